package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * Stand-in for the engine's potion helpers that the entity code asks about a set of active
 * effects. Kinds have no colours here: any active effect gives one colour.
 */
public class PotionHelper
{
	/**
	 * An ingredient's effect is the bits it sets in the damage value, as a number: 16384 makes a
	 * splash potion, 32 level II, a kind's id gives a water bottle (0) that kind.
	 */
	public static int applyIngredient(int damage, String effect)
	{
		return damage | Integer.parseInt(effect);
	}

	/** The liquid colour of a potion damage value (one colour for any effect here). */
	public static int colorOf(int damage, boolean ambientOnly)
	{
		return calcPotionLiquidColor(Item.potion.getEffects(damage));
	}

	public static int calcPotionLiquidColor(Collection effects)
	{
		return effects.isEmpty() ? 0 : 0x385DC6;
	}

	/**
	 * True when every effect in the set is ambient.
	 */
	public static boolean getAreAmbient(Collection effects)
	{
		Iterator iterator = effects.iterator();

		while (iterator.hasNext())
		{
			if (!((PotionEffect) iterator.next()).getIsAmbient())
			{
				return false;
			}
		}
		return true;
	}
}

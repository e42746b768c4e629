package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's potion item: its damage value says whether it is thrown (bit 14) and
 * its effect: the kind's id in the low five bits (0: none), level II with bit 5, lasting three
 * minutes where the kind is not instant. A right click drinks it (its effect goes on the drinker,
 * the bottle is left) or throws a splash potion.
 */
public class ItemPotion extends Item
{
	public ItemPotion(int index)
	{
		super(index);
		setMaxStackSize(1);
		hasSubtypes = true;
	}

	public static boolean isSplash(int damage)
	{
		return (damage & 16384) != 0;
	}

	public List getEffects(int damage)
	{
		List effects = new ArrayList();
		// The engine also reads a custom effects tag and more damage bits; here only kind and
		// level.
		Potion kind = Potion.potionTypes[damage & 31];

		if (kind != null)
		{
			effects.add(new PotionEffect(kind.id, kind.isInstant() ? 1 : 3600, (damage & 32) != 0 ? 1 : 0));
		}
		return effects;
	}

	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
	{
		if (!isSplash(stack.getItemDamage()))
		{
			player.setItemInUse(stack, getMaxItemUseDuration(stack));
			return stack;
		}
		// Lowered even in creative mode, unlike the engine.
		--stack.stackSize;

		if (!world.isRemote)
		{
			world.spawnEntityInWorld(new EntityPotion(world, player, stack.getItemDamage()));
		}
		return stack;
	}

	public int getMaxItemUseDuration(ItemStack stack)
	{
		return 32;
	}

	public EnumAction getItemUseAction(ItemStack stack)
	{
		return EnumAction.drink;
	}

	/** The drinker gets the effect (an instant one acts at once) on the server's side; the bottle is left. */
	public ItemStack onItemUseFinish(ItemStack stack, World world, EntityPlayer player)
	{
		if (!world.isRemote)
		{
			for (Object each : getEffects(stack))
			{
				PotionEffect effect = (PotionEffect) each;
				Potion kind = Potion.potionTypes[effect.getPotionID()];

				if (kind.isInstant())
				{
					kind.affectEntity(player, player, effect.getAmplifier(), 1.0D);
				}
				else
				{
					player.addPotionEffect(effect);
				}
			}
		}
		// The stack is never lowered here; the engine keeps the potion in creative mode.
		return new ItemStack(Item.glassBottle);
	}

	/** Its name (and so its tooltip) says whether it is a splash potion. */
	public String getUnlocalizedName(ItemStack stack)
	{
		return "item.potion" + (isSplash(stack.getItemDamage()) ? ".splash" : "");
	}

	public List getEffects(ItemStack stack)
	{
		return getEffects(stack.getItemDamage());
	}

	/** A potion sprite by name ("bottle_splash", "overlay"); no icons are loaded here. */
	public static Icon getSprite(String name)
	{
		return null;
	}
}

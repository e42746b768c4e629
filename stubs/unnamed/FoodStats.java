package unnamed;

/**
 * Stand-in for the engine's player hunger: a food level, a saturation that is used up first, and
 * an exhaustion count that turns into lost saturation or food every 4 points. Every 80 ticks a
 * well fed player (food 18 or more) who needs it (EntityPlayer.needsFood) heals a point, which
 * tires him, and a starving one (no food) is hurt a point.
 */
public class FoodStats
{
	public int foodLevel = 20;
	public float foodSaturationLevel = 5.0F;
	public float foodExhaustionLevel;
	public int foodTimer;

	public void onUpdate(EntityPlayer player)
	{
		if (foodExhaustionLevel > 4.0F)
		{
			foodExhaustionLevel -= 4.0F;

			if (foodSaturationLevel > 0.0F)
			{
				foodSaturationLevel = Math.max(foodSaturationLevel - 1.0F, 0.0F);
			}
			else
			{
				foodLevel = Math.max(foodLevel - 1, 0);
			}
		}
		if (foodLevel >= 18 && player.needsFood() && player.world.getGameRules().getGameRuleBooleanValue("naturalRegeneration"))
		{
			if (++foodTimer >= 80)
			{
				player.heal(1.0F);
				player.addExhaustion(3.0F);
				foodTimer = 0;
			}
		}
		else if (foodLevel <= 0)
		{
			if (++foodTimer >= 80)
			{
				// Starvation hurts here at any health and difficulty; the engine's stops hurting
				// at low health on the easier difficulties.
				player.attackEntityFrom(DamageSource.starve, 1.0F);
				foodTimer = 0;
			}
		}
		else
		{
			foodTimer = 0;
		}
	}

	public void addExhaustion(float amount)
	{
		foodExhaustionLevel = Math.min(foodExhaustionLevel + amount, 40.0F);
	}

	/** Adds food points, and saturation of the points times the modifier, neither past the food level's top. */
	public void addStats(int food, float saturationModifier)
	{
		foodLevel = Math.min(foodLevel + food, 20);
		foodSaturationLevel = Math.min(foodSaturationLevel + food * saturationModifier, foodLevel);
	}

	public boolean needFood()
	{
		return foodLevel < 20;
	}

	public int getFoodLevel()
	{
		return foodLevel;
	}

	public float getSaturation()
	{
		return foodSaturationLevel;
	}

	public void readNBT(NBTTagCompound tag)
	{
		if (tag.contains("foodLevel"))
		{
			foodLevel = tag.getInt("foodLevel");
			foodSaturationLevel = tag.getFloat("foodSaturationLevel");
			foodExhaustionLevel = tag.getFloat("foodExhaustionLevel");
		}
	}

	public void writeNBT(NBTTagCompound tag)
	{
		tag.putInt("foodLevel", foodLevel);
		tag.putFloat("foodSaturationLevel", foodSaturationLevel);
		tag.putFloat("foodExhaustionLevel", foodExhaustionLevel);
	}
}

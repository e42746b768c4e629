package unnamed;

/**
 * Stand-in for the engine's active potion effect: a potion id, the ticks left, a strength and an
 * ambient flag. Time runs down by one per update, and the kinds that act over time act as it does.
 */
public class PotionEffect
{
	public final int potionID;
	public int duration;
	public int amplifier;
	public boolean isAmbient;

	public PotionEffect(int potionID, int duration)
	{
		this(potionID, duration, 0);
	}

	public PotionEffect(int potionID, int duration, int amplifier)
	{
		this(potionID, duration, amplifier, false);
	}

	public PotionEffect(int potionID, int duration, int amplifier, boolean isAmbient)
	{
		this.potionID = potionID;
		this.duration = duration;
		this.amplifier = amplifier;
		this.isAmbient = isAmbient;
	}

	/**
	 * Takes over the other effect of the same kind where it is stronger, or as strong and longer.
	 */
	public void combine(PotionEffect other)
	{
		if (other.amplifier > amplifier)
		{
			amplifier = other.amplifier;
			duration = other.duration;
		}
		else if (other.amplifier == amplifier && duration < other.duration)
		{
			duration = other.duration;
		}
		else if (!other.isAmbient && isAmbient)
		{
			isAmbient = other.isAmbient;
		}
	}

	public int getPotionID()
	{
		return potionID;
	}

	public int getDuration()
	{
		return duration;
	}

	public int getAmplifier()
	{
		return amplifier;
	}

	public boolean getIsAmbient()
	{
		return isAmbient;
	}

	/**
	 * Counts one tick down, where the kind acts on the entity on the server's side when it is
	 * ready; false once the effect has run out.
	 */
	public boolean onUpdate(LivingEntity entity)
	{
		if (duration > 0)
		{
			Potion potion = Potion.potionTypes[potionID];

			if (potion != null && !entity.world.isRemote && potion.isReady(duration, amplifier))
			{
				potion.performEffect(entity, amplifier);
			}
			--duration;
		}
		return duration > 0;
	}

	public NBTTagCompound writeCustomPotionEffectToNBT(NBTTagCompound tag)
	{
		tag.putByte("Id", (byte) potionID);
		tag.putByte("Amplifier", (byte) amplifier);
		tag.putInt("Duration", duration);
		tag.putBoolean("Ambient", isAmbient);
		return tag;
	}

	public static PotionEffect readCustomPotionEffectFromNBT(NBTTagCompound tag)
	{
		return new PotionEffect(tag.getByte("Id"), tag.getInt("Duration"), tag.getByte("Amplifier"), tag.getBoolean("Ambient"));
	}
}

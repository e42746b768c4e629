package unnamed;

/**
 * Stand-in for the engine's potion kinds: an id in the table of kinds, and the hooks that add and
 * take away attribute modifiers while an effect of the kind is active (none here), its name key and
 * status icon (none here). Healing and harming act at once; regeneration, poison and wither act
 * while they last; the other kinds are asked about by the code they change.
 */
public class Potion
{
	public static final Potion[] potionTypes = new Potion[32];

	public static final Potion moveSpeed = new Potion(1);
	public static final Potion heal = new Potion(6);
	public static final Potion harm = new Potion(7);
	public static final Potion digSpeed = new Potion(3);
	public static final Potion damageBoost = new Potion(5);
	public static final Potion digSlowdown = new Potion(4);
	public static final Potion jump = new Potion(8);
	public static final Potion confusion = new Potion(9);
	public static final Potion regeneration = new Potion(10);
	public static final Potion resistance = new Potion(11);
	public static final Potion fireResistance = new Potion(12);
	public static final Potion waterBreathing = new Potion(13);
	public static final Potion invisibility = new Potion(14);
	public static final Potion blindness = new Potion(15);
	public static final Potion nightVision = new Potion(16);
	public static final Potion poison = new Potion(19);
	public static final Potion wither = new Potion(20);
	// The first commit names the effect a villager gets after restocking only by this placeholder.
	public static final Potion EFFECT_A = new Potion(21);
	// The first commit names four effects a spider may be given at its spawning only by these
	// placeholders.
	public static final Potion Small = new Potion(22);
	public static final Potion Medium = new Potion(23);
	public static final Potion Large = new Potion(24);
	public static final Potion Huge = new Potion(25);

	// Kinds of the first commit's own: the health boost and absorption effects.
	public static final Potion healthBoost = new CappedSection(26, false, 0);
	public static final Potion absorption = new ScaledVariant(27, false, 0);

	public final int id;

	public Potion(int id)
	{
		this.id = id;
		potionTypes[id] = this;
	}

	/** A kind with whether it is harmful and its liquid colour; neither is kept here. */
	public Potion(int id, boolean bad, int color)
	{
		this(id);
	}

	public String getName()
	{
		return "potion." + id;
	}

	public boolean hasStatusIcon()
	{
		return getStatusIconIndex() >= 0;
	}

	public int getStatusIconIndex()
	{
		return -1;
	}

	/** The effect's time left as minutes:seconds. */
	public static String getDurationString(PotionEffect effect)
	{
		int seconds = effect.getDuration() / 20;
		return seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
	}

	public void applyAttributesModifiersToEntity(LivingEntity entity, BaseAttributeMap attributes, int amplifier)
	{
	}

	public void removeAttributesModifiersFromEntity(LivingEntity entity, BaseAttributeMap attributes, int amplifier)
	{
	}

	/**
	 * Whether the kind acts at once (through affectEntity) instead of over a duration: healing
	 * and harming do.
	 */
	public boolean isInstant()
	{
		return this == heal || this == harm;
	}

	/**
	 * Healing heals 4 health a level, harming hurts 6 a level (as magic), each times the strength
	 * (a splash's nearness, 1 where it hit).
	 */
	public void affectEntity(LivingEntity thrower, LivingEntity target, int amplifier, double strength)
	{
		if (this == heal)
		{
			target.heal((float) (strength * (4 << amplifier)));
		}
		else if (this == harm)
		{
			target.attackEntityFrom(DamageSource.magic, (float) (strength * (6 << amplifier)));
		}
	}

	/**
	 * Whether a lasting kind acts on this tick of its duration: regeneration, poison and wither
	 * act every 25 ticks, twice as often a level.
	 */
	public boolean isReady(int duration, int amplifier)
	{
		int interval = 25 >> amplifier;
		return (this == regeneration || this == poison || this == wither) && (interval <= 0 || duration % interval == 0);
	}

	/** Regeneration heals one health, poison hurts one (never the last one), wither hurts one. */
	public void performEffect(LivingEntity entity, int amplifier)
	{
		if (this == regeneration)
		{
			entity.heal(1.0F);
		}
		else if (this == poison && entity.getHealth() > 1.0F || this == wither)
		{
			entity.attackEntityFrom(DamageSource.magic, 1.0F);
		}
	}
}

package unnamed;

/**
 * Stand-in for the engine's kinds of damage: a name, the entity that dealt it (if any) and the
 * flags the damage code asks about.
 */
public class DamageSource
{
	public static final DamageSource inFire = new DamageSource("inFire").setFireDamage();
	public static final DamageSource onFire = new DamageSource("onFire").setDamageBypassesArmor().setFireDamage();
	public static final DamageSource lava = new DamageSource("lava").setFireDamage();
	public static final DamageSource inWall = new DamageSource("inWall").setDamageBypassesArmor();
	public static final DamageSource drown = new DamageSource("drown").setDamageBypassesArmor();
	public static final DamageSource fall = new DamageSource("fall").setDamageBypassesArmor();
	public static final DamageSource outOfWorld = new DamageSource("outOfWorld").setDamageBypassesArmor().setDamageAllowedInCreativeMode();
	public static final DamageSource generic = new DamageSource("generic").setDamageBypassesArmor();
	public static final DamageSource starve = new DamageSource("starve").setDamageBypassesArmor();
	public static final DamageSource anvil = new DamageSource("anvil");
	public static final DamageSource fallingBlock = new DamageSource("fallingBlock");
	public static final DamageSource magic = new DamageSource("magic").setDamageBypassesArmor();
	public static final DamageSource cactus = new DamageSource("cactus");
	// The first commit names two damage kinds of the snow golem only by these placeholders.
	public static final DamageSource AMBIENT = new DamageSource("AMBIENT");
	public static final DamageSource HURT = new DamageSource("HURT");
	// The first commit names a damage kind of the combat record only by this placeholder.
	public static final DamageSource MISS = new DamageSource("MISS");

	public final String damageType;
	public final Entity directEntity;
	private boolean unblockable;
	private boolean fireDamage;
	private boolean explosion;
	private boolean allowedInCreative;
	private float hungerDamage = 0.3F;

	public DamageSource(String type)
	{
		this(type, null);
	}

	public DamageSource(String type, Entity directEntity)
	{
		this.damageType = type;
		this.directEntity = directEntity;
	}

	public static DamageSource causeMobDamage(LivingEntity mob)
	{
		return new DamageSource("mob", mob);
	}

	public static DamageSource causePlayerDamage(EntityPlayer player)
	{
		return new DamageSource("player", player);
	}

	/**
	 * Damage from an explosion, dealt by whoever set it off (if anyone).
	 */
	public static DamageSource explosion(Explosion explosion)
	{
		DamageSource source = explosion != null && explosion.getExploder() != null ? new DamageSource("explosion.player", explosion.getExploder()) : new DamageSource("explosion");
		source.explosion = true;
		return source;
	}

	public DamageSource setDamageBypassesArmor()
	{
		unblockable = true;
		hungerDamage = 0.0F;
		return this;
	}

	public DamageSource setFireDamage()
	{
		fireDamage = true;
		return this;
	}

	public DamageSource setDamageAllowedInCreativeMode()
	{
		allowedInCreative = true;
		return this;
	}

	public Entity getEntity()
	{
		return directEntity;
	}

	public String getDamageType()
	{
		return damageType;
	}

	public Entity getDirectEntity()
	{
		return directEntity;
	}

	/**
	 * Damage from a thrown entity, dealt by whoever threw it.
	 */
	public static DamageSource causeThrownDamage(Entity thrown, Entity thrower)
	{
		return new EntityDamageSource("thrown", thrown, thrower);
	}

	public ChatComponent getDeathMessage(LivingEntity victim)
	{
		// Only the victim's name fills the message here; when an entity dealt the damage, the
		// game's message names that entity too.
		return ChatComponent.ofTranslation("death.attack." + damageType, victim.getName());
	}

	public boolean isUnblockable()
	{
		return unblockable;
	}

	public boolean isFireDamage()
	{
		return fireDamage;
	}

	public boolean isExplosion()
	{
		return explosion;
	}

	public boolean canHarmInCreative()
	{
		return allowedInCreative;
	}

	public float getHungerDamage()
	{
		return hungerDamage;
	}
}

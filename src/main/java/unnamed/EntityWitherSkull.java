package unnamed;

public class EntityWitherSkull extends EntityFireball
{
  public EntityWitherSkull(World world)
  {
    super(world);
    setSize(0.3125F, 0.3125F);
  }

  public EntityWitherSkull(World world, LivingEntity player, double x, double y, double z) {
    super(world, player, x, y, z);
    setSize(0.3125F, 0.3125F);
  }

  public float getMotionFactor() {
    // Reports 0.73 while active, and the inherited value otherwise.
    return isActive() ? 0.73F : super.getMotionFactor();
  }

  public EntityWitherSkull(World world, double x, double y, double z, double vx, double vy, double vz) {
    super(world, x, y, z, vx, vy, vz);
    setSize(0.3125F, 0.3125F);
  }

  public boolean isBurning() {
    return false;
  }

  public float explosionResistance(Explosion blockAccess, World world, int x, int y, int z, Block material) {
    float result = super.explosionResistance(blockAccess, world, x, y, z, material);
    // While active, caps the result at 0.8 for every material except these three.
    if ((isActive()) && (material != Block.bedrock) && (material != Block.endPortal) && (material != Block.endPortalFrame))
    {
      result = Math.min(0.8F, result);
    }
    return result;
  }

  public void onImpact(TileOrEntityRef hit)
  {
    // Does nothing at all when the world flag is set.
    if (world.isRemote) {
      return;
    }

    if (hit.entity != null)
    {
      if (this.shootingEntity != null)
      {
        // With a shooter, deals 8 and calls the shooter's heal(5.0F)
        // only if the damage call returns true and the target check returns false.
        if ((hit.entity.attackEntityFrom(DamageSource.causeMobDamage(this.shootingEntity), 8.0F)) && (!hit.entity.isAlive()))
        {
          this.shootingEntity.heal(5.0F);
        }
      }
      else hit.entity.attackEntityFrom(DamageSource.magic, 5.0F);

      if ((hit.entity instanceof LivingEntity))
      {
        int duration = 0;

        // A value of 2 gives 10 and 3 gives 40. Any other value gives 0, and no effect is applied.
        if (world.difficulty > 1)
        {
          if (world.difficulty == 2)
            duration = 10;
          else if (world.difficulty == 3) {
            duration = 40;
          }
        }

        if (duration > 0) {
          ((LivingEntity)hit.entity).addPotionEffect(new PotionEffect(Potion.wither.id, 20 * duration, 1));
        }

      }

    }

    // Runs on every impact, hit entity or not, with the "mobGriefing" rule passed through.
    world.newExplosion(this, this.posX, this.posY, this.posZ, 1.0F, false, world.getGameRules().getGameRuleBooleanValue("mobGriefing"));
    setDead();
  }

  public boolean canBeAttacked()
  {
    return false;
  }

  public boolean attackEntityFrom(DamageSource source, float amount) {
    // Every damage call is refused.
    return false;
  }

  public void entityInit()
  {
    // Slot 10 starts at 0, so a new projectile is inactive.
    this.dataWatcher.addObject(10, (byte) 0);
  }

  public boolean isActive() {
    if (this.dataWatcher.getWatchableObjectByte(10) == 1) {
      return true;
    }
    return false;
  }

  public void setActive(boolean active) {
    this.dataWatcher.updateObject(10, (byte) (active ? 1 : 0));
  }
}

/*
 * Faint grey particle that barely moves: the parent's motion is cut to 2%, noClip is set, and its
 * own update applies only 1% drag per tick with no gravity or ground friction until maxAge runs
 * out.
 */
package unnamed;

public class EntityAuraFX extends EntityFX {

  public EntityAuraFX(World world, double x, double y, double z, double speedX, double speedY, double speedZ) {
    super(world, x, y, z, speedX, speedY, speedZ);
    // Equal channels give grey with brightness 0.2 to 0.3.
    float brightness = rand.nextFloat() * 0.1F + 0.2F;
    red = brightness;
    green = brightness;
    blue = brightness;
    setMiscTexture(0);
    this.setSize(0.02F, 0.02F);
    // Multiplies the parent's scale by 0.5 up to 1.1.
    particleScale *= rand.nextFloat() * 0.6F + 0.5F;
    motionX *= 0.019999999552965164D;
    motionY *= 0.019999999552965164D;
    motionZ *= 0.019999999552965164D;
    // Math.random() is below 1, so lifetime runs from 20 to 100 ticks.
    maxAge = (int)(20.0D / (Math.random() * 0.8D + 0.2D));
    noClip = true;
  }

  @Override
  public void onUpdate() {
    prevPosX = posX;
    prevPosY = posY;
    prevPosZ = posZ;
    moveEntity(motionX, motionY, motionZ);
    motionX *= 0.99D;
    motionY *= 0.99D;
    motionZ *= 0.99D;

    // Checked before decrementing, so the particle gets one extra update.
    if (maxAge-- <= 0) {
      setDead();
    }
  }
}

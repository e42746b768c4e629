/*
 * Defines a mob with six times the base scale and hitbox, 100 max health, 0.5 movement speed and a
 * follow range of 50. Its path weight rises with block brightness, so it prefers brighter spots.
 */
package unnamed;

public class HostileMob extends EntityMob
{
	public HostileMob(World world)
	{
		super(world);
        this.scale *= 6;
        this.setSize(this.width * 6, this.height * 6);
	}

    @Override
	public void initAttributes()
    {
        super.initAttributes();
        this.getAttributeInstance(SharedMonsterAttributes.maxHealth).setBaseValue(100);
        this.getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.5D);
        this.getAttributeInstance(SharedMonsterAttributes.followRange).setBaseValue(50);
    }

	@Override
	public float getBlockPathWeight(int x, int y, int z)
	{
		return this.world.getLightBrightness(x, y, z) - 0.5F;
	}
}

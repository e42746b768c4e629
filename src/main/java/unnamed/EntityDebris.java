/*
 * A thrown projectile with its own gravity, speed and pitch offset that, on the server side, plays
 * a world effect where it hits, drops experience as orbs and removes itself.
 */
package unnamed;

public class EntityDebris extends AbstractArrow {

	public EntityDebris(World world) {
		super(world);
	}

	public EntityDebris(World world,
			LivingEntity targ) {
		super(world, targ);
	}
	
	public EntityDebris(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public float getGravity() {
		return 0.07f;
	}

	@Override
	public float getSpeed() {
		return 0.7f;
	}

	@Override
	public float getPitchOffset() {
		return -20f;
	}

	@Override
	public void onHit(TileOrEntityRef src) {
		if(!world.isRemote){
			world.playAuxSFX(2002, (int)Math.round(posX), (int)Math.round(posY), (int)Math.round(posZ), 0);
			// The total is 3 plus two separate rolls of 0 to 4, so it is between 3 and 11.
			int size=3+world.rand.nextInt(5)+world.rand.nextInt(5);
			while(size>0){
				// Each pass takes the amount roundToTier gives for what remains and spawns one orb
				// worth that amount.
				int am=ExperienceOrb.roundToTier(size);
				size-=am;
				world.spawnEntityInWorld(new ExperienceOrb(world, posX, posY, posZ, am));
			}
			setDead();
		}
	}

}

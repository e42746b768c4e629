package unnamed;

public class EntityDebris extends TRP_6677536543654795354725343664468 {

	public EntityDebris(TRP_478575556764439455560544763 world) {
		super(world);
	}

	public EntityDebris(TRP_478575556764439455560544763 world,
			TRP_6069784772785756517943535642655 targ) {
		super(world, targ);
	}
	
	public EntityDebris(TRP_478575556764439455560544763 world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public float getGravity() {
		return 0.07f;
	}

	@Override
	public float getDrag() {
		return 0.7f;
	}

	@Override
	public float getSpawnOffset() {
		return -20f;
	}

	@Override
	public void onDeath(TRP_76570604276743584467358746471 src) {
		// Effects, fragments and loot are produced only on the server side.
		if(!world.isRemote){
			world.playEvent(2002, (int)Math.round(posX), (int)Math.round(posY), (int)Math.round(posZ), 0);
			// Total fragment amount runs from 3 to 11.
			int size=3+world.rand.nextInt(5)+world.rand.nextInt(5);
			// The loop ends only if getSplitAmount returns a positive amount each time.
			while(size>0){
				int am=TRP_0527175753536961372658484342.getSplitAmount(size);
				size-=am;
				world.spawnEntity(new TRP_0527175753536961372658484342(world, posX, posY, posZ, am));
			}
			dropLoot();
		}
	}

}

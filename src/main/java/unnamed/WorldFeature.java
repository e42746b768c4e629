package unnamed;

import java.util.Random;

/**
 * A base for world generators, whose generate method places blocks through setBlock; the
 * constructor's notify flag decides which update flag is passed on.
 */
public abstract class WorldFeature{
	public final boolean updateNeighbors;

	public WorldFeature(){
		updateNeighbors = false;
	}
	
	public WorldFeature(boolean notify){
		updateNeighbors = notify;
	}
	
	public abstract boolean generate(World world, Random random, int x, int y, int z);
	
	/**
	 * Does nothing here; subclasses may override it.
	 */
	public void preparePosition(double multX, double multZ, double multCrop){
		
	}

	public void setBlock(World world, int x, int y, int z, int id){
		setBlock(world, x, y, z, id, 0);
	}

	public void setBlock(World world, int x, int y, int z, int id, int subtype){
		// With updateNeighbors set, flag 3 is passed to the world, and otherwise 2.
		if(updateNeighbors){
			world.setBlock(x, y, z, id, subtype, 3);
		}else{
			world.setBlock(x, y, z, id, subtype, 2);
		}
	}
}

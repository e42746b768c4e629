/*
 * A block driven by scheduled ticks that keeps a "power" level in its metadata. A level of 0 is a
 * source, levels 1 to 7 spread sideways, and levels of 8 or more move downward. On each tick a
 * non-source block recomputes its level from its four side neighbours and the block above, then
 * either keeps it, changes it or removes itself. Afterwards it pushes itself down when it can.
 * Otherwise it spreads sideways toward the nearest spot where it could drop, using getConnections
 * and findConnectionDist.
 */
package unnamed;

import java.util.Random;

public class WireBlock extends BlockFluid {
	/**
	 * Filled by getMinPower during one updateTick, which resets it to 0 before the four neighbour
	 * reads.
	 */
	int zeroPowerCount;
	/**
	 * Scratch arrays reused on every call. getConnections returns this same array, so read it
	 * before calling again.
	 */
	boolean connected[];
	int connectDist[];
	
	public WireBlock(int id, Material material) {
		super(id, material);
		connected = new boolean[4];
		connectDist = new int[4];
	}
	
	/**
	 * Swaps in the block with the next id and keeps the current metadata.
	 */
	public void replaceWithNext(World world, int x, int y, int z) {
		int metadata = world.getMetadata(x, y, z);
		world.setBlock(x, y, z, id+1, metadata, 2);
	}
	
	public boolean shouldSideBeRendered(IBlockAccess blockAccess, int x, int y, int z)
    {
        if(material == Material.WIRE)
        {
            return false;
        } else
        {
            return true;
        }
    }
	
	public void updateTick(World world, int x, int y, int z, Random random) {
		int power = getPower(world, x, y, z);
		// WIRE outside the nether rises by 2 per block, so from a source it reaches 2, 4 and 6,
		// and the next step, 8, ends the spread.
		int step = 1;
		
		if(material == Material.WIRE && !world.provider.isNether)
			step = 2;
		
		boolean updateIfPowerZero = true;
		int stateMeta = getTickDelay(world);
		
		if(power > 0) {
			int newPower = -100;
			zeroPowerCount = 0;
			// The -100 start means no neighbour found yet. Neighbours at 3 and 5 give 3, and with
			// step 1 that becomes 4.
			newPower = getMinPower(world, x - 1, y, z, newPower);
			newPower = getMinPower(world, x + 1, y, z, newPower);
			newPower = getMinPower(world, x, y, z - 1, newPower);
			newPower = getMinPower(world, x, y, z + 1, newPower);
			newPower += step;
			
			// With no usable neighbour, -100 + step stays negative and becomes -1, which clears
			// the block below.
			if(newPower >= 8 || newPower < 0)
				newPower = -1;
			
			if(getPower(world, x, y + 1, z) >= 0) {
				int upPower = getPower(world, x, y + 1, z);
				// A block above forces the downward range: a level of 3 above gives 11 here, and a
				// level of 8 or more is copied as it is.
				if(upPower >= 8)
					newPower = upPower;
				else
					newPower = upPower + 8;
			}
			
			// Two or more zero-power neighbours over solid ground (or a zero-power source below) become a source
			if(zeroPowerCount >= 2 && material == Material.ROCK) {
				if(world.getMaterial(x, y - 1, z).isSolid())
					newPower = 0;
				else if(world.getMaterial(x, y - 1, z) == material && world.getMetadata(x,y - 1,z) == 0)
					newPower = 0;
			}
			
			// Rising WIRE waits four times longer on three ticks out of four.
			if(
				material == Material.WIRE
				&& power < 8 && newPower < 8
				&& newPower > power
				&& random.nextInt(4) != 0
			)
				stateMeta *= 4;
			
			// An unchanged level hands over to the next block id instead of rescheduling.
			if(newPower == power)
			{
				if(updateIfPowerZero)
				{
					replaceWithNext(world, x, y, z);
				}
			} else
			{
				power = newPower;
				if(newPower < 0)
				{
					world.setBlockToAir(x, y, z);
				} else
				{
					world.setMetadata(x, y, z, newPower, 2);
					world.scheduleBlockUpdate(x, y, z, id, stateMeta);
					world.notifyNeighbors(x, y, z, id);
				}
			}
		} else
		{
			replaceWithNext(world, x, y, z);
		}
		
		// Falling keeps levels of 8 or more and adds 8 to lower ones, so level 2 lands as 10.
		if(canPlaceWire(world, x, y - 1, z)) {
			// WIRE flowing onto ROCK converts the block below
			if(material == Material.WIRE && world.getMaterial(x, y - 1, z) == Material.ROCK) {
				world.setBlockId(x, y - 1, z, Block.WIRE.id);
				dropWire(world, x, y - 1, z);
			} else {
				if(power >= 8)
					updateWire(world, x, y - 1, z, power);
				else
					updateWire(world, x, y - 1, z, power + 8);
			}
		} else	if(power >= 0 && (power == 0 || isConductor(world, x, y - 1, z))) {
			boolean connections[] = getConnections(world, x, y, z);
			int newPower = power + step;
			if(power >= 8)
				newPower = 1;
			if(newPower >= 8)
				return;
			if(connections[0])
				updateWire(world, x - 1, y, z, newPower);
			if(connections[1])
				updateWire(world, x + 1, y, z, newPower);
			if(connections[2])
				updateWire(world, x, y, z - 1, newPower);
			if(connections[3])
				updateWire(world, x, y, z + 1, newPower);
		}
	}
	
	public void updateWire(World world, int x, int y, int z, int power ) {
		// A non-air block in the way is dropped as an item, or through dropWire for WIRE, before
		// the new block takes its place with the level as metadata.
		if(canPlaceWire(world, x, y, z)) {
			int blockID = world.getBlockId(x, y, z);
			
			if(blockID > 0) {
				if(material == Material.WIRE)
					dropWire(world, x, y, z);
				else
					Block.ALL[blockID].dropBlockAsItem(world, x, y ,z, world.getMetadata(x, y, z), 0);
			}
			
			world.setBlock(x, y, z, id, power, 3);
		}
	}

	// Searches up to 4 blocks sideways for the nearest spot with no conductor below, never turning back
	public int findConnectionDist(World world, int originX, int y, int originZ, int dist, int fromDir)
    {
        int minDist = 1000;
        for(int dir = 0; dir < 4; dir++)
        {
            // The skipped pairs 0/1 and 2/3 are opposite directions, so the search never goes
            // straight back. A result of 1000 means no drop was found within range.
            if(dir == 0 && fromDir == 1 || dir == 1 && fromDir == 0 || dir == 2 && fromDir == 3 || dir == 3 && fromDir == 2)
            {
                continue;
            }
            int x = originX;
            int z = originZ;
            if(dir == 0)
            {
                x = originX - 1;
            }
            if(dir == 1)
            {
                x++;
            }
            if(dir == 2)
            {
                z = originZ - 1;
            }
            if(dir == 3)
            {
                z++;
            }
            if(isConductor(world, x, y, z) || world.getMaterial(x, y, z) == material && world.getMetadata(x, y, z) == 0)
            {
                continue;
            }
            // Returns the current depth at the first open neighbour that has a non-conductor
            // beneath it.
            if(!isConductor(world, x, y - 1, z))
            {
                return dist;
            }
            if(dist < 4)
            {
                int newDist = findConnectionDist(world, x, y, z, dist + 1, dir);
                if(newDist < minDist)
                {
                    minDist = newDist;
                }
            }
        }

        return minDist;
    }

    // Marks the directions whose distance to a drop-off is the shortest
    public boolean[] getConnections(World world, int originX, int y, int originZ)
    {
        for(int dir = 0; dir < 4; dir++)
        {
            connectDist[dir] = 1000;
            int x = originX;
            int z = originZ;
            if(dir == 0)
            {
                x = originX - 1;
            }
            if(dir == 1)
            {
                x++;
            }
            if(dir == 2)
            {
                z = originZ - 1;
            }
            if(dir == 3)
            {
                z++;
            }
            if(isConductor(world, x, y, z) || world.getMaterial(x, y, z) == material && world.getMetadata(x, y, z) == 0)
            {
                continue;
            }
            if(isConductor(world, x, y - 1, z))
            {
                connectDist[dir] = findConnectionDist(world, x, y, z, 1, dir);
            } else
            {
                connectDist[dir] = 0;
            }
        }

        int minDist = connectDist[0];
        for(int dir = 1; dir < 4; dir++)
        {
            if(connectDist[dir] < minDist)
            {
                minDist = connectDist[dir];
            }
        }

        for(int dir = 0; dir < 4; dir++)
        {
            // Ties are all marked: distances {0, 2, 1000, 0} give {true, false, false, true}. If
            // every direction is 1000, all four are marked and canPlaceWire filters them later.
            connected[dir] = connectDist[dir] == minDist;
        }

        return connected;
    }

    public boolean isConductor(World world, int x, int y, int z)
    {
        int blockID = world.getBlockId(x, y, z);
        if(blockID == Block.NON_CONDUCTOR_1.id 
        		|| blockID == Block.NON_CONDUCTOR_2.id
        		|| blockID == Block.NON_CONDUCTOR_3.id
        		|| blockID == Block.NON_CONDUCTOR_4.id
        		|| blockID == Block.NON_CONDUCTOR_5.id
        	)
        {
            return true;
        }
        // Id 0 counts as open, while a registered block whose material is AIR counts as a
        // conductor.
        if(blockID == 0)
        {
            return false;
        } else
        {
            BlockFluid block = Block.ALL[blockID];
            Material material = block.material;
            if(material == Material.AIR)
            {
                return true;
            } else
            {
                return material.isConductive();
            }
        }
    }

    public int getMinPower(World world, int x, int y, int z, int minPower)
    {
        int power = getPower(world, x, y, z);
        if(power < 0)
        {
            return minPower;
        }
        if(power == 0)
        {
            zeroPowerCount++;
        }
        // A level of 8 or more counts as 0 here, so a falling neighbour feeds its side neighbours
        // like a source without raising zeroPowerCount.
        if(power >= 8)
        {
            power = 0;
        }
        // A negative minPower means nothing has been recorded yet, so the first non-negative level
        // replaces it.
        if(minPower >= 0 && power >= minPower)
        {
            return minPower;
        } else
        {
            return power;
        }
    }

    public boolean canPlaceWire(World world, int x, int y, int z)
    {
        Material material = world.getMaterial(x, y, z);
        // Never flows into its own material or into WIRE; any other block is allowed only when
        // isConductor rejects it.
        if(material == this.material)
        {
            return false;
        } else
        if(material == Material.WIRE)
        {
            return false;
        } else
        {
            return !isConductor(world, x, y, z);
        }
    }
	
    public void onBlockAdded(World world, int x, int y, int z) {
    	super.onBlockAdded(world, x, y, z);
    	// Schedules the first tick only if the block is still this one after the superclass's
    	// onBlockAdded has run.
    	if(world.getBlockId(x, y, z) == id)
    		world.scheduleBlockUpdate(x, y, z, id, getTickDelay(world));
    }
    
    public boolean canProvidePower() {
    	return true;
    }
    
}

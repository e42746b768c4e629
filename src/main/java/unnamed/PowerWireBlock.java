package unnamed;

import java.util.Random;

public class PowerWireBlock extends Block
{
    /** Particle offsets along the wire, indexed by the power bits of the metadata. */
    public static final double[] OFFSETS = new double[] {-0.0625D, 0.0625D, 0.1875D, 0.3125D};

    /** Signal strength per power level; doubled when emitted. */
    public static final int[] POWER_LEVELS = new int[] {1, 2, 3, 4};

    public PowerWireBlock(int id, boolean flag)
    {
        super(id, flag);
    }

    /**
     * Cycles the power bits of the metadata, keeping the direction bits.
     *
     * @param side Side block was activated on
     * @param hitX The X coordinate of the hit vector
     * @param hitY The Y coordinate of the hit vector
     * @param hitZ The Z coordinate of the hit vector
     */
    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        // Metadata holds the direction in bits 0-1 and the power level in bits 2-3; only the power
        // bits change here.
        int powerLevel = world.getMetadata(x, y, z); 
        int upperBits = powerLevel & 0xC; // power bits
        int lowerBits = powerLevel & 0x3; // to keep direction bits the same
        upperBits = ((upperBits >> 2) + 1);
        // Example: 0xE (power 3, direction 2) becomes power 0, giving 0x2; 0x6 becomes 0xA.
        upperBits %= 4; // wrap back to the first power level
        upperBits = (upperBits << 2);
        upperBits &= 0xC; // Make sure the other bits stay zero
        powerLevel = (upperBits | lowerBits);
        world.setMetadata(x, y, z, powerLevel, 0x3);
        return true;
    }

    /**
     * The level of power this block should transmit directly
     */
    public int getSignal(int meta)
    {
        // Power bits 0-3 index POWER_LEVELS, so the signal is 2, 4, 6 or 8; metadata 0x8 gives 3 *
        // 2 = 6.
        return POWER_LEVELS[(meta & 0xC) >> 2]*2;
    }

    /**
     * Returns the block dropped on destruction.
     */
    public Block getItemDropped()
    {
        return Item.REDSTONE_DUST_ITEM;
    }

    public Block getPickBlock()
    {
        return Item.REDSTONE_DUST_BLOCK;
    }

    /**
     * How many world ticks before ticking
     */
    public int tickRate()
    {
        return 15;
    }


    /**
     * How many to drop on destruction.
     */
    public int quantityDropped(int meta, Random random, int fortune)
    {
        return Quantities.ONE.count;
    }

    /**
     * How many to drop when broken at the given position.
     */
    public int getAmountDropped(World world, int x, int y, int z)
    {
        return Quantities.ONE.count;
    }



    /**
     * Returns true if the block is emitting weak power towards the given side.
     */
    public boolean isProvidingWeakPower(IBlockAccess blockAccess, int x, int y, int z, int side)
    {
        // True only when the power for this side is above zero.
        if(getNeighborPower(blockAccess, x, y, z, side)>0)
            return true;
        return false;
    }

    /**
     * Can this block provide power, depending on its state.
     */
    public boolean canProvidePower(int meta)
    {
        return isSideConnectable(meta);
    }

    /**
     * A randomly called display update to be able to add particles or other items for display
     */
    public void randomDisplayTick(World world, int x, int y, int z, Random random)
    {
        if(spawnParticles)
        {
            int powerLevel = world.getMetadata(x, y, z);
            int dir = getDirection(powerLevel);
            // Each coordinate is jittered by up to 0.1 either way around the block centre, 0.4 up.
            double particleX = (double)((float)x + 0.5F) + (double)(random.nextFloat() - 0.5F) * 0.20000000000000001D;
            double particleY = (double)((float)y + 0.4F) + (double)(random.nextFloat() - 0.5F) * 0.20000000000000001D;
            double particleZ = (double)((float)z + 0.5F) + (double)(random.nextFloat() - 0.5F) * 0.20000000000000001D;
            double offsetX = 0.0D;
            double offsetZ = 0.0D;

            // Half the particles sit a fixed 0.3125 toward one end of the wire; the rest use
            // OFFSETS[level] in the opposite sense, from -0.0625 at power 0 to 0.3125 at power 3.
            if (random.nextInt(2) == 0)
            {
                // A direction outside 0-3 leaves both offsets at zero.
                switch(dir) {
                    case 0:
                        offsetZ = -OFFSETS[3];
                        break;
                    case 1:
                        offsetX = OFFSETS[3];
                        break;
                    case 2:
                        offsetZ = OFFSETS[3];
                        break;
                    case 3:
                        offsetX = -OFFSETS[3];
                        break;
                }
            }
            else
            {
                int level = (powerLevel & 0xC) >> 2; // power bits
                switch(dir) {
                    case 0:
                        offsetZ = OFFSETS[level];
                        break;
                    case 1:
                        offsetX = -OFFSETS[level];
                        break;
                    case 2:
                        offsetZ = -OFFSETS[level];
                        break;
                    case 3:
                        offsetX = OFFSETS[level];
                        break;
                }

            }

            world.spawnParticle("reddust", particleX + offsetX, particleY, particleZ + offsetZ, 0.0D, 0.0D, 0.0D);
        }

    }

    /**
     * Called whenever the block is removed.
     */
    public void breakBlock(World world, int x, int y, int z, int dropId, int meta)
    {
        super.breakBlock(world, x, y, z, dropId, meta);
        // Neighbours are updated only after the superclass removal has run.
        updateNeighbors(world, x, y, z);
    }
}

/*
 * Implements a two-state powered block in which a source and a non-source instance replace each
 * other through setBlock, depending on whether the one neighbour chosen by metadata is powered.
 * onNeighborBlockChange schedules a tick when the state disagrees with isSource. updateTick first
 * prunes toggle entries older than 60 from a static, per-world list, then swaps the block. Burnout
 * is counted by recordAndCheckBurnout across that shared list, so the swap order and the prune
 * rely on entries being appended oldest-first. Only source instances give power: weak power on all
 * sides except the one paired with the metadata, and strong power only on side 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BlockRedstoneTorch extends RedstoneWire
{
    /**
     * Fixed at construction; source instances notify all six neighbours and report a level, the
     * others always report 0.
     */
    public boolean isSource;
    /**
     * Static, so one table serves every instance; keyed by the world object, and a list once
     * created stays in the map even after pruning empties it.
     */
    public static Map recentToggles = new HashMap();

    // Optionally records a toggle at the position; true once it has toggled 8 or more times recently
    public boolean recordAndCheckBurnout(World world, int x, int y, int z, boolean record)
    {
        // Creates the list on first use so the get below never returns null.
        if (!recentToggles.containsKey(world))
        {
            // The list is keyed by the world object itself, so each world keeps a separate history
            // for as long as the map holds it.
            recentToggles.put(world, new ArrayList());
        }

        // Entries for every position in that world share this single list.
        List toggles = (List)recentToggles.get(world);

        if (record)
        {
            // Stores the position plus world.getTotalWorldTime() as the entry's
            // time; entries are appended, so the list stays oldest-first as long as that value
            // does not decrease.
            toggles.add(new PositionEntry(x, y, z, world.getTotalWorldTime()));
        }

        // Counting restarts on every call; nothing is cached between calls.
        int count = 0;

        // Counts matching positions across the whole list, which other positions share. With 7
        // earlier entries here plus the one just added, the count reaches 8 and this returns true.
        for (int i = 0; i < toggles.size(); ++i)
        {
            PositionEntry entry = (PositionEntry)toggles.get(i);

            if (entry.x == x && entry.y == y && entry.z == z)
            {
                ++count;

                if (count >= 8)
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The block is not placed in any creative tab, and it is set to receive random ticks.
     */
    public BlockRedstoneTorch(int id, boolean source)
    {
        super(id);
        this.isSource = source;
        this.setTickRandomly(true);
        this.setCreativeTab((CreativeTabs)null);
    }

    public int tickRate(World world)
    {
        // This value is the delay that onNeighborBlockChange passes to scheduleBlockUpdate.
        return 2;
    }

    /**
     * The superclass hook runs only when the metadata here is 0; source instances then notify all
     * six neighbours with their own id.
     */
    public void onBlockAdded(World world, int x, int y, int z)
    {
        // A non-zero metadata skips the superclass hook, but the source notifications below still
        // run.
        if (world.getBlockMetadata(x, y, z) == 0)
        {
            super.onBlockAdded(world, x, y, z);
        }

        if (this.isSource)
        {
            world.notifyBlocksOfNeighborChange(x, y - 1, z, this.blockID);
            world.notifyBlocksOfNeighborChange(x, y + 1, z, this.blockID);
            world.notifyBlocksOfNeighborChange(x - 1, y, z, this.blockID);
            world.notifyBlocksOfNeighborChange(x + 1, y, z, this.blockID);
            world.notifyBlocksOfNeighborChange(x, y, z - 1, this.blockID);
            world.notifyBlocksOfNeighborChange(x, y, z + 1, this.blockID);
        }
    }

    /**
     * The superclass breakBlock is never called here; a non-source instance does nothing on
     * removal.
     */
    public void breakBlock(World world, int x, int y, int z, int blockId, int meta)
    {
        if (this.isSource)
        {
            world.notifyBlocksOfNeighborChange(x, y - 1, z, this.blockID);
            world.notifyBlocksOfNeighborChange(x, y + 1, z, this.blockID);
            world.notifyBlocksOfNeighborChange(x - 1, y, z, this.blockID);
            world.notifyBlocksOfNeighborChange(x + 1, y, z, this.blockID);
            world.notifyBlocksOfNeighborChange(x, y, z - 1, this.blockID);
            world.notifyBlocksOfNeighborChange(x, y, z + 1, this.blockID);
        }
    }

    /**
     * Non-source instances always give 0. A source gives 15 except on the one side paired with its
     * metadata: 5 with 1, 3 with 3, 4 with 2, 1 with 5, 2 with 4. Metadata 0 or above 5 never
     * matches, so every side gets 15.
     */
    public int getWeakPower(IBlockAccess access, int x, int y, int z, int side)
    {
        if (!this.isSource)
        {
            return 0;
        }
        else
        {
            int meta = access.getBlockMetadata(x, y, z);
            // Worked example: metadata 1 gives 0 on side 5 and 15 on side 4; metadata 3 gives 0 on
            // side 3 and 15 on every other side.
            return meta == 5 && side == 1 ? 0 : (meta == 3 && side == 3 ? 0 : (meta == 4 && side == 2 ? 0 : (meta == 1 && side == 5 ? 0 : (meta == 2 && side == 4 ? 0 : 15))));
        }
    }

    /**
     * Checks only the neighbour that metadata selects: 5 below with side 0, 3 at z-1 with 2, 4 at
     * z+1 with 3, 1 at x-1 with 4, 2 at x+1 with 5. Any other metadata is never powered.
     */
    public boolean isPoweredFromSide(World world, int x, int y, int z)
    {
        int meta = world.getBlockMetadata(x, y, z);
        // Worked example: metadata 2 returns true only if the block at x+1 reports indirect power
        // on side 5; the other four neighbours are never consulted for that metadata.
        return meta == 5 && world.getIndirectPowerOutput(x, y - 1, z, 0) ? true : (meta == 3 && world.getIndirectPowerOutput(x, y, z - 1, 2) ? true : (meta == 4 && world.getIndirectPowerOutput(x, y, z + 1, 3) ? true : (meta == 1 && world.getIndirectPowerOutput(x - 1, y, z, 4) ? true : meta == 2 && world.getIndirectPowerOutput(x + 1, y, z, 5))));
    }

    public void updateTick(World world, int x, int y, int z, Random random)
    {
        // Power is read before the prune and the swap, from the metadata of the current block.
        boolean powered = this.isPoweredFromSide(world, x, y, z);
        // May be null when nothing has been recorded for this world yet, which the loop condition
        // guards against.
        List toggles = (List)recentToggles.get(world);

        // Drops entries more than 60 older than the current value from the front and stops at the
        // first newer one, so it depends on oldest-first order. The list is null until the first
        // record.
        while (toggles != null && !toggles.isEmpty() && world.getTotalWorldTime() - ((PositionEntry)toggles.get(0)).tick > 60L)
        {
            toggles.remove(0);
        }

        // A powered source swaps and records, while an unpowered source does nothing on this tick.
        if (this.isSource)
        {
            if (powered)
            {
                // The replacement happens before the burnout check, so even the eighth toggle goes
                // through; metadata is kept and the flag passed is 3.
                world.setBlock(x, y, z, Block.torchRedstoneIdle.blockID, world.getBlockMetadata(x, y, z), 3);

                // Records the toggle before counting, so this call can be the one that brings the
                // count to 8.
                if (this.recordAndCheckBurnout(world, x, y, z, true))
                {
                    // Two nextFloat calls differ by a value in (-1, 1), so the pitch 2.6 plus 0.8
                    // times that stays in (1.8, 3.4).
                    world.playSoundEffect((double)((float)x + 0.5F), (double)((float)y + 0.5F), (double)((float)z + 0.5F), "random.fizz", 0.5F, 2.6F + (world.rand.nextFloat() - world.rand.nextFloat()) * 0.8F);

                    // Five smoke particles; their positions come from the random passed in, while
                    // the pitch above uses world.rand.
                    for (int i = 0; i < 5; ++i)
                    {
                        // Each coordinate lands in [0.2, 0.8) of the block, keeping the smoke off
                        // its edges.
                        double smokeX = (double)x + random.nextDouble() * 0.6D + 0.2D;
                        double smokeY = (double)y + random.nextDouble() * 0.6D + 0.2D;
                        double smokeZ = (double)z + random.nextDouble() * 0.6D + 0.2D;
                        world.spawnParticle("smoke", smokeX, smokeY, smokeZ, 0.0D, 0.0D, 0.0D);
                    }

                    return;
                }
            }
        }
        else if (!powered && !this.recordAndCheckBurnout(world, x, y, z, false))
        {
            // Non-source instances switch only when unpowered and not burnt out; this branch
            // passes false, so it reads the counter without adding to it.
            world.setBlock(x, y, z, Block.torchRedstoneActive.blockID, world.getBlockMetadata(x, y, z), 3);
        }
    }

    /**
     * Does nothing when checkAndDropSupport returns true; otherwise it may schedule a tick.
     */
    public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
    {
        if (!this.checkAndDropSupport(world, x, y, z, neighborId))
        {
            boolean powered = this.isPoweredFromSide(world, x, y, z);

            // Acts only when the powered state disagrees with isSource: a powered source, or an
            // unpowered non-source.
            if (this.isSource && powered || !this.isSource && !powered)
            {
                // The swap itself waits for updateTick, which rereads power at that time.
                world.scheduleBlockUpdate(x, y, z, this.blockID, this.tickRate(world));
            }
        }
    }

    public int getStrongPower(IBlockAccess access, int x, int y, int z, int side)
    {
        // Only side 0 forwards; 0 is in none of the excluded pairs, so a source yields 15 there
        // and every other side yields 0.
        return side == 0 ? this.getWeakPower(access, x, y, z, side) : 0;
    }

    public int idDropped(int meta, Random random, int fortune)
    {
        // Both variants return the same id here, whatever isSource is.
        return Block.torchRedstoneActive.blockID;
    }

    /**
     * Returns true for both variants, even though non-source instances always report 0 power.
     */
    public boolean canProvidePower()
    {
        return true;
    }

    public void randomDisplayTick(World world, int x, int y, int z, Random random)
    {
        // Only source instances show particles.
        if (this.isSource)
        {
            // Jitter of (nextFloat - 0.5) * 0.2 stays within [-0.1, 0.1) on each axis.
            int meta = world.getBlockMetadata(x, y, z);
            double particleX = (double)((float)x + 0.5F) + (double)(random.nextFloat() - 0.5F) * 0.2D;
            double particleY = (double)((float)y + 0.7F) + (double)(random.nextFloat() - 0.5F) * 0.2D;
            double particleZ = (double)((float)z + 0.5F) + (double)(random.nextFloat() - 0.5F) * 0.2D;
            double heightOffset = 0.21999999880790710D;
            double sideOffset = 0.27000001072883606D;

            // Metadata 1 to 4 shift the particle 0.27 toward the neighbour isPoweredFromSide reads
            // and 0.22 higher; anything else, including 5, stays centred at 0.7 high.
            if (meta == 1)
            {
                world.spawnParticle("reddust", particleX - sideOffset, particleY + heightOffset, particleZ, 0.0D, 0.0D, 0.0D);
            }
            else if (meta == 2)
            {
                world.spawnParticle("reddust", particleX + sideOffset, particleY + heightOffset, particleZ, 0.0D, 0.0D, 0.0D);
            }
            else if (meta == 3)
            {
                world.spawnParticle("reddust", particleX, particleY + heightOffset, particleZ - sideOffset, 0.0D, 0.0D, 0.0D);
            }
            else if (meta == 4)
            {
                world.spawnParticle("reddust", particleX, particleY + heightOffset, particleZ + sideOffset, 0.0D, 0.0D, 0.0D);
            }
            else
            {
                // Metadata 5, 0 and values above 4 fall here, leaving the particle at the jittered
                // centre with no extra height.
                world.spawnParticle("reddust", particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    public int idDropped(World world, int x, int y, int z)
    {
        // The picked id matches the dropped id for both variants.
        return Block.torchRedstoneActive.blockID;
    }

    public boolean isAssociatedBlockID(int blockId)
    {
        // True for exactly the two ids this block switches between.
        return blockId != Block.torchRedstoneIdle.blockID && blockId != Block.torchRedstoneActive.blockID ? false : true;
    }
}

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
     * Static, so one table serves every instance; keyed by the var1 object, and a list once
     * created stays in the map even after pruning empties it.
     */
    public static Map recentToggles = new HashMap();

    // Optionally records a toggle at the position; true once it has toggled 8 or more times recently
    public boolean recordAndCheckBurnout(World var1, int var2, int var3, int var4, boolean var5)
    {
        // Creates the list on first use so the get below never returns null.
        if (!recentToggles.containsKey(var1))
        {
            recentToggles.put(var1, new ArrayList());
        }

        List var6 = (List)recentToggles.get(var1);

        if (var5)
        {
            // Stores the position plus var1.getTotalWorldTime() as the entry's
            // time; entries are appended, so the list stays oldest-first as long as that value
            // does not decrease.
            var6.add(new PositionEntry(var2, var3, var4, var1.getTotalWorldTime()));
        }

        int var7 = 0;

        // Counts matching positions across the whole list, which other positions share. With 7
        // earlier entries here plus the one just added, the count reaches 8 and this returns true.
        for (int var8 = 0; var8 < var6.size(); ++var8)
        {
            PositionEntry var9 = (PositionEntry)var6.get(var8);

            if (var9.x == var2 && var9.y == var3 && var9.z == var4)
            {
                ++var7;

                if (var7 >= 8)
                {
                    return true;
                }
            }
        }

        return false;
    }

    public BlockRedstoneTorch(int var1, boolean var2)
    {
        super(var1);
        this.isSource = var2;
        this.setTickRandomly(true);
        this.setCreativeTab((CreativeTabs)null);
    }

    public int tickRate(World var1)
    {
        return 2;
    }

    /**
     * The superclass hook runs only when the metadata here is 0; source instances then notify all
     * six neighbours with their own id.
     */
    public void onBlockAdded(World var1, int var2, int var3, int var4)
    {
        if (var1.getBlockMetadata(var2, var3, var4) == 0)
        {
            super.onBlockAdded(var1, var2, var3, var4);
        }

        if (this.isSource)
        {
            var1.notifyBlocksOfNeighborChange(var2, var3 - 1, var4, this.blockID);
            var1.notifyBlocksOfNeighborChange(var2, var3 + 1, var4, this.blockID);
            var1.notifyBlocksOfNeighborChange(var2 - 1, var3, var4, this.blockID);
            var1.notifyBlocksOfNeighborChange(var2 + 1, var3, var4, this.blockID);
            var1.notifyBlocksOfNeighborChange(var2, var3, var4 - 1, this.blockID);
            var1.notifyBlocksOfNeighborChange(var2, var3, var4 + 1, this.blockID);
        }
    }

    public void breakBlock(World var1, int var2, int var3, int var4, int var5, int var6)
    {
        if (this.isSource)
        {
            var1.notifyBlocksOfNeighborChange(var2, var3 - 1, var4, this.blockID);
            var1.notifyBlocksOfNeighborChange(var2, var3 + 1, var4, this.blockID);
            var1.notifyBlocksOfNeighborChange(var2 - 1, var3, var4, this.blockID);
            var1.notifyBlocksOfNeighborChange(var2 + 1, var3, var4, this.blockID);
            var1.notifyBlocksOfNeighborChange(var2, var3, var4 - 1, this.blockID);
            var1.notifyBlocksOfNeighborChange(var2, var3, var4 + 1, this.blockID);
        }
    }

    /**
     * Non-source instances always give 0. A source gives 15 except on the one side paired with its
     * metadata: 5 with 1, 3 with 3, 4 with 2, 1 with 5, 2 with 4. Metadata 0 or above 5 never
     * matches, so every side gets 15.
     */
    public int getWeakPower(IBlockAccess var1, int var2, int var3, int var4, int var5)
    {
        if (!this.isSource)
        {
            return 0;
        }
        else
        {
            int var6 = var1.getBlockMetadata(var2, var3, var4);
            return var6 == 5 && var5 == 1 ? 0 : (var6 == 3 && var5 == 3 ? 0 : (var6 == 4 && var5 == 2 ? 0 : (var6 == 1 && var5 == 5 ? 0 : (var6 == 2 && var5 == 4 ? 0 : 15))));
        }
    }

    /**
     * Checks only the neighbour that metadata selects: 5 below with side 0, 3 at z-1 with 2, 4 at
     * z+1 with 3, 1 at x-1 with 4, 2 at x+1 with 5. Any other metadata is never powered.
     */
    public boolean isPoweredFromSide(World var1, int var2, int var3, int var4)
    {
        int var5 = var1.getBlockMetadata(var2, var3, var4);
        return var5 == 5 && var1.getIndirectPowerOutput(var2, var3 - 1, var4, 0) ? true : (var5 == 3 && var1.getIndirectPowerOutput(var2, var3, var4 - 1, 2) ? true : (var5 == 4 && var1.getIndirectPowerOutput(var2, var3, var4 + 1, 3) ? true : (var5 == 1 && var1.getIndirectPowerOutput(var2 - 1, var3, var4, 4) ? true : var5 == 2 && var1.getIndirectPowerOutput(var2 + 1, var3, var4, 5))));
    }

    public void updateTick(World var1, int var2, int var3, int var4, Random var5)
    {
        boolean var6 = this.isPoweredFromSide(var1, var2, var3, var4);
        List var7 = (List)recentToggles.get(var1);

        // Drops entries more than 60 older than the current value from the front and stops at the
        // first newer one, so it depends on oldest-first order. The list is null until the first
        // record.
        while (var7 != null && !var7.isEmpty() && var1.getTotalWorldTime() - ((PositionEntry)var7.get(0)).tick > 60L)
        {
            var7.remove(0);
        }

        if (this.isSource)
        {
            if (var6)
            {
                // The replacement happens before the burnout check, so even the eighth toggle goes
                // through; metadata is kept and the flag passed is 3.
                var1.setBlock(var2, var3, var4, Block.torchRedstoneIdle.blockID, var1.getBlockMetadata(var2, var3, var4), 3);

                if (this.recordAndCheckBurnout(var1, var2, var3, var4, true))
                {
                    // Two nextFloat calls differ by a value in (-1, 1), so the pitch 2.6 plus 0.8
                    // times that stays in (1.8, 3.4).
                    var1.playSoundEffect((double)((float)var2 + 0.5F), (double)((float)var3 + 0.5F), (double)((float)var4 + 0.5F), "random.fizz", 0.5F, 2.6F + (var1.rand.nextFloat() - var1.rand.nextFloat()) * 0.8F);

                    for (int var8 = 0; var8 < 5; ++var8)
                    {
                        // Each coordinate lands in [0.2, 0.8) of the block, keeping the smoke off
                        // its edges.
                        double var9 = (double)var2 + var5.nextDouble() * 0.6D + 0.2D;
                        double var11 = (double)var3 + var5.nextDouble() * 0.6D + 0.2D;
                        double var13 = (double)var4 + var5.nextDouble() * 0.6D + 0.2D;
                        var1.spawnParticle("smoke", var9, var11, var13, 0.0D, 0.0D, 0.0D);
                    }

                    return;
                }
            }
        }
        else if (!var6 && !this.recordAndCheckBurnout(var1, var2, var3, var4, false))
        {
            // Non-source instances switch only when unpowered and not burnt out; this branch
            // passes false, so it reads the counter without adding to it.
            var1.setBlock(var2, var3, var4, Block.torchRedstoneActive.blockID, var1.getBlockMetadata(var2, var3, var4), 3);
        }
    }

    public void onNeighborBlockChange(World var1, int var2, int var3, int var4, int var5)
    {
        if (!this.checkAndDropSupport(var1, var2, var3, var4, var5))
        {
            boolean var6 = this.isPoweredFromSide(var1, var2, var3, var4);

            // Acts only when the powered state disagrees with isSource: a powered source, or an
            // unpowered non-source.
            if (this.isSource && var6 || !this.isSource && !var6)
            {
                var1.scheduleBlockUpdate(var2, var3, var4, this.blockID, this.tickRate(var1));
            }
        }
    }

    public int getStrongPower(IBlockAccess var1, int var2, int var3, int var4, int var5)
    {
        // Only side 0 forwards; 0 is in none of the excluded pairs, so a source yields 15 there
        // and every other side yields 0.
        return var5 == 0 ? this.getWeakPower(var1, var2, var3, var4, var5) : 0;
    }

    public int idDropped(int var1, Random var2, int var3)
    {
        // Both variants return the same id here, whatever isSource is.
        return Block.torchRedstoneActive.blockID;
    }

    public boolean canProvidePower()
    {
        return true;
    }

    public void randomDisplayTick(World var1, int var2, int var3, int var4, Random var5)
    {
        if (this.isSource)
        {
            // Jitter of (nextFloat - 0.5) * 0.2 stays within [-0.1, 0.1) on each axis.
            int var6 = var1.getBlockMetadata(var2, var3, var4);
            double var7 = (double)((float)var2 + 0.5F) + (double)(var5.nextFloat() - 0.5F) * 0.2D;
            double var9 = (double)((float)var3 + 0.7F) + (double)(var5.nextFloat() - 0.5F) * 0.2D;
            double var11 = (double)((float)var4 + 0.5F) + (double)(var5.nextFloat() - 0.5F) * 0.2D;
            double var13 = 0.21999999880790710D;
            double var15 = 0.27000001072883606D;

            // Metadata 1 to 4 shift the particle 0.27 toward the neighbour isPoweredFromSide reads
            // and 0.22 higher; anything else, including 5, stays centred at 0.7 high.
            if (var6 == 1)
            {
                var1.spawnParticle("reddust", var7 - var15, var9 + var13, var11, 0.0D, 0.0D, 0.0D);
            }
            else if (var6 == 2)
            {
                var1.spawnParticle("reddust", var7 + var15, var9 + var13, var11, 0.0D, 0.0D, 0.0D);
            }
            else if (var6 == 3)
            {
                var1.spawnParticle("reddust", var7, var9 + var13, var11 - var15, 0.0D, 0.0D, 0.0D);
            }
            else if (var6 == 4)
            {
                var1.spawnParticle("reddust", var7, var9 + var13, var11 + var15, 0.0D, 0.0D, 0.0D);
            }
            else
            {
                var1.spawnParticle("reddust", var7, var9, var11, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    public int idDropped(World var1, int var2, int var3, int var4)
    {
        return Block.torchRedstoneActive.blockID;
    }

    public boolean isAssociatedBlockID(int var1)
    {
        // True for exactly the two ids this block switches between.
        return var1 != Block.torchRedstoneIdle.blockID && var1 != Block.torchRedstoneActive.blockID ? false : true;
    }
}

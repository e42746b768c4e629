/*
 * A flat, directional block that must rest on a solid-topped block. It reads redstone power from
 * the block in front along its facing and swaps between two variants that subclasses supply
 * through getPistonBlock and getStickyPistonBlock. The sticky flag tells which variant an instance
 * is, and only that variant emits power, at strength 15, toward the side matching its facing.
 * Neighbour changes go through checkForMove, which queues a block event when the sticky flag and
 * the powered state disagree, and updateTick sets the matching variant. Both paths read the facing
 * from block metadata through getDirection.
 */
package unnamed;

import java.util.Random;

public abstract class PistonBase extends BlockDirectional {

    /**
     * Fixed per instance: it selects the variant, whether the block emits power, its bottom
     * texture, and which states make checkForMove queue an event.
     */
    public final boolean sticky;

    public PistonBase(int i, boolean sticky) {
        super(i, Material.circuits);
        this.sticky = sticky;
        // The box is a full block wide but only one eighth tall.
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
    }

    public boolean renderAsNormalBlock() {
        return false;
    }

    public boolean canPlaceBlockAt(World world, int x, int y, int z) {
        return !world.isTopSolid(x, y - 1, z) ? false : super.canPlaceBlockAt(world, x, y, z);
    }

    public boolean canBlockStay(World world, int x, int y, int z) {
        // onNeighborBlockChange drops the block when this is false, so removing the support below
        // breaks it.
        return !world.isTopSolid(x, y - 1, z) ? false : super.canBlockStay(world, x, y, z);
    }

    public void updateTick(World world, int x, int y, int z, Random random) {
        int meta = world.getBlockMetadata(x, y, z);

        // isExtensionBlocked is false here, so this body always runs unless a subclass overrides
        // it.
        if (!isExtensionBlocked(world, x, y, z, meta)) {
            boolean powered = isPowered(world, x, y, z, meta);

            // A sticky instance that has lost power becomes the sticky variant. A plain instance
            // becomes the plain variant and, if it is unpowered, also queues an event with code
            // -1. A sticky instance that is still powered is left unchanged.
            if (sticky && !powered) {
                world.setBlock(x, y, z, getStickyPistonBlock().blockID, meta, 2);
            } else if (!sticky) {
                world.setBlock(x, y, z, getPistonBlock().blockID, meta, 2);

                if (!powered) {
                    world.addBlockEvent(x, y, z, getPistonBlock().blockID, getPushFacing(meta), -1);
                }
            }
        }
    }

    public Icon getIcon(int i, int j) {
        // Side 0 uses a torch texture, lit for sticky and unlit otherwise, side 1 uses this
        // block's own icon, and every other side uses the top face of the double stone slab.
        return i == 0 ? (sticky ? Block.torchRedstoneActive.getBlockTextureFromSide(i) : Block.torchRedstoneIdle.getBlockTextureFromSide(i)) : (i == 1 ? blockIcon : Block.stoneDoubleSlab.getBlockTextureFromSide(1));
    }

    public boolean shouldSideBeRendered(IBlockAccess iblockaccess, int x, int y, int z, int i) {
        return i != 0 && i != 1;
    }

    public int getRenderType() {
        return 36;
    }

    public boolean isSticky(int meta) {
        return sticky;
    }
    
    public int getStrongPower(IBlockAccess iblockaccess, int x, int y, int z, int i) {
        return isProvidingWeakPower(iblockaccess, x, y, z, i);
    }

    public int isProvidingWeakPower(IBlockAccess iblockaccess, int x, int y, int z, int i) {
        int meta = iblockaccess.getBlockMetadata(x, y, z);

        // A non-sticky instance emits nothing, whatever its facing.
        if (!isSticky(meta)) {
            return 0;
        } else {
            int facing = getDirection(meta);
            // Each facing powers exactly one side: facing 0 powers side 3, 1 powers 4, 2 powers 2
            // and 3 powers 5. A matching pair gives getMaxPower, which is 15, and any other pair
            // gives 0.
            return facing == 0 && i == 3 ? getMaxPower(iblockaccess, x, y, z, meta) : (facing == 1 && i == 4 ? getMaxPower(iblockaccess, x, y, z, meta) : (facing == 2 && i == 2 ? getMaxPower(iblockaccess, x, y, z, meta) : (facing == 3 && i == 5 ? getMaxPower(iblockaccess, x, y, z, meta) : 0)));
        }
    }

    public void onNeighborBlockChange(World world, int x, int y, int z, int id) {
        // Without support, the block drops as an item, becomes air and notifies all six neighbours
        // so that anything it fed updates. With support, only a power change is checked.
        if (!canBlockStay(world, x, y, z)) {
            dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
            world.setBlockToAir(x, y, z);
            world.notifyBlocksOfNeighborChange(x + 1, y, z, blockID);
            world.notifyBlocksOfNeighborChange(x - 1, y, z, blockID);
            world.notifyBlocksOfNeighborChange(x, y, z + 1, blockID);
            world.notifyBlocksOfNeighborChange(x, y, z - 1, blockID);
            world.notifyBlocksOfNeighborChange(x, y - 1, z, blockID);
            world.notifyBlocksOfNeighborChange(x, y + 1, z, blockID);
        } else {
            checkForMove(world, x, y, z, id);
        }
    }

    public void checkForMove(World world, int x, int y, int z, int id) {
        int meta = world.getBlockMetadata(x, y, z);

        if (!isExtensionBlocked(world, x, y, z, meta)) {
            boolean powered = isPowered(world, x, y, z, meta);

            // Continues only when sticky and powered differ (sticky but unpowered, or plain but
            // powered) and no tick is already pending here, so repeated neighbour changes queue at
            // most one event.
            if ((!sticky || powered) && (sticky || !powered) || world.isBlockTickScheduled(x, y, z, blockID)) {
                return;
            }

            // The event code is -3 when isHeadAttached holds, otherwise -2 for the sticky variant,
            // otherwise -1. The head check wins even for a sticky instance.
            int eventId = -1;

            if (isHeadAttached(world, x, y, z, meta)) {
                eventId = -3;
            } else if (sticky) {
                eventId = -2;
            }

            world.addBlockEvent(x, y, z, blockID, getFacingFromMeta(meta), eventId);
        }
    }

    public boolean isExtensionBlocked(IBlockAccess world, int x, int y, int z, int meta) {
        return false;
    }

    public boolean isPowered(World world, int x, int y, int z, int meta) {
        if (getPowerInput(world, x, y, z, meta) > 0) {
            return true;
        } else {
            return false;
        }
    }

    public int getPowerInput(World world, int x, int y, int z, int meta) {
        // Looks one block ahead along the facing at the same height, and dirToSide gives the side
        // that neighbour is asked about.
        int facing = getDirection(meta);
        int px = x + Direction.offsetX[facing];
        int pz = z + Direction.offsetZ[facing];
        int power = world.getIndirectPowerLevelTo(px, y, pz, Direction.dirToSide[facing]);

        // Below 15, if the neighbour is the block named by redstoneWire, its
        // meta also counts as power and the larger value wins.
        if (power >= 15) {
            return power;
        } else {
            // Example: indirect power 7 next to a wire with meta 9 gives 9, while power 7 next to
            // any other block gives 7.
            return Math.max(power, (world.getBlockId(px, y, pz) == Block.redstoneWire.blockID ? world.getBlockMetadata(px, y, pz) : 0));
        }
    }

    public int getSidePower(IBlockAccess world, int x, int y, int z, int meta) {
        // Facings 0 and 2 read the two x neighbours and facings 1 and 3 read the two z neighbours,
        // each asked about the side toward this block. The stronger value wins, and any other
        // facing gives 0.
        switch (getDirection(meta)) {
        case 0:
        case 2:
            return Math.max(getPowerFromBlock(world, x - 1, y, z, 4), getPowerFromBlock(world, x + 1, y, z, 5));
        case 1:
        case 3:
            return Math.max(getPowerFromBlock(world, x, y, z + 1, 3), getPowerFromBlock(world, x, y, z - 1, 2));
        default:
            return 0;
        }
    }

    public int getPowerFromBlock(IBlockAccess world, int x, int y, int z, int side) {
        int blockId = world.getBlockId(x, y, z);
        // Returns zero unless that block can provide power. Redstone wire reports its metadata as
        // the level, and any other source is asked for its power toward the given side.
        return canProvidePower(blockId) ? (blockId == Block.redstoneWire.blockID ? world.getBlockMetadata(x, y, z) : world.isBlockProvidingPowerTo(x, y, z, side)) : 0;
    }

    public boolean canProvidePower() {
        return true;
    }

    public void onBlockPlacedBy(World world, int x, int y, int z, LivingEntity entity, ItemStack stack) {
        // Maps the placer's yaw to a facing from 0 to 3. Yaw 0 gives floor(0.5)=0, plus 2 is 2.
        // Yaw 90 gives floor(1.5)=1, plus 2 is 3. Yaw 270 gives 3, and (3+2)%4 is 1. The &3 keeps
        // negative yaws in range.
        int facing = ((MathHelper.floorDouble((double)(entity.rotationYaw * 4.0F / 360.0F) + 0.5D) & 3) + 2) % 4;
        world.setBlockMetadataWithNotify(x, y, z, facing, 3);

        // This check uses the new facing; a powered start schedules a tick one step later so that
        // updateTick can switch the variant.
        if (isPowered(world, x, y, z, facing)) {
            world.scheduleBlockUpdate(x, y, z, blockID, 1);
        }
    }

    public void onBlockAdded(World world, int x, int y, int z) {
        notifyPistonNeighbors(world, x, y, z);
    }

    public void notifyPistonNeighbors(World world, int x, int y, int z) {
        // Only the block in front and that block's neighbours are notified, with side codes fixed
        // per facing: 1 with 4, 3 with 5, 2 with 2 and 0 with 3.
        int facing = getDirection(world.getBlockMetadata(x, y, z));

        if (facing == 1) {
            world.notifyBlockOfNeighborChange(x + 1, y, z, blockID);
            world.notifyBlocksOfNeighborChange(x + 1, y, z, blockID, 4);
        }

        if (facing == 3) {
            world.notifyBlockOfNeighborChange(x - 1, y, z, blockID);
            world.notifyBlocksOfNeighborChange(x - 1, y, z, blockID, 5);
        }

        if (facing == 2) {
            world.notifyBlockOfNeighborChange(x, y, z + 1, blockID);
            world.notifyBlocksOfNeighborChange(x, y, z + 1, blockID, 2);
        }

        if (facing == 0) {
            world.notifyBlockOfNeighborChange(x, y, z - 1, blockID);
            world.notifyBlocksOfNeighborChange(x, y, z - 1, blockID, 3);
        }
    }

    public void onBlockDestroyedByPlayer(World world, int x, int y, int z, int id) {
        // Only the sticky instance emits power, so only it notifies all six neighbours before
        // removal.
        if (sticky) {
            world.notifyBlocksOfNeighborChange(x + 1, y, z, blockID);
            world.notifyBlocksOfNeighborChange(x - 1, y, z, blockID);
            world.notifyBlocksOfNeighborChange(x, y, z + 1, blockID);
            world.notifyBlocksOfNeighborChange(x, y, z - 1, blockID);
            world.notifyBlocksOfNeighborChange(x, y - 1, z, blockID);
            world.notifyBlocksOfNeighborChange(x, y + 1, z, blockID);
        }

        super.onBlockDestroyedByPlayer(world, x, y, z, id);
    }

    public boolean isOpaqueCube() {
        return false;
    }

    public boolean canProvidePower(int id) {
        // An empty slot in blocksList counts as no power source.
        Block block = Block.blocksList[id];
        return block != null && block.canProvidePower();
    }

    public int getMaxPower(IBlockAccess world, int x, int y, int z, int side) {
        return 15;
    }

    public static boolean isPistonBlock(int id) {
        // True when redstoneRepeaterIdle's or redstoneComparatorIdle's own isPistonId accepts the
        // id.
        return !Block.redstoneRepeaterIdle.isPistonId(id) && !Block.redstoneComparatorIdle.isPistonId(id) ? false : true;
    }

    public boolean isPistonId(int id) {
        // Compares against this class's two variants, so an instance of either variant recognises
        // both ids.
        return id != getPistonBlock().blockID && id != getStickyPistonBlock().blockID ? false : true;
    }

    public boolean isAssociatedBlockID(int id) {
        return isPistonId(id);
    }

    public boolean isHeadAttached(World world, int x, int y, int z, int meta) {
        int facing = getDirection(meta);
        // Reads the block one step behind, opposite the facing. It counts only if isPistonBlock
        // accepts its id and its facing differs from this one.
        return isPistonBlock(world.getBlockId(x - Direction.offsetX[facing], y, z - Direction.offsetZ[facing])) ? (getDirection(world.getBlockMetadata(x - Direction.offsetX[facing], y, z - Direction.offsetZ[facing])) != facing ? true : false) : false;
    }

    public int getPushFacing(int meta) {
        return getFacingFromMeta(meta);
    }

    /**
     * Gives the direction sent with checkForMove's block events.
     */
    public abstract int getFacingFromMeta(int i);

    /**
     * Together with getStickyPistonBlock, supplies the two variants that updateTick swaps between
     * and that isPistonId matches.
     */
    public abstract PistonBase getPistonBlock();

    public abstract PistonBase getStickyPistonBlock();
}

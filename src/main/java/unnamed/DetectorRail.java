/*
 * Detects minecarts on a rail block and drives redstone from it, using bit 8 of the block metadata
 * as the powered flag. updateState sets that bit when a cart is inside the rail's box and clears
 * it when none is. A collision starts the check only while the rail is unpowered. Once powered,
 * updateState schedules a tick every tickRate (20), and updateTick rechecks until the box is
 * empty. Power output, comparator output and the chosen texture all read the same bit.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class DetectorRail extends BlockRailBase {
    /**
     * Index 0 is the unpowered texture and 1 the powered one; the array stays null until
     * registerIcons runs, so getIcon relies on that call coming first.
     */
    public Icon[] textures;

    public DetectorRail(int id) {
        super(id, true);
        setTickRandomly(true);
    }

    @Override
    public int tickRate(World world) {
        return 20;
    }

    @Override
    public boolean canProvidePower() {
        return true;
    }

    @Override
    public void onEntityCollidedWithBlock(World world, int x, int y, int z,
            Entity entity) {
        if (!world.isRemote) {
            int meta = world.getBlockMetadata(x, y, z);
            // Already powered rails skip this, so a cart does not trigger a rescan on every
            // collision; the scheduled tick handles them.
            if ((meta & 8) == 0) {
                updateState(world, x, y, z, meta);
            }
        }
    }

    @Override
    public void updateTick(World world, int x, int y, int z, Random rand) {
        if (!world.isRemote) {
            int meta = world.getBlockMetadata(x, y, z);
            // Unpowered rails ignore ticks, including the random ticks enabled in the constructor.
            if ((meta & 8) != 0) {
                updateState(world, x, y, z, meta);
            }
        }
    }

    @Override
    public int getWeakPower(IBlockAccess world, int x, int y, int z, int side) {
        return (world.getBlockMetadata(x, y, z) & 8) != 0 ? 15 : 0;
    }

    @Override
    public int getStrongPower(IBlockAccess world, int x, int y, int z, int side) {
        return (world.getBlockMetadata(x, y, z) & 8) == 0 ? 0 : side == 1 ? 15 : 0;
    }

    // Bit 8 of the metadata marks the powered state.
    public void updateState(World world, int x, int y, int z, int meta) {
        boolean wasPressed = (meta & 8) != 0;
        boolean hasEntities = false;
        // The box is inset 0.125 on each horizontal side and at the top, spanning x+0.125 to
        // x+0.875.
        float offset = 0.125F;
        List<EntityMinecart> entities = world.getEntitiesWithinAABB(
                EntityMinecart.class,
                AxisAlignedBB.getPool().getAABB(
                        x + offset, y, z + offset, x + 1 - offset, y + 1 - offset, z + 1 - offset));

        if (!entities.isEmpty()) {
            hasEntities = true;
        }

        if (hasEntities && !wasPressed) {
            // Sets bit 8 and keeps the low bits, e.g. meta 2 becomes 10; the block at y - 1 is
            // notified as well as the rail's own neighbours.
            world.setBlockMetadataWithNotify(x, y, z, meta | 8, 3);
            world.notifyBlocksOfNeighborChange(x, y, z, blockID);
            world.notifyBlocksOfNeighborChange(x, y - 1, z, blockID);
            world.markBlockRangeForRenderUpdate(x, y, z, x, y, z);
        }

        if (!hasEntities && wasPressed) {
            // Clears only bit 8, so meta 10 returns to 2.
            world.setBlockMetadataWithNotify(x, y, z, meta & 7, 3);
            world.notifyBlocksOfNeighborChange(x, y, z, blockID);
            world.notifyBlocksOfNeighborChange(x, y - 1, z, blockID);
            world.markBlockRangeForRenderUpdate(x, y, z, x, y, z);
        }

        if (hasEntities) {
            // Keeps polling while a cart is present, which is what later lets updateTick clear the
            // flag once the cart leaves.
            world.scheduleBlockUpdate(x, y, z, blockID, tickRate(world));
        }
        world.notifyBlockChanged(x, y, z, blockID);
    }

    @Override
    public void onBlockAdded(World world, int x, int y, int z) {
        super.onBlockAdded(world, x, y, z);
        updateState(world, x, y, z, world.getBlockMetadata(x, y, z));
    }

    @Override
    public boolean hasComparatorInput() {
        return true;
    }

    @Override
    public int getComparatorInputOverride(World world, int x, int y, int z, int side) {
        // Returns 0 while unpowered; otherwise the signal comes from the first minecart in the box
        // that the inventory selector accepts.
        if ((world.getBlockMetadata(x, y, z) & 8) > 0) {
            float offset = 0.125F;
            List<EntryContainer> list = world.getEntitiesWithinAABB(
                    EntityMinecart.class,
                    AxisAlignedBB.getPool().getAABB(
                            x + offset, y, z + offset, x + 1 - offset, y + 1 - offset, z + 1 - offset),
                    IEntitySelector.INVENTORY
            );
            if (list.size() > 0) {
                return ContainerMenu.comparatorSignal(list.get(0));
            }
        }
        return 0;
    }

    @Override
    public void registerIcons(IconRegister reg) {
        textures = new Icon[2];
        textures[0] = reg.getBlockByName(getTextureName());
        textures[1] = reg.getBlockByName(getTextureName() + "_powered");
    }

    @Override
    public Icon getIcon(int side, int meta) {
        return (meta & 8) != 0 ? textures[1] : textures[0];
    }
}

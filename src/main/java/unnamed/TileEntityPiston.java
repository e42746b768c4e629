/*
 * Stands in for a block being moved by a piston. updateEntity raises progress by 0.5 per tick up
 * to 1, and while extending it pushes every entity inside the moving block's box along the facing.
 * On the update after progress reaches 1, or when clearPistonTileEntity is called first, the tile
 * is removed and the stored block id and data are placed back if the position still holds the
 * moving-piston block. getProgress and the three offset methods interpolate between lastProgress
 * and progress for a partial step f, to position the moving block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TileEntityPiston extends TileEntity {

    /**
     * Id of the block being moved, placed back when the move finishes.
     */
    public int blockId;
    /**
     * Data value for that block, also returned by getBlockMetadata.
     */
    public int blockData;
    /**
     * Index into the Facing offset tables, giving the direction of both the drawing offsets and
     * the pushes.
     */
    public int facing;
    public boolean extending;
    public boolean source;
    /**
     * Runs 0 to 1 in steps of 0.5; lastProgress keeps the previous tick's value for interpolation.
     */
    public float progress;
    public float lastProgress;
    public List pushedEntities = new ArrayList();

    public TileEntityPiston() {
    }

    /**
     * Arguments in order: stored block id, block data, facing, extending and source.
     */
    public TileEntityPiston(int i, int j, int k, boolean flag, boolean flag1) {
        blockId = i;
        blockData = j;
        facing = k;
        extending = flag;
        source = flag1;
    }

    public int getStoredBlockID() {
        return blockId;
    }

    @Override
    public int getBlockMetadata() {
        return blockData;
    }

    public boolean isExtending() {
        return extending;
    }

    public int getPistonOrientation() {
        return facing;
    }

    /**
     * Returns source, which readFromNBT never restores.
     */
    public boolean shouldPistonHeadBeRendered() {
        return source;
    }

    /**
     * Interpolates between the previous and current progress, with f capped at 1. Example: last
     * 0.5, current 1.0, f 0.5 gives 0.75.
     */
    public float getProgress(float f) {
        if (f > 1.0F) {
            f = 1.0F;
        }
        return lastProgress + (progress - lastProgress) * f;
    }

    /**
     * Offset along the first axis, using the per-facing table entry; facing must be a valid index
     * into that table. Extending runs from -1 up to 0, retracting from 1 down to 0.
     */
    public float getOffsetX(float f) {
        if (extending) {
            // Example: retracting at progress 0.25 with a table entry of -1 gives (1 - 0.25) * -1
            // = -0.75.
            return (getProgress(f) - 1.0F) * Facing.X_OFFSETS[facing];
        } else {
            return (1.0F - getProgress(f)) * Facing.X_OFFSETS[facing];
        }
    }

    /**
     * Same formula as getOffsetX on the second axis. Example: extending at progress 0.5 with a
     * table entry of 1 gives -0.5.
     */
    public float getOffsetY(float f) {
        if (extending) {
            return (getProgress(f) - 1.0F) * Facing.Y_OFFSETS[facing];
        } else {
            return (1.0F - getProgress(f)) * Facing.Y_OFFSETS[facing];
        }
    }

    /**
     * Same formula again for the third axis.
     */
    public float getOffsetZ(float f) {
        if (extending) {
            return (getProgress(f) - 1.0F) * Facing.Z_OFFSETS[facing];
        } else {
            return (1.0F - getProgress(f)) * Facing.Z_OFFSETS[facing];
        }
    }

    /**
     * f is the current progress and f1 is how far each entity is moved. f2 turns progress into the
     * box offset, e.g. extending at 0.5 gives 0.5 and retracting at 0.5 gives -0.5.
     */
    public void updatePushedObjects(float f, float f1) {
        float f2;
        if (extending) {
            f2 = 1.0F - f;
        } else {
            f2 = f - 1.0F;
        }
        // Asks the moving-piston block for its box at this position for the stored block, shifted
        // by f2 along the facing; a null box skips pushing.
        AxisAlignedBB axisalignedbb = Block.pistonMoving.getAxisAlignedBB(worldObj, xCoord, yCoord, zCoord, blockId, f2, facing);
        if (axisalignedbb != null) {
            // A null excluded entity means no entity is left out of the search.
            List list = worldObj.getEntitiesWithinAABBExcludingEntity(null, axisalignedbb);
            if (!list.isEmpty()) {
                // Entities are collected here and cleared after moving, so the list is empty
                // between calls.
                pushedEntities.addAll(list);
                // Move every entity inside the box along the facing direction
                Entity entity;
                // The loop update runs after each assignment, so every collected entity is moved
                // once by f1 along the facing direction.
                for (Iterator iterator = pushedEntities.iterator(); iterator.hasNext(); entity.moveEntity(f1 * Facing.X_OFFSETS[facing], f1 * Facing.Y_OFFSETS[facing], f1 * Facing.Z_OFFSETS[facing])) {
                    entity = (Entity) iterator.next();
                }

                // Clearing stops the next call from moving the same entities a second time.
                pushedEntities.clear();
            }
        }
    }

    /**
     * Jumps straight to the end state. Setting both progress values to 1 keeps this from running
     * twice, and nothing happens without a world.
     */
    public void clearPistonTileEntity() {
        if (lastProgress < 1.0F && worldObj != null) {
            progress = 1.0F;
            lastProgress = 1.0F;
            // The tile is removed and invalidated before the stored block is placed back.
            worldObj.removeBlockTileEntity(xCoord, yCoord, zCoord);
            invalidate();
            // The stored block is placed only if the position still holds the block compared
            // against.
            if (worldObj.getBlockId(xCoord, yCoord, zCoord) == Block.pistonMoving.blockID) {
                worldObj.setBlock(xCoord, yCoord, zCoord, blockId, blockData, 3);
                worldObj.notifyBlockOfNeighborChange(xCoord, yCoord, zCoord, blockId);
            }
        }
    }

    @Override
    public void updateEntity() {
        // Snapshot first so interpolation covers exactly the step taken by this call.
        lastProgress = progress;
        if (lastProgress >= 1.0F) {
            // Once complete, entities get a final push, this object is removed and the stored
            // block is restored.
            updatePushedObjects(1.0F, 0.25F);
            // Same restore steps as clearPistonTileEntity, which skips the final push and can run
            // before progress reaches 1.
            worldObj.removeBlockTileEntity(xCoord, yCoord, zCoord);
            invalidate();
            if (worldObj.getBlockId(xCoord, yCoord, zCoord) == Block.pistonMoving.blockID) {
                worldObj.setBlock(xCoord, yCoord, zCoord, blockId, blockData, 3);
                worldObj.notifyBlockOfNeighborChange(xCoord, yCoord, zCoord, blockId);
            }
            return;
        }
        // Steps are 0 to 0.5 to 1.0, and the call after reaching 1.0 finishes the move.
        progress += 0.5F;
        if (progress >= 1.0F) {
            // Clamps overshoot from a loaded value: progress 0.7 steps to 1.2 and is cut back to
            // 1.
            progress = 1.0F;
        }
        if (extending) {
            // Only extending pushes entities while moving. The distance is the step plus 0.0625,
            // e.g. 0 to 0.5 pushes 0.5625.
            updatePushedObjects(progress, (progress - lastProgress) + 0.0625F);
        }
    }

    @Override
    public void readFromNBT(NBTTagCompound nbttagcompound) {
        super.readFromNBT(nbttagcompound);
        // Keys match those written in writeToNBT.
        blockId = nbttagcompound.getInt("blockId");
        blockData = nbttagcompound.getInt("blockData");
        facing = nbttagcompound.getInt("facing");
        // Both are set to the saved value so there is no interpolation jump right after loading.
        // source is not read, so it stays false.
        lastProgress = progress = nbttagcompound.getFloat("progress");
        extending = nbttagcompound.getBoolean("extending");
    }

    @Override
    public void writeToNBT(NBTTagCompound nbttagcompound) {
        super.writeToNBT(nbttagcompound);
        nbttagcompound.putInt("blockId", blockId);
        nbttagcompound.putInt("blockData", blockData);
        nbttagcompound.putInt("facing", facing);
        // lastProgress is saved rather than progress, so the stored value lags one step behind.
        nbttagcompound.putFloat("progress", lastProgress);
        nbttagcompound.putBoolean("extending", extending);
    }

}

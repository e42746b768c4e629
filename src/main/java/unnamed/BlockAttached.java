/*
 * An item that turns a matching support block into another block, keeping the variant held in the
 * item's damage value. onItemUse first checks the clicked block itself: if it is the support block
 * of the same variant and the clicked face agrees with its upper flag, it is replaced in place.
 * Otherwise tryPlace checks the neighbouring cell on the clicked face, and if that fails too the
 * superclass placement runs. canPlaceBlockOnSide runs the same two checks before deferring to the
 * superclass. useDefault makes onItemUse go straight to the superclass.
 */
package unnamed;

public class BlockAttached extends ItemSkull {

    /**
     * When true, onItemUse hands everything to the superclass; canPlaceBlockOnSide does not read
     * this flag.
     */
    public final boolean useDefault;
    /**
     * Block that must already be in the world; its blockID is matched, and its getVariantName
     * gives this item's name for each damage value.
     */
    public final AbstractFenceGateBlock supportBlock;
    /**
     * Block written over a matched support, with the support's low three metadata bits as its
     * metadata.
     */
    public final AbstractFenceGateBlock placedBlock;

    public BlockAttached(int id, AbstractFenceGateBlock supportBlock, AbstractFenceGateBlock placedBlock, boolean useDefault) {
        super(id);

        this.supportBlock = supportBlock;
        this.placedBlock = placedBlock;
        this.useDefault = useDefault;

        // No durability plus subtypes lets the damage value act as a variant index, which is
        // compared against meta & 7 of the support.
        this.setMaxDamage(0);
        this.setHasSubtypes(true);
    }

    @Override
    public Icon getIcon(int side) {
        // Every damage value shows one icon, taken from the block registered under this item's
        // blockId with 2 as the first argument.
        return Block.blocksList[this.blockId].getIcon(2, side);
    }

    @Override
    public int getMetadata(int meta) {
        // Damage passes through unchanged as the placed metadata.
        return meta;
    }

    @Override
    public String getUnlocalizedName(ItemStack itemStack) {
        return this.supportBlock.getVariantName(itemStack.getItemDamage());
    }

    @Override
    public boolean onItemUse(ItemStack itemStack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (this.useDefault) {
            return super.onItemUse(itemStack, player, world, x, y, z, side, hitX, hitY, hitZ);
        }

        // An empty stack never places anything.
        if (itemStack.stackSize == 0) {
            return false;
        } else if (!player.canPlaceOn(x, y, z, side, itemStack)) {
            return false;
        } else {
            int blockId = world.getBlockId(x, y, z);
            int meta = world.getBlockMetadata(x, y, z);
            // low three bits hold the variant, bit 8 marks the upper placement
            int userMeta = meta & 7;
            int isUpper = (meta & 8) != 0 ? 1 : 0;

            // Example: a support with meta 10 gives userMeta 2 and isUpper 1, so it is replaced
            // only when its bottom face (side 0) is clicked with a damage-2 item. With meta 2 it
            // takes the top face (side 1).
            if ((side == 1 && isUpper == 0 || side == 0 && isUpper != 0) && blockId == this.supportBlock.blockID && userMeta == itemStack.getItemDamage()) {
                // Returns true once matched, even if nothing is placed. The stack shrinks only
                // when setBlock succeeds.
                if (world.checkNoEntityCollision(this.placedBlock.getCollisionBoundingBoxFromPool(world, x, y, z))) {
                    if (world.setBlock(x, y, z, this.placedBlock.blockID, userMeta, 3)) {
                        // Volume is the step sound's first value averaged with 1, and pitch is its
                        // second value times 0.8.
                        world.playSoundEffect(x + 0.5F, y + 0.5F, z + 0.5F, this.placedBlock.stepSound.getStepName(), (this.placedBlock.stepSound.getFirst() + 1.0F) / 2.0F, this.placedBlock.stepSound.getSecond() * 0.8F);
                        --itemStack.stackSize;
                    }
                }

                return true;
            } else {
                // A neighbour that is not a matching support yields false from tryPlace, so the
                // superclass placement gets the unshifted coordinates.
                return this.tryPlace(itemStack, player, world, x, y, z, side) ? true : super.onItemUse(itemStack, player, world, x, y, z, side, hitX, hitY, hitZ);
            }
        }
    }

    @Override
    public boolean canPlaceBlockOnSide(World world, int x, int y, int z, int side, EntityPlayer player, ItemStack itemStack) {
        // The clicked coordinates are kept because x, y and z are shifted below, and the
        // superclass must still get the clicked position.
        int tempx = x;
        int tempy = y;
        int tempz = z;
        int blockId = world.getBlockId(x, y, z);
        int meta = world.getBlockMetadata(x, y, z);
        int isUpper = (meta & 8) != 0 ? 1 : 0;
        int userMeta = meta & 7;
        if ((side == 1 && isUpper == 0 || side == 0 && isUpper != 0) && blockId == this.supportBlock.blockID && userMeta == itemStack.getItemDamage()) {
            return true;
        } else {
            // Face indices move the position: 0 is y-1, 1 is y+1, 2 is z-1, 3 is z+1, 4 is x-1 and
            // 5 is x+1.
            if (side == 0) {
                y--;
            }

            if (side == 1) {
                y++;
            }

            if (side == 2) {
                z--;
            }

            if (side == 3) {
                z++;
            }

            if (side == 4) {
                x--;
            }

            if (side == 5) {
                x++;
            }

            int blockId_Target = world.getBlockId(x, y, z);
            int blockMeta_Target = world.getBlockMetadata(x, y, z);
            int userMeta_Target = blockMeta_Target & 7;
            int isUpper_Target = (blockMeta_Target & 8) != 0 ? 1 : 0;
            // Unlike the direct check, the neighbour check ignores the upper flag and compares
            // only block id and variant.
            return blockId_Target == this.supportBlock.blockID && userMeta_Target == itemStack.getItemDamage() ? true : super.canPlaceBlockOnSide(world, tempx, tempy, tempz, side, player, itemStack);
        }
    }

    /**
     * Shifts to the cell next to the clicked face and replaces it when it is a support of the
     * item's variant. It returns true on any such match, even when an entity blocks the spot or
     * setBlock fails. The stack shrinks only on success, and the caller checks for an empty stack.
     */
    public boolean tryPlace(ItemStack itemStack, EntityPlayer player, World world, int x, int y, int z, int side) {
        if (side == 0) {
            y--;
        }

        if (side == 1) {
            y++;
        }

        if (side == 2) {
            z--;
        }

        if (side == 3) {
            z++;
        }

        if (side == 4) {
            x--;
        }

        if (side == 5) {
            x++;
        }

        int blockId = world.getBlockId(x, y, z);
        int meta = world.getBlockMetadata(x, y, z);
        int userMeta = meta & 7;

        // Only the low three bits are compared and written, so the placed block never inherits the
        // upper flag.
        if (blockId == this.supportBlock.blockID && userMeta == itemStack.getItemDamage()) {
            if (world.checkNoEntityCollision(this.placedBlock.getCollisionBoundingBoxFromPool(world, x, y, z))) {
                if (world.setBlock(x, y, z, this.placedBlock.blockID, userMeta, 3)) {
                    world.playSoundEffect(x + 0.5F, y + 0.5F, z + 0.5F, this.placedBlock.stepSound.getStepName(), (this.placedBlock.stepSound.getFirst() + 1.0F) / 2.0F, this.placedBlock.stepSound.getSecond() * 0.8F);
                    --itemStack.stackSize;
                }
            }

            return true;
        } else {
            return false;
        }
    }
}

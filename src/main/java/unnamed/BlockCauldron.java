/*
 * Iron block whose right-click changes its level with a water bucket, glass bottle or cloth
 * armour. Icons for the side, top, bottom and inner faces are registered together, and the static
 * getIconByName reads two of them off the shared Block.cauldron instance. Collision is built as
 * five boxes. Rain may raise the level, and comparators read it directly.
 */
package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Block with a floor and four walls. A fill level of 0 to 3 is kept in its metadata.
 */
public class BlockCauldron extends Block
{
	/**
	 * Registered with the other icons but never returned by getIcon; only getIconByName reads it.
	 */
	public Icon iconInner;
	public Icon iconTop;
	public Icon iconBottom;
	
	public BlockCauldron(int id) {
		super(id, Material.iron);
	}
	
	@Override
	public Icon getIcon(int side, int meta) {
		// Side 1 gets the top icon, side 0 the bottom, and every other side gets blockIcon. meta is
		// ignored.
		return side == 1 ? this.iconTop : (side == 0 ? this.iconBottom : this.blockIcon);
    }
	
	@Override
	public void registerIcons(IconRegister iconRegister) {
		// Example: an unlocalized name "c" gives "c_inner", "c_top", "c_bottom" and "c_side".
		this.iconInner = iconRegister.getBlockByName(this.getUnlocalizedName() + "_" + "inner");
		this.iconTop = iconRegister.getBlockByName(this.getUnlocalizedName() + "_top");
		this.iconBottom = iconRegister.getBlockByName(this.getUnlocalizedName() + "_" + "bottom");
        this.blockIcon = iconRegister.getBlockByName(this.getUnlocalizedName() + "_side");
	}
	
	public static Icon getIconByName(String name) {
		// Reads from Block.cauldron, not this block. Any name other than "inner" or "bottom"
		// returns null.
		return name.equals("inner") ? Block.cauldron.iconInner : (name.equals("bottom") ? Block.cauldron.iconBottom : null);
	}
	
	@Override
	public void addCollisionBoxesToList(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity) {
		// Floor plus four thin walls
		this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.3125F, 1.0F);
        // Each super call adds a box for the bounds currently set, so the bounds must be set
        // before each call.
        super.addCollisionBoxesToList(world, x, y, z, mask, list, entity);
        // The walls are 1/8 = 0.125 thick, and the floor above is 0.3125 high.
        float f = 1.0F / 8.0F;
        // Wall along low x, 0.125 thick and full height.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, f, 1.0F, 1.0F);
        super.addCollisionBoxesToList(world, x, y, z, mask, list, entity);
        // Wall along low z.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, f);
        super.addCollisionBoxesToList(world, x, y, z, mask, list, entity);
        // Wall along high x, from 0.875 to 1.
        this.setBlockBounds(1.0F - f, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        super.addCollisionBoxesToList(world, x, y, z, mask, list, entity);
        // Wall along high z.
        this.setBlockBounds(0.0F, 0.0F, 1.0F - f, 1.0F, 1.0F, 1.0F);
        super.addCollisionBoxesToList(world, x, y, z, mask, list, entity);
        // Restores full-cube bounds so the last wall's bounds do not stay set on the block.
        this.setBlockBoundsForItemRender();
    }
	
	@Override
	public void setBlockBoundsForItemRender() {
		this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }
	
	@Override
	public boolean isOpaqueCube() {
        return false;
    }
	
	@Override
	public int getRenderType() {
        return 24;
    }
	
	@Override
	public boolean renderAsNormalBlock() {
        return false;
    }
	
	@Override
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// The client side only reports the click as handled. All state changes happen on the
		// server.
		if (world.isRemote) {
            return true;
        }
		else {
            // The held stack decides the action. An empty hand changes nothing but is still
            // reported as handled.
            ItemStack itemstack = player.inventory.getCurrentItem();

            if (itemstack == null) {
                return true;
            }
            else {
                // Fill level (0-3) is kept in the metadata
                int l = metaFromInt(world.getBlockMetadata(x, y, z));

                if (itemstack.itemID
                		== Item.bucketWater.itemID) {
                    // The water bucket fills the block to 3 from any lower level. Outside creative
                    // mode the held slot becomes an empty bucket.
                    if (l < 3) {
                        if (!player.abilities.isCreativeMode) {
                            player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Item.bucketEmpty));
                        }

                        world.setBlockMetadataWithNotify(x, y, z, 3, 2);
                        world.notifyBlockChanged(x, y, z, this.blockID);
                    }

                    // A bucket on a full cauldron changes nothing but is still reported as
                    // handled.
                    return true;
                }
                else if (itemstack.itemID
                		== Item.glassBottle.itemID) {
                    // With level 0 the bottle is untouched, and the method falls through to the
                    // final return true.
                    if (l > 0) {
                        // One potion with damage value 0.
                        ItemStack itemstack1 = new ItemStack(Item.potion, 1, 0);

                        // If addItemStackToInventory fails, the potion stack is dropped at the block's centre, 1.5
                        // above its base.
                        if (!player.inventory.addItemStackToInventory(itemstack1)) {
                            world.spawnEntityInWorld(new EntityItem(world, (double)x + 0.5D, (double)y + 1.5D, (double)z + 0.5D, itemstack1));
                        }
                        else if (player instanceof ServerPlayer) {
                            ((ServerPlayer)player).sendContainerAndContents(player.defaultAbility);
                        }

                        // One held item is used per level taken, and the slot is cleared when the
                        // count reaches zero.
                        --itemstack.stackSize;

                        if (itemstack.stackSize <= 0) {
                            player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
                        }

                        // Example: level 2 becomes 1 after one bottle. notifyBlockChanged then
                        // passes this block's id.
                        world.setBlockMetadataWithNotify(x, y, z, l - 1, 2);
                        world.notifyBlockChanged(x, y, z, this.blockID);
                    }
                }
                else if (l > 0 && itemstack.getItem() instanceof ItemArmor && ((ItemArmor)itemstack.getItem()).getArmorMaterial() == EnumArmorMaterial.CLOTH) {
                    ((ItemArmor)itemstack.getItem()).removeColor(itemstack);
                    // Cloth armour has its colour removed, then the level drops by one. Other
                    // armour, or any armour at level 0, falls through unchanged.
                    world.setBlockMetadataWithNotify(x, y, z, l - 1, 2);
                    world.notifyBlockChanged(x, y, z, this.blockID);
                    return true;
                }

                return true;
            }
        }
	}
	
	public void fillWithRain(World world, int x, int y, int z) {
		// Each time rain falls on it has a 1 in 20 chance to raise the level by one, capped at 3.
		if(world.rand.nextInt(20) == 1) {
			// Reads raw metadata, where the other methods go through metaFromInt; both give the
			// same value.
			int l = world.getBlockMetadata(x, y, z);

			if (l < 3) {
				world.setBlockMetadataWithNotify(x, y, z, l + 1, 2);
			}
		}
	}
	
	@Override
	public int idDropped(int meta, Random random, int fortune) {
        // Both idDropped overloads give the item form, not this block's id.
        return Item.cauldron.itemID;
    }
	
	@Override
	public int idDropped(World world, int x, int y, int z) {
        return Item.cauldron.itemID;
    }
	
	@Override
	public boolean hasComparatorInput() {
		// Turns on comparator reading, whose value getComparatorInputOverride supplies.
		return true;
    }
	
	@Override
	public int getComparatorInputOverride(World world, int x, int y, int z, int side) {
        // The comparator reads the current fill level.
        return metaFromInt(world.getBlockMetadata(x, y, z));
    }
	
	/**
	 * Returns its argument unchanged.
	 */
	public static int metaFromInt(int value) {
        return value;
    }
}

package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Block with a floor and four walls. A fill level of 0 to 3 is kept in its metadata.
 */
public class BlockCauldron extends Block
{
	public Icon iconInner;
	public Icon iconTop;
	public Icon iconBottom;
	
	public BlockCauldron(int par1) {
		super(par1, Material.iron);
	}
	
	@Override
	public Icon getIcon(int par1, int par2) {
		// Side 1 gets the top icon, side 0 the bottom, and every other side gets iconSide. par2 is
		// ignored.
		return par1 == 1 ? this.iconTop : (par1 == 0 ? this.iconBottom : this.blockIcon);
    }
	
	@Override
	public void registerIcons(IconRegister par1IconRegister) {
		this.iconInner = par1IconRegister.getBlockByName(this.getUnlocalizedName() + "_" + "inner");
		this.iconTop = par1IconRegister.getBlockByName(this.getUnlocalizedName() + "_top");
		this.iconBottom = par1IconRegister.getBlockByName(this.getUnlocalizedName() + "_" + "bottom");
        this.blockIcon = par1IconRegister.getBlockByName(this.getUnlocalizedName() + "_side");
	}
	
	public static Icon getIconByName(String par1Str) {
		// Reads from Block.cauldron, not this block. Any name other than "inner" or "bottom"
		// returns null.
		return par1Str.equals("inner") ? Block.cauldron.iconInner : (par1Str.equals("bottom") ? Block.cauldron.iconBottom : null);
	}
	
	@Override
	public void addCollisionBoxesToList(World par1World, int par2, int par3, int par4, AxisAlignedBB par5AxisAlignedBB, List par6List, Entity par7Entity) {
		// Floor plus four thin walls
		this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.3125F, 1.0F);
        super.addCollisionBoxesToList(par1World, par2, par3, par4, par5AxisAlignedBB, par6List, par7Entity);
        // The walls are 1/8 = 0.125 thick, and the floor above is 0.3125 high.
        float f = 1.0F / 8.0F;
        this.setBlockBounds(0.0F, 0.0F, 0.0F, f, 1.0F, 1.0F);
        super.addCollisionBoxesToList(par1World, par2, par3, par4, par5AxisAlignedBB, par6List, par7Entity);
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, f);
        super.addCollisionBoxesToList(par1World, par2, par3, par4, par5AxisAlignedBB, par6List, par7Entity);
        this.setBlockBounds(1.0F - f, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        super.addCollisionBoxesToList(par1World, par2, par3, par4, par5AxisAlignedBB, par6List, par7Entity);
        this.setBlockBounds(0.0F, 0.0F, 1.0F - f, 1.0F, 1.0F, 1.0F);
        super.addCollisionBoxesToList(par1World, par2, par3, par4, par5AxisAlignedBB, par6List, par7Entity);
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
	public boolean onBlockActivated(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer, int par6, float par7, float par8, float par9) {
		// The client side only reports the click as handled. All state changes happen on the
		// server.
		if (par1World.isRemote) {
            return true;
        }
		else {
            ItemStack itemstack = par5EntityPlayer.inventory.getCurrentItem();

            if (itemstack == null) {
                return true;
            }
            else {
                // Fill level (0-3) is kept in the metadata
                int l = metaFromInt(par1World.getBlockMetadata(par2, par3, par4));

                if (itemstack.itemID
                		== Item.bucketWater.itemID) {
                    // The water bucket fills the block to 3 from any lower level. Outside creative
                    // mode the held slot becomes an empty bucket.
                    if (l < 3) {
                        if (!par5EntityPlayer.abilities.isCreativeMode) {
                            par5EntityPlayer.inventory.setInventorySlotContents(par5EntityPlayer.inventory.currentItem, new ItemStack(Item.bucketEmpty));
                        }

                        par1World.setBlockMetadataWithNotify(par2, par3, par4, 3, 2);
                        par1World.notifyBlockChanged(par2, par3, par4, this.blockID);
                    }

                    return true;
                }
                else if (itemstack.itemID
                		== Item.glassBottle.itemID) {
                    if (l > 0) {
                        ItemStack itemstack1 = new ItemStack(Item.potion, 1, 0);

                        // If addItemStackToInventory fails, the potion stack is dropped at the block's centre, 1.5
                        // above its base.
                        if (!par5EntityPlayer.inventory.addItemStackToInventory(itemstack1)) {
                            par1World.spawnEntityInWorld(new EntityItem(par1World, (double)par2 + 0.5D, (double)par3 + 1.5D, (double)par4 + 0.5D, itemstack1));
                        }
                        else if (par5EntityPlayer instanceof ServerPlayer) {
                            ((ServerPlayer)par5EntityPlayer).sendContainerAndContents(par5EntityPlayer.defaultAbility);
                        }

                        // One held item is used per level taken, and the slot is cleared when the
                        // count reaches zero.
                        --itemstack.stackSize;

                        if (itemstack.stackSize <= 0) {
                            par5EntityPlayer.inventory.setInventorySlotContents(par5EntityPlayer.inventory.currentItem, null);
                        }

                        par1World.setBlockMetadataWithNotify(par2, par3, par4, l - 1, 2);
                        par1World.notifyBlockChanged(par2, par3, par4, this.blockID);
                    }
                }
                else if (l > 0 && itemstack.getItem() instanceof ItemArmor && ((ItemArmor)itemstack.getItem()).getArmorMaterial() == EnumArmorMaterial.CLOTH) {
                    ((ItemArmor)itemstack.getItem()).removeColor(itemstack);
                    par1World.setBlockMetadataWithNotify(par2, par3, par4, l - 1, 2);
                    par1World.notifyBlockChanged(par2, par3, par4, this.blockID);
                    return true;
                }

                return true;
            }
        }
	}
	
	public void fillWithRain(World par1World, int par2, int par3, int par4) {
		// Each time rain falls on it has a 1 in 20 chance to raise the level by one, capped at 3.
		if(par1World.rand.nextInt(20) == 1) {
			int l = par1World.getBlockMetadata(par2, par3, par4);

			if (l < 3) {
				par1World.setBlockMetadataWithNotify(par2, par3, par4, l + 1, 2);
			}
		}
	}
	
	@Override
	public int idDropped(int par1, Random par2Random, int par3) {
        return Item.cauldron.itemID;
    }
	
	@Override
	public int idDropped(World par1, int par2, int par3, int par4) {
        return Item.cauldron.itemID;
    }
	
	@Override
	public boolean hasComparatorInput() {
		return true;
    }
	
	@Override
	public int getComparatorInputOverride(World par1World, int par2, int par3, int par4, int par5) {
        // The comparator reads the current fill level.
        return metaFromInt(par1World.getBlockMetadata(par2, par3, par4));
    }
	
	/**
	 * Returns its argument unchanged.
	 */
	public static int metaFromInt(int par0) {
        return par0;
    }
}

package unnamed;

import java.util.Random;

public class BlockEnchantmentTable extends BlockContainer
{
  public Icon topIcon;
  public Icon bottomIcon;

  public BlockEnchantmentTable(int par1)
  {
    super(par1, Material.rock);
    // Bounds are a full block wide but only 0.75 high.
    setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.75F, 1.0F);
    setLightOpacity(0);
    setCreativeTab(CreativeTabs.tabDecorations);
  }

  public boolean renderAsNormalBlock()
  {
    return false;
  }

  public void randomDisplayTick(World par1World, int par2, int par3, int par4, Random par5Random)
  {
    super.randomDisplayTick(par1World, par2, par3, par4, par5Random);

    for (int var6 = par2 - 2; var6 <= par2 + 2; var6++)
    {
      for (int var7 = par4 - 2; var7 <= par4 + 2; var7++)
      {
        // For the three inner columns, this jumps from the second row straight to the last. Only
        // the 16 cells on the ring two away are scanned.
        if ((var6 > par2 - 2) && (var6 < par2 + 2) && (var7 == par4 - 1))
          var7 = par4 + 2;

        // Each ring cell has a 1-in-16 chance per call.
        if (par5Random.nextInt(16) == 0)
        {
          for (int var8 = par3; var8 <= par3 + 1; var8++)
          {
            if (par1World.getBlockId(var6, var8, var7) == Block.bookShelf.blockID)
            {
              // Integer division truncates toward zero. An offset of -2 checks -1, and an offset
              // of 1 checks 0. A failing halfway check skips the upper layer too.
              if (!par1World.isAirBlock((var6 - par2) / 2 + par2, var8, (var7 - par4) / 2 + par4))
                break;
              // The particle starts above this block and heads toward the matching cell.
              par1World.spawnParticle("enchantmenttable", par2 + 0.5D, par3 + 2.0D, par4 + 0.5D, var6 - par2 + par5Random.nextFloat() - 0.5D, var8 - par3 - par5Random.nextFloat() - 1.0F, var7 - par4 + par5Random.nextFloat() - 0.5D);
            }
          }
        }
      }
    }
  }

  public boolean isOpaqueCube() {
    return false;
  }

  public Icon getIcon(int par1, int par2)
  {
    // Side 0 uses the bottom icon, side 1 the top icon, and any other side the side icon.
    return par1 == 0 ? this.bottomIcon : par1 == 1 ? this.topIcon : this.blockIcon;
  }

  public TileEntity createTileEntity(World par1World)
  {
    return new EnchantingTableEntity();
  }

  public boolean onBlockActivated(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer, int par6, float par7, float par8, float par9)
  {
    // When the world flag is set, this reports handled without opening anything.
    if (par1World.isRemote)
    {
      return true;
    }
    // Assumes the tile entity here is this type. Any other type throws a ClassCastException.
    EnchantingTableEntity tileEntity = (EnchantingTableEntity)par1World.getTileEntity(par2, par3, par4);
    par5EntityPlayer.displayGUIEnchantment(par2, par3, par4, tileEntity.hasCustomName() ? tileEntity.getInventoryName() : null);
    return true;
  }

  public void onBlockPlacedBy(World par1World, int par2, int par3, int par4, LivingEntity par5EntityLiving, ItemStack par6ItemStack)
  {
    super.onBlockPlacedBy(par1World, par2, par3, par4, par5EntityLiving, par6ItemStack);

    // Copies the stack's getDisplayName value into the tile entity only when
    // the stack check passes.
    if (par6ItemStack.hasCustomName())
    {
      ((EnchantingTableEntity)par1World.getTileEntity(par2, par3, par4)).setCustomName(par6ItemStack.getDisplayName());
    }
  }

  public void registerIcons(IconRegister par1IconRegister)
  {
    // Icon names are the base name plus "_side", "_top" or "_bottom".
    this.blockIcon = par1IconRegister.getBlockByName(new StringBuilder().append(getTextureName()).append("_").append("side").toString());
    this.topIcon = par1IconRegister.getBlockByName(new StringBuilder().append(getTextureName()).append("_").append("top").toString());
    this.bottomIcon = par1IconRegister.getBlockByName(new StringBuilder().append(getTextureName()).append("_").append("bottom").toString());
  }
}

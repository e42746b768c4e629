/*
 * Defines a glass-material block that is not an opaque cube and carries a beacon tile entity. The
 * world gets the tile through createTileEntity, placing a named item stack copies that name onto
 * the tile, and right-clicking on the server opens the beacon screen for it.
 */
package unnamed;

public class BlockWithTileEntity extends BlockContainer{

	public BlockWithTileEntity(int blockId) {
		super(blockId, Material.glass);
		this.setHardness(3.0F);
        this.setCreativeTab(CreativeTabs.tabMisc);
	}
	
	//Create the TileEntity for our block
	@Override
	public TileEntity createTileEntity(World world) {
		return new TileEntityBeacon();
	}
	
	//Open TileEntity gui on right click
	@Override
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int par6, float sideX, float sideY, float sideZ) {
		// On the client the click counts as handled without opening anything; only the server
		// opens the screen.
		if(world.isRemote) return true;
		
		// The cast expects the beacon tile created above at this position; a null tile skips the
		// screen but the click is still consumed.
		TileEntityBeacon tile = (TileEntityBeacon)(world.getTileEntity(x, y, z));
		
		if(tile != null) {
			player.displayGUIBeacon(tile);
		}
		
		return true;
	}
	
	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public boolean renderAsNormalBlock() {
		return false;
	}

	@Override
	public int getRenderType()
	{
		return 34;
	}
	
	@Override
	public void registerIcons(IconRegister world)
	{
		super.registerIcons(world);
	}
	
	@Override
    public void onBlockPlacedBy(World world, int x, int y, int z, LivingEntity player, ItemStack stack)
    {
        super.onBlockPlacedBy(world, x, y, z, player, stack);
        // Only stacks with a custom name copy it over, and the cast relies on super having left a
        // beacon tile at this position.
        if (stack.hasCustomName())
        {
            ((TileEntityBeacon)world.getTileEntity(x, y, z)).setCustomName(stack.getDisplayName());
        }
    }
	
}

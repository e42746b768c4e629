/*
 * Flat, non-opaque power source whose weak redstone output on every side is its metadata.
 * updateSnowCover takes sky light minus the world's subtraction and scales it by the cosine of an
 * adjusted celestial angle. The result is clamped to 0 to 15 and stored only when it changes. The
 * block also has a tile entity and two icons, one for the top and one for every other side.
 */
package unnamed;

import java.util.Random;

public class BlockDaylightDetector extends BlockContainer{
	/**
	 * Index 0 holds the top icon and index 1 the side icon.
	 */
	public Icon[] icons;

	public BlockDaylightDetector(int blockID){
		super(blockID, Material.wood);
		icons = new Icon[2];
		// The box is 0.375 high; it is set again for every position query, so all positions share
		// that height.
		setBlockBounds(0, 0, 0, 1, 0.375F, 1);
		setCreativeTab(CreativeTabs.tabRedstone);
	}

	@Override
	public void setBlockBoundsBasedOnState(IBlockAccess iblockaccess, int i, int j, int k){
		setBlockBounds(0, 0, 0, 1, 0.375F, 1);
	}

	@Override
	public int getWeakPower(IBlockAccess iblockaccess, int i, int j, int k, int l){
		// Metadata is returned as the power whatever side l is asked for.
		return iblockaccess.getBlockMetadata(i, j, k);
	}

	/**
	 * These empty overrides mean the block reacts to nothing in these events.
	 */
	@Override
	public void updateTick(World world, int i, int j, int k, Random random){
	}

	@Override
	public void onNeighborBlockChange(World world, int x, int y, int z, int blockID){
	}

	@Override
	public void onBlockAdded(World world, int x, int y, int z){
	}

	public void updateSnowCover(World world, int x, int y, int z){
		// Returns without changing anything when this world flag is set.
		if(world.provider.hasNoSky){
			return;
		}

		int meta = world.getBlockMetadata(x, y, z);
		// The world value subtracted here can make the result negative; the clamp below handles
		// that.
		int skyLight = world.getSavedLightValue(EnumSkyBlock.Sky, x, y, z) - world.skyLightSubtracted;
		float celestialAngle = world.getCelestialAngleRadians(1);
		float celestialFraction;
		
		// Moves the angle 20% toward 0 below π and toward 2π above it. For example, 1.0 becomes
		// 0.8, and 5.0 becomes about 5.257.
		if(celestialAngle < Math.PI){
			celestialFraction = celestialAngle + (0 - celestialAngle) * 0.2F;
		}else{
			celestialFraction = celestialAngle + (6.2831855F - celestialAngle) * 0.2F;
		}

		// Example: sky light 15 with an adjusted angle of 0.8 gives round(15 × about 0.697), which
		// is 10.
		int snowAmount = Math.round(skyLight * MathHelper.cos(celestialFraction));

		// Clamped to 0–15 before being stored as metadata.
		if(snowAmount < 0){
			snowAmount = 0;
		}
		if(snowAmount > 15){
			snowAmount = 15;
		}

		// Writes only when the value changed, to avoid needless updates with flag 3.
		if(meta != snowAmount){
			world.setBlockMetadataWithNotify(x, y, z, snowAmount, 3);
		}
	}

	@Override
	public boolean renderAsNormalBlock(){
		return false;	
	}

	@Override
	public boolean isOpaqueCube(){
		return false;	
	}

	@Override
	public boolean canProvidePower(){
		// Marks the block as a power source, which getWeakPower then supplies.
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world){
		// Each placed block gets its own TileEntityDaylightDetector.
		return new TileEntityDaylightDetector();	
	}

	@Override
	public Icon getIcon(int side, int meta){
		// Side 1 uses the "_top" icon and every other side uses "_side". Both stay null until the
		// icon registration below has run.
		if(side == 1){
			return icons[0];
		}else{
			return icons[1];
		}
	}

	@Override
	public void registerIcons(IconRegister registry){
		icons[0] = registry.getBlockByName(getTextureName() + "_top");
		icons[1] = registry.getBlockByName(getTextureName() + "_side");
	}
}

/*
 * A piston attachment block that cannot be placed directly and depends on a plain or sticky piston
 * base in the neighbouring cell behind its orientation. The low three meta bits give the
 * orientation and bit 8 marks the sticky variant, which decides both the item id and the front
 * texture. Breaking or creative harvesting also clears that piston, and a neighbour change either
 * removes this block, when the piston is gone, or passes the event on to it. Collision is built
 * from a plate plus a rod, while the outline bounds cover the plate alone.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class PistonBlock extends Block {

	/**
	 * When non-null, this texture replaces the front face chosen from the sticky bit; clearTopIcon
	 * restores the default.
	 */
	public Icon topIcon;
	
	public PistonBlock(int blockId) {
		
		super(blockId, Material.piston);
		setBlockName(this.blockName);
		setHardness(0.5F);
	}
	
	public void setTopIcon(Icon top) {
		
		topIcon = top;
	}
	
	public void clearTopIcon() {
		
		topIcon = null;
	}
	
	@Override
	public void onBlockHarvested(World world, int x, int y, int z, int id, EntityPlayer entry) {

		if(entry.abilities.isCreativeMode) {
			// The harvest meta passed in is used, so the world is not read for the orientation.
			int orientation = getOrientation(id);
			// Looks at the neighbour opposite the orientation direction. A plain or sticky piston
			// found there is removed as well.
			int blockId = world.getBlockId(x - Facing.X_OFFSETS[orientation], y - Facing.Y_OFFSETS[orientation], z - Facing.Z_OFFSETS[orientation]);
			if(blockId == Block.pistonBase.blockID || blockId == Block.pistonStickyBase.blockID) {
				world.setBlockToAir(x - Facing.X_OFFSETS[orientation], y - Facing.Y_OFFSETS[orientation], z - Facing.Z_OFFSETS[orientation]);
			}
		}
		
		// The base-class harvest runs after the piston behind has been cleared, and also in
		// survival mode, where nothing else is removed.
		super.onBlockHarvested(world, x, y, z, id, entry);
	}
	
	@Override
	public void breakBlock(World world, int x, int y, int z, int id, int l) {

		// The base-class break runs first; the neighbouring piston is examined afterwards using
		// the old meta l, because this cell may already hold a different block.
		super.breakBlock(world, x, y, z, id, l);
		// The orientation comes from the meta passed in, not from the world.
		int orientation = getOrientation(l);
		int pushFace = Facing.OPPOSITES[orientation];
		int iX = x + Facing.X_OFFSETS[pushFace];
		int iY = y + Facing.Y_OFFSETS[pushFace];
		int iZ = z + Facing.Z_OFFSETS[pushFace];
		int blockId = world.getBlockId(iX, iY, iZ);
		if(blockId == Block.pistonBase.blockID || blockId == Block.pistonStickyBase.blockID) {
			int blockMeta = world.getBlockMetadata(iX, iY, iZ);
			// The piston is dropped and removed only when its meta says it is movable.
			if(BlockPistonBase.isMovable(blockMeta)) {
				// Dropping goes through the piston's own block with fortune 0, so the piston
				// decides what item results.
				Block.blocksList[blockId].dropBlockAsItem(world, iX, iY, iZ, blockMeta, 0);
				world.setBlockToAir(iX, iY, iZ);
			}
		}
	}
	
	@Override
	public int idDropped(World world, int x, int y, int z) {
		// Bit 8 of the meta selects the drop: meta 9 has that bit set and yields the sticky base,
		// meta 1 yields the plain base.
		return (world.getBlockMetadata(x, y, z) & 8) != 0 ? Block.pistonStickyBase.blockID : Block.pistonBase.blockID;
	}
	
	@Override
	public Icon getIcon(int side, int meta) {
		// Example: meta 9 gives orientation 1 and the sticky bit, so side 1 shows the sticky top
		// unless topIcon is set, side 0 shows the normal top when side 0 is the opposite of 1 in
		// Facing.OPPOSITES, and the other sides show the piston side.
		int orientation = getOrientation(meta);
		if(side == orientation) {
			return topIcon != null ? topIcon : ((meta & 8) != 0 ? BlockPistonBase.getIcon("piston_top_sticky") : BlockPistonBase.getIcon("piston_top_normal"));
		} else {
			// The orientation < 6 check keeps orientations 6 and 7 from indexing Facing.OPPOSITES;
			// those fall back to the side texture.
			return orientation < 6 && side == Facing.OPPOSITES[orientation] ? BlockPistonBase.getIcon("piston_top_normal") : BlockPistonBase.getIcon("piston_side");
		}
	}
	
	@Override
	public void registerIcons(IconRegister register) { }
	
	@Override
	public int getRenderType() {
		return 17;
	}
	
	@Override
	public boolean canPlaceBlockAt(World world, int x, int y, int z) {
		return false;
	}
	
	@Override
	public boolean canConnectRedstone(World world, int x, int y, int z, int side) {
		return false;
	}
	
	@Override
	public int quantityDropped(Random random) {
		return 0;
	}
	
	@Override
	public void addCollisionBoxesToList(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity) {
		
		int meta = world.getBlockMetadata(x, y, z);
		// Each case adds two boxes: a plate 0.25 thick against the orientation face, then a rod
		// 0.25 wide (0.375 to 0.625) filling the rest of the cell. For orientation 0 the plate
		// spans y 0 to 0.25 and the rod spans y 0.25 to 1.
		float thickness = 0.25F;
		float padding = 0.375F;
		float padding2 = 0.625F;
		float padding3 = 0.25F;
		float padding4 = 0.75F;
		switch(getOrientation(meta)) {
			case 0: {
				setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, thickness, 1.0F);
				super.addCollisionBoxesToList(world, x, y, z, mask, list, entity);
				setBlockBounds(padding, thickness, padding, padding2, 1.0F, padding2);
				super.addCollisionBoxesToList(world, x, y, z, mask, list, entity);
				break;
			}
			case 1: {
				setBlockBounds(0.0F, 1.0F - thickness, 0.0F, 1.0F, 1.0F, 1.0F);
				super.addCollisionBoxesToList(world, x, y, z, mask, list, entity);
				setBlockBounds(padding, 0.0F, padding, padding2, 1.0F - thickness, padding2);
				super.addCollisionBoxesToList(world, x, y, z, mask, list, entity);
				break;
			}
			case 2: {
				setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, thickness);
				super.addCollisionBoxesToList(world, x, y, z, mask, list, entity);
				setBlockBounds(padding3, padding, padding3, padding4, padding2, 1.0F);
				super.addCollisionBoxesToList(world, x, y, z, mask, list, entity);
				break;
			}
			case 3: {
				setBlockBounds(0.0F, 0.0F, 1.0F - thickness, 1.0F, 1.0F, 1.0F);
				super.addCollisionBoxesToList(world, x, y, z, mask, list, entity);
				setBlockBounds(padding3, padding, 0.0F, padding4, padding2, 1.0F - thickness);
				super.addCollisionBoxesToList(world, x, y, z, mask, list, entity);
				break;
			}
			case 4: {
				setBlockBounds(0.0F, 0.0F, 0.0F, thickness, 1.0F, 1.0F);
				super.addCollisionBoxesToList(world, x, y, z, mask, list, entity);
				setBlockBounds(thickness, padding, padding3, 1.0F, padding2, padding4);
				super.addCollisionBoxesToList(world, x, y, z, mask, list, entity);
				break;
			}
			case 5: {
				setBlockBounds(1.0F - thickness, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
				super.addCollisionBoxesToList(world, x, y, z, mask, list, entity);
				setBlockBounds(0.0F, padding, padding3, 1.0F - thickness, padding2, padding4);
				super.addCollisionBoxesToList(world, x, y, z, mask, list, entity);
				break;
			}
		}
		
		// setBlockBounds changes bounds stored on the block, so they are reset to a full cube;
		// otherwise the last rod bounds would stay in effect for later queries. Orientations 6 and
		// 7 match no case and add no boxes.
		setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
	}
	
	@Override
	public boolean renderAsNormalBlock()
    {
        return false;
    }

	@Override
    public boolean isOpaqueCube()
    {
        return false;
    }
    
	@Override
	public void setBlockBoundsBasedOnState(IBlockAccess world, int x, int y, int z) {
		
		int meta = world.getBlockMetadata(x, y, z);
		
		// Only the plate is used here, so the outline is a 0.25 slab on the orientation face
		// without the rod.
		float offset = 0.25F;
		
		switch(getOrientation(meta)) {
			case 0: {
				setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, offset, 1.0F);
				break;
			}
			case 1: {
				setBlockBounds(0.0F, 1.0F - offset, 0.0F, 1.0F, 1.0F, 1.0F);
				break;
			}
			case 2: {
				setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, offset);
				break;
			}
			case 3: {
				setBlockBounds(0.0F, 0.0F, 1.0F - offset, 1.0F, 1.0F, 1.0F);
				break;
			}
			case 4: {
				setBlockBounds(0.0F, 0.0F, 0.0F, offset, 1.0F, 1.0F);
				break;
			}
			case 5: {
				setBlockBounds(1.0F - offset, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
				break;
			}
		}
	}
	
	@Override
	public void onNeighborBlockChange(World world, int x, int y, int z, int l) {
		
		int meta = world.getBlockMetadata(x, y, z);
		int orientation = getOrientation(meta);
		
		int blockId = world.getBlockId(x - Facing.X_OFFSETS[orientation], y - Facing.Y_OFFSETS[orientation], z - Facing.Z_OFFSETS[orientation]);
		
		// If the neighbour opposite the orientation is no longer a piston, this block removes
		// itself. Otherwise the change is passed on to that piston.
		if(blockId != Block.pistonBase.blockID && blockId != Block.pistonStickyBase.blockID) {
			world.setBlockToAir(x, y, z);
		} else {
			// The piston receives its own coordinates but the original neighbour id l, so it can
			// react as though the change had reached it directly.
			Block.blocksList[blockId].onNeighborBlockChange(world, x - Facing.X_OFFSETS[orientation], y - Facing.Y_OFFSETS[orientation], z - Facing.Z_OFFSETS[orientation], l);
		}
	}
	
	public static int getOrientation(int meta) {
		// Masking with 7 drops the sticky bit 8, so meta 9 and meta 1 both give orientation 1.
		return meta & 7;
	}
}

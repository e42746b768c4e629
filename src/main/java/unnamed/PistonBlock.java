package unnamed;

import java.util.List;
import java.util.Random;

public class PistonBlock extends Block {

	public Icon topIcon;
	
	public PistonBlock(int blockId) {
		
		super(blockId, Material.PISTON);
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
	public void breakBlock(World world, int x, int y, int z, int id, BlockEntry entry) {

		if(entry.data.pushable) {
			int orientation = getOrientation(id);
			// Looks at the neighbour opposite the orientation direction. A plain or sticky head
			// found there is removed as well.
			int blockId = world.getBlockId(x - Direction.OFFSET_X[orientation], y - Direction.OFFSET_Y[orientation], z - Direction.OFFSET_Z[orientation]);
			if(blockId == Block.PISTON_HEAD.id || blockId == Block.STICKY_PISTON_HEAD.id) {
				world.removeBlock(x - Direction.OFFSET_X[orientation], y - Direction.OFFSET_Y[orientation], z - Direction.OFFSET_Z[orientation]);
			}
		}
		
		super.breakBlock(world, x, y, z, id, entry);
	}
	
	@Override
	public void eventReceived(World world, int x, int y, int z, int id, int l) {

		super.eventReceived(world, x, y, z, id, l);
		// The orientation comes from the event parameter, not from this block's meta.
		int orientation = getOrientation(l);
		int pushFace = Direction.PUSH_FACE[orientation];
		int iX = x + Direction.OFFSET_X[pushFace];
		int iY = y + Direction.OFFSET_Y[pushFace];
		int iZ = z + Direction.OFFSET_Z[pushFace];
		int blockId = world.getBlockId(iX, iY, iZ);
		if(blockId == Block.PISTON_HEAD.id || blockId == Block.STICKY_PISTON_HEAD.id) {
			int blockMeta = world.getMeta(iX, iY, iZ);
			// The head is dropped and removed only when its meta says it is movable.
			if(BlockPistonBase.isMovable(blockMeta)) {
				Block.BLOCKS[blockId].dropBlockAsItem(world, iX, iY, iZ, blockMeta, 0);
				world.removeBlock(iX, iY, iZ);
			}
		}
	}
	
	@Override
	public int getHeadId(World world, int x, int y, int z) {
		// Bit 8 of the meta marks the sticky variant.
		return (world.getMeta(x, y, z) & 8) != 0 ? Block.STICKY_PISTON_HEAD.id : Block.PISTON_HEAD.id;
	}
	
	@Override
	public Icon getIcon(int side, int meta) {
		int orientation = getOrientation(meta);
		if(side == orientation) {
			return topIcon != null ? topIcon : ((meta & 8) != 0 ? BlockPistonBase.getIcon("piston_top_sticky") : BlockPistonBase.getIcon("piston_top_normal"));
		} else {
			// Meta keeps 3 orientation bits, so 6 and 7 can occur. PUSH_FACE is only indexed below
			// 6.
			return orientation < 6 && side == Direction.PUSH_FACE[orientation] ? BlockPistonBase.getIcon("piston_top_normal") : BlockPistonBase.getIcon("piston_side");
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
		// Never placeable directly.
		return false;
	}
	
	@Override
	public boolean canConnectRedstone(World world, int x, int y, int z, int side) {
		return false;
	}
	
	@Override
	public int quantityDropped(Random random) {
		// Breaking it drops nothing.
		return 0;
	}
	
	@Override
	public void addCollisionBoxes(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity) {
		
		int meta = world.getMeta(x, y, z);
		// Each orientation adds two boxes. One is a 0.25-thick plate on the facing side. The other
		// is a rod across the rest, 0.25 wide on the vertical axis and 0.5 by 0.25 on the
		// horizontal ones.
		float thickness = 0.25F;
		float padding = 0.375F;
		float padding2 = 0.625F;
		float padding3 = 0.25F;
		float padding4 = 0.75F;
		// Orientations 6 and 7 add no boxes.
		switch(getOrientation(meta)) {
			case 0: {
				setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, thickness, 1.0F);
				super.addCollisionBoxes(world, x, y, z, mask, list, entity);
				setBlockBounds(padding, thickness, padding, padding2, 1.0F, padding2);
				super.addCollisionBoxes(world, x, y, z, mask, list, entity);
				break;
			}
			case 1: {
				setBlockBounds(0.0F, 1.0F - thickness, 0.0F, 1.0F, 1.0F, 1.0F);
				super.addCollisionBoxes(world, x, y, z, mask, list, entity);
				setBlockBounds(padding, 0.0F, padding, padding2, 1.0F - thickness, padding2);
				super.addCollisionBoxes(world, x, y, z, mask, list, entity);
				break;
			}
			case 2: {
				setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, thickness);
				super.addCollisionBoxes(world, x, y, z, mask, list, entity);
				setBlockBounds(padding3, padding, padding3, padding4, padding2, 1.0F);
				super.addCollisionBoxes(world, x, y, z, mask, list, entity);
				break;
			}
			case 3: {
				setBlockBounds(0.0F, 0.0F, 1.0F - thickness, 1.0F, 1.0F, 1.0F);
				super.addCollisionBoxes(world, x, y, z, mask, list, entity);
				setBlockBounds(padding3, padding, 0.0F, padding4, padding2, 1.0F - thickness);
				super.addCollisionBoxes(world, x, y, z, mask, list, entity);
				break;
			}
			case 4: {
				setBlockBounds(0.0F, 0.0F, 0.0F, thickness, 1.0F, 1.0F);
				super.addCollisionBoxes(world, x, y, z, mask, list, entity);
				setBlockBounds(padding, padding3, padding3, padding2, padding4, 1.0F);
				super.addCollisionBoxes(world, x, y, z, mask, list, entity);
				break;
			}
			case 5: {
				setBlockBounds(1.0F - thickness, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
				super.addCollisionBoxes(world, x, y, z, mask, list, entity);
				setBlockBounds(0.0F, padding, padding3, 1.0F - thickness, padding2, padding4);
				super.addCollisionBoxes(world, x, y, z, mask, list, entity);
				break;
			}
		}
		
		// setBlockBounds changes state shared by the whole block, so the full cube is put back.
		// Otherwise later callers would see the last rod box.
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
		
		int meta = world.getMeta(x, y, z);
		
		// Only the plate counts here; the rod is left out of these bounds.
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
		
		int meta = world.getMeta(x, y, z);
		int orientation = getOrientation(meta);
		
		int blockId = world.getBlockId(x - Direction.OFFSET_X[orientation], y - Direction.OFFSET_Y[orientation], z - Direction.OFFSET_Z[orientation]);
		
		// If the neighbour opposite the orientation is no longer a head, this block removes
		// itself. Otherwise the change is passed on to that head.
		if(blockId != Block.PISTON_HEAD.id && blockId != Block.STICKY_PISTON_HEAD.id) {
			world.removeBlock(x, y, z);
		} else {
			Block.BLOCKS[blockId].onNeighborBlockChange(world, x - Direction.OFFSET_X[orientation], y - Direction.OFFSET_Y[orientation], z - Direction.OFFSET_Z[orientation], l);
		}
	}
	
	public static int getOrientation(int meta) {
		// Low 3 bits hold the orientation, 0 to 7. Bit 8 is kept separately for stickiness.
		return meta & 7;
	}
}

/*
 * An item that places either a painting or an item frame on a clicked block face, depending on the
 * class given at construction.
 */
package unnamed;

public class TileSpreadRule extends Item {

	public TileSpreadRule(int chainCount, Class tileClass) {
		super(chainCount);
		this.tileClass = tileClass;
		setCreativeTab(CreativeTabs.tabDecorations);
		return;
	}

	@Override
	public boolean onItemUse(ItemStack context, EntityPlayer placementRule,
			World world, int i, int j, int k, int side, float a, float b, float c) {

		// Only sides 2 and above reach createTile, which uses the side as an index into
		// Direction.sideToDir.
		if (side == 0) return false;
		if (side == 1) return false;

		HangingEntity tile = createTile(world, i, j, k, Direction.sideToDir[side]);

		if (!placementRule.canPlaceOn(i, j, k, side, context)) return false;

		// The stack shrinks on both sides, but only the server spawns the entity. The method
		// returns true even when nothing was placed.
		if (tile != null) {
			if (tile.canPlace()) {
				if (!world.isRemote) world.spawnEntityInWorld(tile);
				context.stackSize--;
			}
		}

		return true;
	}

	public HangingEntity createTile(World world, int i, int j, int k, int dir) {
		// Any other class gives null, so onItemUse places nothing.
		HangingEntity tile =
				tileClass == EntityPainting.class ? new EntityPainting(world, i, j, k, dir) :
				tileClass == EntityItemFrame.class ? new EntityItemFrame(world, i, j, k, dir) :
				null;

		return tile;
	}

	public final Class tileClass;

}

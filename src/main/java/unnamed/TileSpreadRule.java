package unnamed;

public class TileSpreadRule extends Item {

	public TileSpreadRule(int chainCount, Class tileClass) {
		super(chainCount);
		this.tileClass = tileClass;
		setMaterial(CreativeTabs.FIRE);
		return;
	}

	@Override
	public boolean spreadTo(ItemStack context, EntityPlayer placementRule,
			World world, int i, int j, int k, int side, float a, float b, float c) {

		// Sides 0 and 1 never take a tile, so the spread is refused there.
		if (side == 0) return false;
		if (side == 1) return false;

		HangingEntity tile = createTile(world, i, j, k, Direction.VALUES[side]);

		// The tile is built before this check and dropped if placement fails.
		if (!placementRule.canPlace(i, j, k, side, context)) return false;

		if (tile != null) {
			if (tile.isValid()) {
				if (!world.isRemote) world.addTile(tile);
				context.remaining--;
			}
		}

		return true;
	}

	/**
	 * Any tileClass other than the two known types yields null.
	 */
	public HangingEntity createTile(World world, int i, int j, int k, int dir) {
		HangingEntity tile =
				tileClass == EntityPainting.class ? new EntityPainting(world, i, j, k, dir) :
				tileClass == EntityItemFrame.class ? new EntityItemFrame(world, i, j, k, dir) :
				null;

		return tile;
	}

	public final Class tileClass;

}

/*
 * A non-solid, replaceable layer block that a player eats away in stages. Both activation and
 * clicking call thinLayer, which feeds a player who can eat and advances the metadata stage; past
 * stage 5 the block is removed. The stage narrows the shape from its minimum-x side, using the
 * same formula for the bounds, the selection box and the collision box. The block needs solid
 * material beneath it, disappears when that support goes, and drops nothing.
 */
package unnamed;

import java.util.Random;

public class SnowLayerBlock extends Block {
	public Icon innerIcon;
	public Icon topIcon;
	public Icon bottomIcon;

	public SnowLayerBlock(final int id) {
		super(id, Material.snow);
		setReplaceable(true);
	}

	@Override
	public void setBlockBoundsBasedOnState(final IBlockAccess world, final int x, final int y, final int z) {
		final int meta = world.getBlockMetadata(x, y, z);
		// The min-x edge is (1 + 2*meta)/16. Stage 0 gives 1/16, equal to the margin, and stage 5
		// gives 11/16, leaving a strip 4/16 wide before the 15/16 max-x edge.
		final float margin = 0.0625f;
		setBlockBounds((1 + meta * 2) / 16f, 0f, margin, 1f - margin, 0.5f, 1f - margin);
	}

	@Override
	public void setBlockBoundsForItemRender() {
		// Item rendering always shows the full stage-0 shape.
		final float margin = 0.0625f;
		setBlockBounds(margin, 0f, margin, 1f - margin, 0.5f, 1f - margin);
	}

	@Override
	public AxisAlignedBB getSelectedBoundingBox(final World world, final int x, final int y, final int z) {
		final int meta = world.getBlockMetadata(x, y, z);
		final float margin = 0.0625f;
		// The x and z bounds match the collision box, but the top is lowered by the margin to y +
		// 0.4375.
		return AxisAlignedBB.create().setBounds(x + (1 + meta * 2) / 16f, y, z + margin, x + 1 - margin, y + 0.5f
		- margin, z + 1 - margin);
	}

	@Override
	public AxisAlignedBB getCollisionBoundingBoxFromPool(final World world, final int x, final int y, final int z) {
		final int meta = world.getBlockMetadata(x, y, z);
		final float margin = 0.0625f;
		return AxisAlignedBB.create().setBounds(x + (1 + meta * 2) / 16f, y, z + margin, x + 1 - margin, y + 0.5f, z
		+ 1 - margin);
	}

	@Override
	public Icon getIcon(final int side, final int meta) {
		// Side 1 gets the top icon and side 0 the bottom. Once thinned (meta above 0), side 4
		// shows the inner icon, and every other side uses the side icon.
		return side == 1 ? topIcon : side == 0 ? bottomIcon : meta > 0 && side == 4 ? innerIcon : blockIcon;
	}

	@Override
	public void registerIcons(final IconRegister iconRegister) {
		// Each icon name is the texture name plus a suffix, so all four share one base name.
		blockIcon = iconRegister.getBlockByName(getTextureName() + "_side");
		innerIcon = iconRegister.getBlockByName(getTextureName() + "_inner");
		topIcon = iconRegister.getBlockByName(getTextureName() + "_top");
		bottomIcon = iconRegister.getBlockByName(getTextureName() + "_bottom");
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
	public boolean onBlockActivated(final World world, final int x, final int y, final int z,
	final EntityPlayer player, final int side, final float hitX, final float hitY, final float hitZ) {
		thinLayer(world, x, y, z, player);
		// Returning true reports the activation as handled.
		return true;
	}

	@Override
	public void onBlockClicked(final World world, final int x, final int y, final int z, final EntityPlayer player) {
		thinLayer(world, x, y, z, player);
	}

	public void thinLayer(final World world, final int x, final int y, final int z, final EntityPlayer player) {
		// If the player can't eat, do nothing
		if (!player.canEat(false)) {
			return;
		}
		// Each thinning feeds the player 2 food points.
		player.getFoodStats().addStats(2, 0.1f);
		// For example, stage 4 becomes 5 and is stored, while stage 5 becomes 6 and the block is
		// removed, so stored stages run from 0 to 5.
		final int meta = world.getBlockMetadata(x, y, z) + 1;
		if (meta >= 6) {
			// Remove the block once the last stage is passed
			world.setBlockToAir(x, y, z);
			return;
		}
		// Advance to the next, narrower stage
		world.setBlockMetadataWithNotify(x, y, z, meta, 2);
	}

	@Override
	public boolean canPlaceBlockAt(final World world, final int x, final int y, final int z) {
		if (!super.canPlaceBlockAt(world, x, y, z)) {
			return false;
		}
		// Placement needs both the parent's checks and solid support below.
		return canBlockStay(world, x, y, z);
	}

	@Override
	public void onNeighborBlockChange(final World world, final int x, final int y, final int z, final int neighbor) {
		// Any neighbor change rechecks support, so removing the block beneath also removes this
		// layer.
		if (!canBlockStay(world, x, y, z)) {
			world.setBlockToAir(x, y, z);
		}
	}

	@Override
	public boolean canBlockStay(final World world, final int x, final int y, final int z) {
		// Return true if the block below is solid
		return world.getBlockMaterial(x, y - 1, z).isSolid();
	}

	@Override
	public int quantityDropped(final Random random) {
		// Together with idDropped returning 0, this means breaking the block yields no item.
		return 0;
	}

	@Override
	public int idDropped(final int meta, final Random random, final int fortune) {
		return 0;
	}

	@Override
	public int getRenderBlockPass(final World world, final int x, final int y, final int z) {
		return RenderType.DEFAULT.id;
	}
}

package unnamed;

import java.util.List;
import java.util.Random;

public class BlockWithEyeIcon extends Block {
	public Icon topIcon;
	public Icon eyeIcon;

	public BlockWithEyeIcon(int id) {
		super(id, Material.MATERIAL_DECOR);
	}

	/**
	 * Gets the block's texture. Args: side, meta
	 */
	public Icon getIcon(int side, int meta) {
		// Side 1 is the top and side 0 reuses ALT_BLOCK; every other side uses the inherited
		// blockIcon.
		return side == 1 ? this.topIcon : (side == 0 ? Block.ALT_BLOCK.getBlockTextureFromSide(side) : this.blockIcon);
	}

	/**
	 * When this method is called, your block should register all the icons it needs with the given IconRegister.
	 */
	@Override
	public void registerIcons(IconRegister iconRegister) {
		this.blockIcon = iconRegister.getBlockByName(this.getTextureName() + "_side");
		this.topIcon = iconRegister.getBlockByName(this.getTextureName() + "_top");
		this.eyeIcon = iconRegister.getBlockByName(this.getTextureName() + "_eye");
	}

	public Icon getEyeIcon() {
		return this.eyeIcon;
	}

	public boolean isNormalCube() {
		return false;
	}

	public int getRenderType() {
		return 26;
	}

	public void setBaseBounds() {
		setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 13.0F / 16.0F, 1.0F);
	}

	/**
	 * Adds all intersecting collision boxes to a list. (Be sure to only add boxes to the list if they intersect the
	 * mask.) Parameters: World, X, Y, Z, mask, list, colliding entity
	 */
	public void addCollisionBoxesToList(World world, int x, int y, int z, AxisAlignedBB mask, List list,
			Entity entity) {
		// Base slab is 13/16 tall. With the top flag set, a 6/16-wide centred column fills the
		// rest up to 1.0.
		setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 13.0F / 16.0F, 1.0F);
		super.addCollisionBoxesToList(world, x, y, z, mask, list, entity);

		if (hasTopFlag(world.getBlockMetadata(x, y, z))) {
			setBlockBounds(5.0F / 16.0F, 13.0F / 16.0F, 5.0F / 16.0F, 11.0F / 16.0F, 1.0F, 11.0F / 16.0F);
			super.addCollisionBoxesToList(world, x, y, z, mask, list, entity);
		}

		// Bounds are shared, so they are restored after the temporary column shape.
		setBaseBounds();
	}

	public static boolean hasTopFlag(int metadata) {
		// Bit 0x4 is the top flag; placement writes only 0..3, so it starts clear.
		return (metadata & 0x4) != 0;
	}

	/**
	 * Returns the quantity of items to drop on block destruction.
	 */
	@Override
	public int idDropped(int meta, Random rand, int fuck) {
		return 0;
	}

	@Override
	public void onBlockPlacedBy(World world, int x, int y, int z, LivingEntity player, ItemStack stack) {
		// Facing from the player's yaw, turned half way round
		world.setBlockMetadataWithNotify(x, y, z, ((MathHelper.floorDouble((double) (player.rotationYaw * 4.0F / 360.0F) + 0.5D) & 3) + 2) % 4,
				0x2);
	}

	@Override
	public boolean isRotatable() {
		return true;
	}

	@Override
	public int getLightEmission(IBlockAccess world, int x, int y, int z, int luminance) {
		return hasTopFlag(world.getBlockMetadata(x, y, z)) ? 0xF : 0x0;
	}
}

/*
 * A block with zero hardness and no drops that renders as stone, cobblestone or stone brick
 * depending on its metadata. When broken by a player on the server, it spawns a SilverfishEntity
 * at the block's base centre. The static helpers map the stone, cobblestone and stone-brick ids to
 * variant indexes 0, 1 and 2, in the same order as VARIANT_NAMES, createStackedBlock and getIcon.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StoneBlock extends Block {
	public static final String[] VARIANT_NAMES = new String[] {"stone", "cobble", "brick"};
	
	public StoneBlock(int id) {
		super(id, Material.rock);
		setHardness(0.0F);
		setCreativeTab(CreativeTabs.tabBlock);
	}
	
	@Override
	public Icon getIcon(int damage, int playerDirection) {
		// The texture is picked by playerDirection, which is treated as the variant: 1 gives
		// cobblestone, 2 gives stone brick, and anything else gives stone. damage is passed
		// through as the side.
		return (playerDirection == 1 ? Block.cobblestone : (playerDirection == 2 ? Block.stoneBrick : Block.stone)).getBlockTextureFromSide(damage);
	}
	
	@Override
	public void registerIcons(IconRegister register) {}
	
	@Override
	public void onBlockDestroyedByPlayer(World world, int x, int y, int z, int damage) {
		// Server side spawns a debris entity at the block's centre
		if (!world.isRemote) {
			SilverfishEntity entity = new SilverfishEntity(world);
			entity.setLocationAndAngles((double)x + 0.5D, (double)y, (double)z + 0.5D, 0F, 0F);
			world.spawnEntityInWorld(entity);
			entity.spawnExplosionParticles();
		}
		
		super.onBlockDestroyedByPlayer(world, x, y, z, damage);
	}
	
	@Override
	public int quantityDropped(Random random) {
		return 0;
	}
	
	public static boolean isStoneBlockId(int id) {
		return id == Block.stone.blockID || id == Block.cobblestone.blockID || id == Block.stoneBrick.blockID;
	}
	
	public static int getVariantIndex(int id) {
		// Ids that are not recognized also return 0, so call isStoneBlockId to tell them apart
		// from stone.
		return id == Block.cobblestone.blockID ? 1 : (id == Block.stoneBrick.blockID ? 2 : 0);
	}
	
	@Override
	public ItemStack createStackedBlock(int metadata) {
		Block block = Block.stone;
		if (metadata == 1) block = Block.cobblestone;
		if (metadata == 2) block = Block.stoneBrick;
		return new ItemStack(block);
	}
	
	@Override
	public int getDamageValue(World world, int x, int y, int z) {
		// The metadata is returned as the damage value, so the value matches the variant numbering
		// of createStackedBlock.
		return world.getBlockMetadata(x, y, z);
	}
	
	@Override
	public void getSubBlocks(int id, CreativeTabs tab, List list) {
		// Adds one stack per name, with damage values 0, 1 and 2.
		for (int i = 0; i < VARIANT_NAMES.length; i++) {
			list.add(new ItemStack(id, 1, i));
		}
	}
}

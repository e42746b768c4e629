/*
 * Implements a plant block that sits only on farmland and uses its metadata, 0 to 7, as a growth
 * stage. Random ticks raise the stage when the light above is at least 9, with odds set by
 * getConnectionFactor; at stage 7 the block instead tries to place its source block on a free
 * side. The stage also sets the tint, the bounds height and getConnectionSide, and breaking the
 * block drops seeds picked by the source.
 */
package unnamed;

import java.util.Random;

public class RedstoneWireBlock extends BlockFlower {
	public final Block source;
	public Icon connectedIcon;

	public RedstoneWireBlock(int id, Block source) {
		super(id);
		
		this.source = source;
		
		this.setTickRandomly(true);

		float f = 0.125F;
		this.setBlockBounds(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 0.25F, 0.5F + f);
		this.setCreativeTab((CreativeTabs)null);
                
	}
	
	@Override
	public boolean canPlaceOn(int blockId)
	{
		if(blockId == Block.tilledField.blockID)
		{
			return true;
		}
		return false;
	}

	@Override
	public void updateTick(World world, int i, int j, int k, Random rand) {
		super.updateTick(world, i, j, k, rand);
		// Grows only on a roll of 0 from nextInt((int)(25 / factor) + 1): a factor of 1 gives a 1
		// in 26 chance, while a factor of 10 gives (int)2.5 + 1 = 3, so 1 in 3.
		if ((world.getLightLevel(i, j + 1, k) < 9) || (rand.nextInt((int)(25.0F / getConnectionFactor(world, i, j, k)) + 1) != 0)) return;
		int meta = world.getBlockMetadata(i, j, k);
		if (meta < 7) {
			meta++;
			world.setBlockMetadataWithNotify(i, j, k, meta, 2);
		} else {
			// A full-grown block stops once any of its four sides already holds the source block.
			if(world.getBlockId(i - 1, j, k) == this.source.blockID) return;
			if(world.getBlockId(i + 1, j, k) == this.source.blockID) return;
			if(world.getBlockId(i, j, k - 1) == this.source.blockID) return;
			if(world.getBlockId(i, j, k + 1) == this.source.blockID) return;
			// One side is picked at random; that cell must be id 0 over farmland, dirt or grass,
			// else nothing happens this tick.
			int nextInt = rand.nextInt(4);
			int ni = i;
			int nk = k;
			if (nextInt == 0) ni--;
			if (nextInt == 1) ni++;
			if (nextInt == 2) nk--;
			if (nextInt == 3) nk++;
			int below = world.getBlockId(ni, j - 1, nk);
			if ((world.getBlockId(ni, j, nk) != 0) ||
					((below != Block.tilledField.blockID) && (below != Block.dirt.blockID) && (below != Block.grass.blockID))) {
				return;
			}
			world.setBlock(ni, j, nk, this.source.blockID);
		}
	}

	public void increasePower(World world, int i, int j, int k) {
		int meta = world.getBlockMetadata(i, j, k);
		meta += MathHelper.randomBetween(world.rand, 2, 5);
		// Capped at the top stage, so a stage of 6 plus any roll ends at 7.
		if (meta > 7) meta = 7;
		world.setBlockMetadataWithNotify(i, j, k, meta, 2);
	}

	/**
	 * Starts at 1. Farmland under this cell adds 1, or 3 when its metadata is above 0. The eight
	 * neighbours add a quarter of that, so the most is 10. The total is halved when same-id blocks
	 * sit on a corner or on both axes.
	 */
	public float getConnectionFactor(World world, int i, int j, int k) {
		float factor = 1.0F;

		int blockNorth = world.getBlockId(i, j, k - 1);
		int blockSouth = world.getBlockId(i, j, k + 1);
		int blockWest = world.getBlockId(i - 1, j, k);
		int blockEast = world.getBlockId(i + 1, j, k);

		int blockNorthWest = world.getBlockId(i - 1, j, k - 1);
		int blockNorthEast = world.getBlockId(i + 1, j, k - 1);
		int blockSouthEast = world.getBlockId(i + 1, j, k + 1);
		int blockSouthWest = world.getBlockId(i - 1, j, k + 1);

		int blockedEastWest = ((blockWest == this.blockID) || (blockEast == this.blockID) ? 1 : 0);
		int blockedNorthSouth = ((blockNorth == this.blockID) || (blockSouth == this.blockID) ? 1 : 0);
		int blockedCorners = ((blockNorthWest == this.blockID) || (blockNorthEast == this.blockID) || (blockSouthEast == this.blockID) || (blockSouthWest == this.blockID) ? 1 : 0);

		// Worked case: farmland with metadata above 0 under this cell adds 3, and dry farmland
		// under all eight neighbours adds 8 × 0.25 = 2, giving 1 + 3 + 2 = 6 before any halving.
		for (int x = i - 1; x <= i + 1; x++) {
			for (int y = k - 1; y <= k + 1; y++) {
				int below = world.getBlockId(x, j - 1, y);
				float weight = 0.0F;
				if (below == Block.tilledField.blockID) {
					weight = 1.0F;
					if (world.getBlockMetadata(x, j - 1, y) > 0) {
						weight += 2.0F;
					}
				}
				if ((x != i) || (y != k)) {
					weight /= 4.0F;
				}
				factor += weight;
			}
		}

		if ((blockedCorners != 0) || ((blockedEastWest != 0) && (blockedNorthSouth != 0))) {
			factor /= 2.0F;
		}

		return factor;
	}

	@Override
	public int getColorForSide(int meta) {
		// Red is meta × 32, green 255 − meta × 8 and blue meta × 4, so stage 0 is pure green
		// 0x00FF00 and stage 7 is red 224, green 199, blue 28.
		return (meta * 32 << 16 | 255 - meta * 8 << 8 | meta * 4);
	}
        
        @Override
        public int colorMultiplier(IBlockAccess ba, int i, int j, int k)
        {
		return getColorForSide(ba.getBlockMetadata(i, j, k));
	}
        
        @Override
	public void setBlockBoundsForItemRender() {
		float f = 0.125F;
		this.setBlockBounds(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 0.25F, 0.5F + f);
	}
        
        @Override
	public void setBlockBoundsBasedOnState(IBlockAccess ba, int i, int j, int k) {
		// Height is (meta × 2 + 2) / 16, from 0.125 at stage 0 up to 1.0 at stage 7.
		this.maxY = ((ba.getBlockMetadata(i, j, k) * 2 + 2) / 16.0F);
		float f = 0.125F;
		this.setBlockBounds(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, (float)this.maxY, 0.5F + f);
	}

        @Override
	public int getRenderType() {
		return 19;
	}
        
        
	public int getConnectionSide(IBlockAccess ba, int i, int j, int k) {
		// Below stage 7 this is -1; otherwise it is 0, 1, 2 or 3 for the source at i − 1, i + 1, k
		// − 1 or k + 1, checked in that order so the first match wins, and -1 if there is none.
		return ba.getBlockMetadata(i, j, k) < 7 ? -1 :
                    ba.getBlockId(i - 1, j, k) == this.source.blockID ? 0 :
                    ba.getBlockId(i + 1, j, k) == this.source.blockID ? 1:
                    ba.getBlockId(i, j, k - 1) == this.source.blockID ? 2 :
                    ba.getBlockId(i, j, k + 1) == this.source.blockID ? 3 : -1;
	}
        
        @Override
	public void dropBlockAsItemWithChance(World world, int i, int j, int k, int meta, float probability, int factor) {
		super.dropBlockAsItemWithChance(world, i, j, k, meta, probability, factor);
		// Runs only when world.isRemote is false. Each of three rolls drops one seed stack when
		// nextInt(15) is at most meta, so stage 7 gives 8 in 15 per roll.
		if (!world.isRemote) {
			Item dropItem = null;
			if (this.source == Block.pumpkin) dropItem = Item.pumpkinSeeds;
			if (this.source == Block.melon) dropItem = Item.melonSeeds;
			for (int x = 0; x < 3; x++)
				if (world.rand.nextInt(15) <= meta) this.dropStack(world, i, j, k, new ItemStack(dropItem));
		}
	}
        
        /**
	 * No item is dropped the usual way; the seeds come from dropBlockAsItemWithChance.
	 */
	@Override
	public int idDropped(int metadata, Random random, int fortune) {
		return -1;
	}

	/**
	 * Default quantity of items dropped
	 */
	@Override
	public int quantityDropped(Random random) {
		return 1;
	}

	/**
	 * Gets the id of the item dropped.
	 */
	@Override
	public int idDropped(World world, int i, int j, int k)
	{
                return this.source == Block.pumpkin ? Item.pumpkinSeeds.itemID : this.source == Block.melon ? Item.melonSeeds.itemID : 0;
	}
        
        @Override
        public void registerIcons(IconRegister reg)
        {
            this.blockIcon = reg.getBlockByName(this.getTextureName() + "_disconnected");
            this.connectedIcon = reg.getBlockByName(this.getTextureName() + "_connected");
        }

	public Icon getConnectedIcon() {
            return connectedIcon;
        }
}

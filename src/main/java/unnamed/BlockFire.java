/*
 * Implements a fire block whose spreading is driven by two per-block-id tables, encouragement and
 * flammability, which initChances fills through setChances. updateTick runs only under the
 * doFireTick game rule. On each run it ages the fire, stored as block metadata, and reschedules
 * itself. It may also put the fire out, burn face neighbours through tryCatchFire, and light
 * nearby air cells whose neighbours score above zero in getNeighborEncouragement. onBlockAdded and
 * onNeighborBlockChange remove a fire that has neither a top-solid block below nor a flammable
 * face neighbour. registerIcons must run before getIcon or getLayerIcon.
 */
package unnamed;

import java.util.Random;

public class BlockFire extends Block {
	/** Chance that fire will spread and destroy */                             
	public int[] encouragement, flammability;
	public Icon[] icons;

	public BlockFire(int id) {
		super(id, Material.fire);
		// All entries start at zero, so nothing counts as flammable until initChances or
		// setChances fills them.
		this.encouragement = new int[256];
		this.flammability = new int[256];
		this.setTickRandomly(true);
	}

	/**
	 * Bind fire to blocks
	 */
	public void initChances() {
		// The first number is the encouragement and the second is the flammability; ids not listed
		// keep zero.
		this.setChances(Block.BLOCK_1.blockID, 5, 20);
		this.setChances(Block.BLOCK_2.blockID, 5, 20);
		this.setChances(Block.BLOCK_3.blockID, 5, 20);
		this.setChances(Block.BLOCK_4.blockID, 5, 20);
		this.setChances(Block.BLOCK_5.blockID, 5, 20);
		this.setChances(Block.BLOCK_6.blockID, 5, 20);
		this.setChances(Block.BLOCK_7.blockID, 5, 20);
		this.setChances(Block.BLOCK_8.blockID, 5, 20);
		this.setChances(Block.BLOCK_9.blockID, 5, 5);
		this.setChances(Block.BLOCK_10.blockID, 30, 60);
		this.setChances(Block.BLOCK_11.blockID, 30, 20);
		this.setChances(Block.tnt.blockID, 15, 100);
		this.setChances(Block.BLOCK_13.blockID, 60, 100);
		this.setChances(Block.BLOCK_14.blockID, 30, 60);
		this.setChances(Block.BLOCK_15.blockID, 15, 100);
		this.setChances(Block.BLOCK_16.blockID, 5, 5);
		this.setChances(Block.BLOCK_17.blockID, 60, 20);
	}

	/**
	 * A repeated call for the same id overwrites the earlier values.
	 */
	public void setChances(int id, int encouragement, int flammability) {
		this.encouragement[id] = encouragement;
		this.flammability[id] = flammability;
	}

	public TileEntity createTileEntity(World world, int x, int y, int z) {
		return null;
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	public boolean isSolid() {
		return false;
	}

	public int tickRate(World world) {
		return 3;
	}

	@Override
	public int quantityDropped(Random random) {
		return 0;
	}

	/**
	 * Base delay between fire updates
	 */
	public int getFireRate(World world) {
		return 30;
	}

	@Override
	public void updateTick(World world, int x, int y, int z, Random random) {
		if (world.getGameRules().getGameRuleBooleanValue("doFireTick")) {

			int neighborID = world.getBlockId(x, y - 1, z);
			// A fire on such a base is never put out by rain or by age in the branches below.
			boolean canNeighborBurnForever = neighborID == Block.BLOCK_18.blockID;

			if (world.provider instanceof NetherProvider && neighborID == Block.BLOCK_19.blockID) {
				canNeighborBurnForever = true;
			}

			// The fire is cleared here, but the method does not return, so the remaining steps
			// still run for this position.
			if (!this.canBlockStay(world, x, y, z)) {
				world.setBlockToAir(x, y, z);
			}

			// Rain puts the fire out when lightning could strike its cell or any of its four
			// horizontal neighbours.
			if (!canNeighborBurnForever && world.isRaining() && (world.canLightningStrikeAt(x, y, z)
					|| world.canLightningStrikeAt(x - 1, y, z) || world.canLightningStrikeAt(x + 1, y, z)
					|| world.canLightningStrikeAt(x, y, z - 1) || world.canLightningStrikeAt(x, y, z + 1))) {
				world.setBlockToAir(x, y, z);
			} else {
				int age = world.getBlockMetadata(x, y, z);

				if (age < 15) {
					// nextInt(3)/2 is 1 only when the draw is 2, so age rises by one with chance
					// 1/3; flag 4 is passed when writing it.
					world.setBlockMetadataWithNotify(x, y, z, age + random.nextInt(3) / 2, 4);
				}

				// Delay is 30 plus 0–9 ticks.
				world.scheduleBlockUpdate(x, y, z, this.blockID, this.getFireRate(world) + random.nextInt(10));

				if (canNeighborBurnForever || this.canCatchFire(world, x, y, z)) {
					// At age 15 with no flammable block below, there is a 1-in-4 chance per tick
					// that the fire goes out.
					if (canNeighborBurnForever || this.isFlammable(world, x, y - 1, z) || age != 15
							|| random.nextInt(4) != 0) {
						boolean raining = world.isRainingAt(x, y, z);
						int rainingPunishment = 0;

						if (raining) {
							rainingPunishment = -50;
						}

						// Horizontal faces use bound 300 and vertical faces 250, which gives
						// vertical faces slightly better odds. Rain lowers the bounds to 250 and
						// 200; a smaller bound raises the odds in tryCatchFire.
						this.tryCatchFire(world, x + 1, y, z, 300 + rainingPunishment, random, age);
						this.tryCatchFire(world, x - 1, y, z, 300 + rainingPunishment, random, age);
						this.tryCatchFire(world, x, y - 1, z, 250 + rainingPunishment, random, age);
						this.tryCatchFire(world, x, y + 1, z, 250 + rainingPunishment, random, age);
						this.tryCatchFire(world, x, y, z - 1, 300 + rainingPunishment, random, age);
						this.tryCatchFire(world, x, y, z + 1, 300 + rainingPunishment, random, age);

						// Scans a 3×3 column from y-1 to y+4, which is 53 cells once the fire's
						// own cell is skipped.
						for (int qx = x - 1; qx <= x + 1; ++qx) {
							for (int qz = z - 1; qz <= z + 1; ++qz) {
								for (int qy = y - 1; qy <= y + 4; ++qy) {
									if (qx != x || qy != y || qz != z) {
										int chanceOfCatchingFire = 100;

										// Higher cells get a larger bound: y+2 uses 200 and y+4
										// uses 400, so spreading upward far away is rarer.
										if (qy > y + 1) {
											chanceOfCatchingFire += (qy - (y + 1)) * 100;
										}

										int possibleFireability = this.getNeighborEncouragement(world, qx, qy, qz);

										if (possibleFireability > 0) {
											// For example, encouragement 30, difficulty 2 and age
											// 0 give (30+40+14)/30 = 2. With bound 100 that is a
											// 3/100 chance, because nextInt ≤ 2 allows 0, 1 and 2;
											// older fire divides by more.
											int consumptionLeft = (possibleFireability + 40 + world.difficulty * 7)
													/ (age + 30);

											if (raining) {
												// Integer halving can turn 1 into 0, which then
												// blocks the spread.
												consumptionLeft /= 2;
											}

											// The cell is skipped when it is exposed to rain while
											// raining, or when canLightningStrikeAt holds for any
											// of its four horizontal neighbours.
											if (consumptionLeft > 0
													&& random.nextInt(chanceOfCatchingFire) <= consumptionLeft
													&& (!world.isRaining() || !world.canLightningStrikeAt(qx, qy, qz))
													&& !world.canLightningStrikeAt(qx - 1, qy, qz)
													&& !world.canLightningStrikeAt(qx + 1, qy, qz)
													&& !world.canLightningStrikeAt(qx, qy, qz - 1)
													&& !world.canLightningStrikeAt(qx, qy, qz + 1)) {
												// nextInt(5)/4 is 1 only for a draw of 4, so a new
												// fire is one step older than its source with chance
												// 1/5.
												int new_age = age + random.nextInt(5) / 4;

												if (new_age > 15) {
													new_age = 15;
												}

												world.setBlock(qx, qy, qz, this.blockID, new_age, 3);
											}
										}
									}
								}
							}
						}
					} else {
						world.setBlockToAir(x, y, z);
					}
				} else if (!world.isTopSolid(x, y - 1, z) || age > 3) {
					world.setBlockToAir(x, y, z);
				}
			}
		}
	}

	@Override
	public boolean isReplaceable() {
		return false;
	}

	/**
	 * Runs only when nextInt(chance) < flammability of the target. For example, flammability 20
	 * with bound 300 gives 20/300.
	 */
	public void tryCatchFire(World world, int x, int y, int z, int chance, Random random, int age) {
		int rate = this.flammability[world.getBlockId(x, y, z)];
		if (random.nextInt(chance) < rate) {
			// Read before the block is replaced, because the id is gone afterwards.
			boolean isTNT = world.getBlockId(x, y, z) == Block.tnt.blockID;
			
			// A younger fire is more likely to take the block over. At age 0 the chance is 5/10,
			// and at age 15 it is 5/25. Otherwise the block is simply destroyed.
			if (random.nextInt(age + 10) < 5 && !world.canLightningStrikeAt(x, y, z)) {
				int new_age = age + random.nextInt(5) / 4;

				if (new_age > 15) {
					new_age = 15;
				}

				world.setBlock(x, y, z, this.blockID, new_age, 3);
			} else {
				world.setBlockToAir(x, y, z);
			}

			if (isTNT) {
				Block.tnt.burn(world, x, y, z, 1);
			}
		}
	}

	/**
	 * Whether any adjacent block is flammable
	 */
	public boolean canCatchFire(World world, int x, int y, int z) {
		// True as soon as any of the six face neighbours has encouragement above zero.
		return this.isFlammable(world, x + 1, y, z) ? true
				: (this.isFlammable(world, x - 1, y, z) ? true
						: (this.isFlammable(world, x, y - 1, z) ? true
								: (this.isFlammable(world, x, y + 1, z) ? true : (this
										.isFlammable(world, x, y, z - 1) ? true : this
										.isFlammable(world, x, y, z + 1)))));
	}

	/**
	 * Returns the highest encouragement among the six neighbours of an empty cell, so an air cell
	 * is scored by what surrounds it.
	 */
	public int getNeighborEncouragement(World world, int x, int y, int z) {
		int neighborEncouragement = 0;

		// Cells in unloaded areas or already occupied report 0, so fire never spreads into them.
		if (!world.blockExists(x, y, z) || world.getBlockId(x, y, z) != 0) {
			return 0;
		} else {
			neighborEncouragement = this.getMaxEncouragement(world, x, y, z + 1, neighborEncouragement);
			neighborEncouragement = this.getMaxEncouragement(world, x, y, z - 1, neighborEncouragement);
			neighborEncouragement = this.getMaxEncouragement(world, x, y + 1, z, neighborEncouragement);
			neighborEncouragement = this.getMaxEncouragement(world, x, y - 1, z, neighborEncouragement);
			neighborEncouragement = this.getMaxEncouragement(world, x - 1, y, z, neighborEncouragement);
			neighborEncouragement = this.getMaxEncouragement(world, x + 1, y, z, neighborEncouragement);
			return neighborEncouragement;
		}
	}

	public boolean isFlammableBlock() {
		return false;
	}

	public boolean isFlammable(IBlockAccess world, int x, int y, int z) {
		return this.encouragement[world.getBlockId(x, y, z)] > 0;
	}

	public int getMaxEncouragement(World world, int x, int y, int z, int current) {
		// Running maximum: returns the larger of this cell's encouragement and current.
		int neighborEncouragement = this.encouragement[world.getBlockId(x, y, z)];
		return neighborEncouragement > current ? neighborEncouragement : current;
	}

	@Override
	public boolean canBlockStay(World world, int x, int y, int z) {
		// The same test that onBlockAdded and onNeighborBlockChange use to remove the fire.
		return world.isTopSolid(x, y - 1, z) || this.canCatchFire(world, x, y, z);
	}

	@Override
	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborID) {
		if (!world.isTopSolid(x, y - 1, z) && !this.canCatchFire(world, x, y, z)) {
			world.setBlockToAir(x, y, z);
		}
	}

	public void onBlockAdded(World world, int x, int y, int z) {
		// Returns early, with no check or update scheduled, when dimensionId ≤ 0, the block below
		// is obsidian, and Block.portal.canCatchFireAt holds.
		if (!(world.provider.dimensionId > 0 || world.getBlockId(x, y - 1, z) != Block.obsidian.blockID || !Block.portal
				.canCatchFireAt(world, x, y, z))) {
			return;
		}
		if (!world.isTopSolid(x, y - 1, z) && !this.canCatchFire(world, x, y, z)) {
			world.setBlockToAir(x, y, z);
		} else {
			world.scheduleBlockUpdate(x, y, z, this.blockID, this.getFireRate(world) + world.rand.nextInt(10));
		}
	}
	
	@Override
	public void randomDisplayTick(World world, int x, int y, int z, Random random) {
		// The sound plays with a 1-in-24 chance per display tick, at a random volume of 1–2 and a
		// random pitch of 0.3–1.0.
		if (random.nextInt(24) == 0) {
			world.playSound((double) ((float) x + 0.5F), (double) ((float) y + 0.5F),
					(double) ((float) z + 0.5F), "fire.fire", 1.0F + random.nextFloat(),
					random.nextFloat() * 0.7F + 0.3F, false);
		}

		int fx;
		float fy;
		float fz;

		// These checks read Block.fire's tables, not this instance's. A supported fire puffs three
		// smoke particles in the upper half of the cell. Otherwise each flammable face gets two
		// puffs within 0.1 of that face.
		if (world.isTopSolid(x, y - 1, z) || Block.fire.isFlammable(world, x, y - 1, z)) {
			for (fx = 0; fx < 3; ++fx) {
				fy = (float) x + random.nextFloat();
				fz = (float) y + random.nextFloat() * 0.5F + 0.5F;
				float fzz = (float) z + random.nextFloat();
				world.spawnParticle("largesmoke", (double) fy, (double) fz, (double) fzz, 0.0D, 0.0D, 0.0D);
			}
		} else {
			if (Block.fire.isFlammable(world, x - 1, y, z)) {
				for (fx = 0; fx < 2; ++fx) {
					fy = (float) x + random.nextFloat() * 0.1F;
					fz = (float) y + random.nextFloat();
					float fzz = (float) z + random.nextFloat();
					world.spawnParticle("largesmoke", (double) fy, (double) fz, (double) fzz, 0.0D, 0.0D, 0.0D);
				}
			}

			if (Block.fire.isFlammable(world, x + 1, y, z)) {
				for (fx = 0; fx < 2; ++fx) {
					fy = (float) (x + 1) - random.nextFloat() * 0.1F;
					fz = (float) y + random.nextFloat();
					float fzz = (float) z + random.nextFloat();
					world.spawnParticle("largesmoke", (double) fy, (double) fz, (double) fzz, 0.0D, 0.0D, 0.0D);
				}
			}

			if (Block.fire.isFlammable(world, x, y, z - 1)) {
				for (fx = 0; fx < 2; ++fx) {
					fy = (float) x + random.nextFloat();
					fz = (float) y + random.nextFloat();
					float fzz = (float) z + random.nextFloat() * 0.1F;
					world.spawnParticle("largesmoke", (double) fy, (double) fz, (double) fzz, 0.0D, 0.0D, 0.0D);
				}
			}

			if (Block.fire.isFlammable(world, x, y, z + 1)) {
				for (fx = 0; fx < 2; ++fx) {
					fy = (float) x + random.nextFloat();
					fz = (float) y + random.nextFloat();
					float fzz = (float) (z + 1) - random.nextFloat() * 0.1F;
					world.spawnParticle("largesmoke", (double) fy, (double) fz, (double) fzz, 0.0D, 0.0D, 0.0D);
				}
			}

			if (Block.fire.isFlammable(world, x, y + 1, z)) {
				for (fx = 0; fx < 2; ++fx) {
					fy = (float) x + random.nextFloat();
					fz = (float) (y + 1) - random.nextFloat() * 0.1F;
					float fzz = (float) z + random.nextFloat();
					world.spawnParticle("largesmoke", (double) fy, (double) fz, (double) fzz, 0.0D, 0.0D, 0.0D);
				}
			}
		}
	}
	
	@Override
	public void registerIcons(IconRegister icon) {
		// Loads two icons named from the texture name with the suffixes _layer_0 and _layer_1.
		this.icons = new Icon[] {
				icon.getBlockByName(new StringBuilder(String.valueOf(this.getTextureName()))
						.append("_layer_0").toString()),
				icon.getBlockByName(new StringBuilder(String.valueOf(this.getTextureName()))
						.append("_layer_1").toString()) };
	}
	
	public Icon getLayerIcon(int layer) {
		// layer must be 0 or 1, and registerIcons must already have run.
		return this.icons[layer];
	}
	
	@Override
	public Icon getIcon(int side, int meta) {
		// Always gives layer 0, whatever the side or metadata.
		return this.icons[0];
	}
}

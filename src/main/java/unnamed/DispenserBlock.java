/*
 * Implements a redstone-triggered dispenser block whose inventory lives in a TileEntityDispenser.
 * The metadata holds the facing in its low three bits and the powered flag in bit 8. Placement and
 * updateFacing write the facing. onNeighborBlockChange sets the flag and schedules a tick on each
 * rising power edge, and updateTick then calls dispenseItem, which looks up a behaviour for the
 * chosen slot's item in DISPENSE_BEHAVIOR. getIcon, getFacingFromMeta and getDispensePosition all
 * read the facing back with the powered bit masked off.
 */
package unnamed;

import java.util.Random;

public class DispenserBlock extends BlockContainer {
	/**
	 * Maps items to their dispense behaviour and is built with a BowUseBehavior passed to the
	 * RegistryDefaulted constructor.
	 */
	public static final IRegistry DISPENSE_BEHAVIOR = new RegistryDefaulted(new BowUseBehavior());
	/**
	 * Randomizes the spawn offsets, split sizes and velocities of the items dropped in breakBlock.
	 */
	public Random random = new Random();
	public Icon topIcon;
	public Icon frontHorizontalIcon;
	public Icon frontVerticalIcon;

	public DispenserBlock(int i) {
		super(i, Material.rock);
		this.setCreativeTab(CreativeTabs.tabRedstone);
	}

	@Override
	public int tickRate(World world) {
		// Delay in ticks between a rising power edge and the dispense in updateTick.
		return 4;
	}

	@Override
	public void onBlockAdded(World world, int x, int y, int z) {
		super.onBlockAdded(world, x, y, z);
		this.updateFacing(world, x, y, z);
	}

	// Turns the front away from an opaque neighbour when the opposite side is free
	public void updateFacing(World world, int x, int y, int z) {
		if (!world.isRemote) {
			int i = world.getBlockId(x, y, z - 1);
			int j = world.getBlockId(x, y, z + 1);
			int k = world.getBlockId(x - 1, y, z);
			int l = world.getBlockId(x + 1, y, z);
			// Facing 3 is kept when neither axis has exactly one opaque side. The z checks run
			// before the x checks, so a later match overrides an earlier one: with opaque blocks
			// at z-1 and x-1 and open ones at z+1 and x+1, the result is first 3 and then 5.
			int O = 3;
			if (Block.opaqueCubeLookup[i] && !Block.opaqueCubeLookup[j]) {
				O = 3;
			}
			if (Block.opaqueCubeLookup[j] && !Block.opaqueCubeLookup[i]) {
				O = 2;
			}
			if (Block.opaqueCubeLookup[k] && !Block.opaqueCubeLookup[l]) {
				O = 5;
			}
			if (Block.opaqueCubeLookup[l] && !Block.opaqueCubeLookup[k]) {
				O = 4;
			}
			world.setBlockMetadataWithNotify(x, y, z, O, 2);
		}
	}

	@Override
	public Icon getIcon(int side, int meta) {
		// The powered bit is dropped so it cannot change the chosen icon; for example, meta 11 is
		// treated as facing 3.
		meta &= 7;
		// The side the block faces shows a front icon, horizontal or vertical depending on the
		// facing. Otherwise a horizontally facing block shows topIcon on sides 0 and 1 and
		// blockIcon elsewhere, while a vertically facing block shows topIcon on every other side.
		return side == meta
				? meta != 1 && meta != 0 ? this.frontHorizontalIcon : this.frontVerticalIcon
						: meta != 1 && meta != 0
								? (side != 1 && side != 0 ? this.blockIcon : this.topIcon)
										: this.topIcon;
	}

	@Override
	public void registerIcons(IconRegister register) {
		this.blockIcon = register.getBlockByName("furnace_side");
		this.topIcon = register.getBlockByName("furnace_top");
		this.frontHorizontalIcon = register.getBlockByName(this.getTextureName() + "_front_horizontal");
		this.frontVerticalIcon = register.getBlockByName(this.getTextureName() + "_front_vertical");
	}

	@Override
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float f, float g,
			float h) {
		// Returns true on both sides so the click is consumed; only the server opens the GUI, and
		// only when the tile entity exists.
		if (world.isRemote) {
			return true;
		} else {
			TileEntityDispenser blockEntityDispenser = (TileEntityDispenser) world.getTileEntity(x, y, z);
			if (blockEntityDispenser != null) {
				player.displayGUIDispenser(blockEntityDispenser);
			}

			return true;
		}
	}

	public void dispenseItem(World world, int x, int y, int z) {
		BlockSourceImpl bl = new BlockSourceImpl(world, x, y, z);
		BlockSourceImpl blockSource = bl;
		TileEntityDispenser blockEntityDispenser = (TileEntityDispenser) bl.getMaterial();
		if (blockEntityDispenser != null) {
			int l = blockEntityDispenser.getDispenseSlot();
			// A negative slot means there is nothing to dispense, so only an effect is played.
			if (l < 0) {
				world.playAuxSFX(1001, x, y, z, 0);
			} else {
				ItemStack itemStack = blockEntityDispenser.getStackInSlot(l);
				IBehaviorDispenseItem dispenseBehavior = this.getDispenseBehavior(itemStack);
				// Items whose behaviour is NONE stay in their slot untouched.
				if (dispenseBehavior != IBehaviorDispenseItem.NONE) {
					ItemStack itemStack2 = dispenseBehavior.onItemRightClick(blockSource, itemStack);
					// A stack emptied by the behaviour is stored as null rather than as a
					// zero-size stack.
					blockEntityDispenser.setInventorySlotContents(l, (ItemStack) (itemStack2.stackSize == 0 ? null : itemStack2));
				}
			}
		}
	}

	public IBehaviorDispenseItem getDispenseBehavior(ItemStack itemStack) {
		return (IBehaviorDispenseItem) DISPENSE_BEHAVIOR.getObject(itemStack.getItem());
	}

	@Override
	public void onNeighborBlockChange(World world, int x, int y, int z, int blockId) {
		// Power reaching either the block itself or the block above it counts.
		boolean bl = world.isBlockIndirectlyGettingPowered(x, y, z) || world.isBlockIndirectlyGettingPowered(x, y + 1, z);
		int l = world.getBlockMetadata(x, y, z);
		// bit 8 of the metadata marks the powered state
		boolean bl2 = (l & 8) != 0;
		// Only the unpowered-to-powered transition schedules a dispense, so steady power fires
		// once. For example, meta 3 becomes 11 and stays 11 while power holds; losing power clears
		// it back to 3.
		if (bl && !bl2) {
			world.scheduleBlockUpdate(x, y, z, this.blockID, this.tickRate(world));
			world.setBlockMetadataWithNotify(x, y, z, l | 8, 4);
		} else if (!bl && bl2) {
			// -9 has every bit set except 8, so only the powered flag is cleared.
			world.setBlockMetadataWithNotify(x, y, z, l & -9, 4);
		}
	}

	@Override
	public void updateTick(World world, int x, int y, int z, Random random) {
		// Dispensing runs only on the server.
		if (!world.isRemote) {
			this.dispenseItem(world, x, y, z);
		}
	}

	@Override
	public TileEntity createTileEntity(World world) {
		return new TileEntityDispenser();
	}

	@Override
	public void onBlockPlacedBy(World world, int x, int y, int z, LivingEntity placer, ItemStack placedStack) {
		// The facing is computed from the placer by BlockPistonBase.getPlacedMeta.
		int l = BlockPistonBase.getPlacedMeta(world, x, y, z, placer);
		world.setBlockMetadataWithNotify(x, y, z, l, 2);
		// A renamed item passes its display name on to the new tile entity.
		if (placedStack.hasCustomName()) {
			((TileEntityDispenser) world.getTileEntity(x, y, z)).setCustomName(placedStack.getDisplayName());
		}

	}

	@Override
	public void breakBlock(World world, int x, int y, int z, int blockId, int meta) {
		TileEntityDispenser blockEntityDispenser = (TileEntityDispenser) world.getTileEntity(x, y, z);
		if (blockEntityDispenser != null) {
			for (int l = 0; l < blockEntityDispenser.getSizeInventory(); ++l) {
				ItemStack itemStack = blockEntityDispenser.getStackInSlot(l);
				if (itemStack != null) {
					// All drops from one slot share a single random offset in [0.1, 0.9) inside
					// the block.
					float f = this.random.nextFloat() * 0.8F + 0.1F;
					float g = this.random.nextFloat() * 0.8F + 0.1F;
					float h = this.random.nextFloat() * 0.8F + 0.1F;

					while (itemStack.stackSize > 0) {
						// The stack is split into entities of 10 to 30 items, capped at what
						// remains; for example, 45 items might drop as 27 and then 18.
						int count = this.random.nextInt(21) + 10;
						if (count > itemStack.stackSize) {
							count = itemStack.stackSize;
						}

						itemStack.stackSize -= count;
						EntityItem entityItem = new EntityItem(world, (double) ((float) x + f), (double) ((float) y + g), (double) ((float) z + h), new ItemStack(itemStack.itemID, count, itemStack.getItemDamage()));
						if (itemStack.hasTagCompound()) {
							// Each entity gets its own copy of the tag, so the split stacks do not
							// share NBT.
							entityItem.getEntityItem().setTagCompound((NBTTagCompound) itemStack.getTagCompound().copy());
						}

						float i = 0.05F;
						entityItem.motionX = (float) this.random.nextGaussian() * i;
						// A small Gaussian spread with an extra 0.2 upward push.
						entityItem.motionY = (float) this.random.nextGaussian() * i + 0.2F;
						entityItem.motionZ = (float) this.random.nextGaussian() * i;
						world.spawnEntityInWorld(entityItem);
					}
				}
			}

			// Neighbours are notified only when a tile entity was found, but super.breakBlock runs
			// either way.
			world.notifyBlocksOfNeighborChange(x, y, z, blockId);
		}

		super.breakBlock(world, x, y, z, blockId, meta);
	}

	public static IPosition getDispensePosition(Box blockSource) {
		EnumFacing facing = getFacingFromMeta(blockSource.getLevel());
		// The point sits 0.7 blocks from the source position along the facing; for example,
		// offsets (0, 0, 1) put it at z + 0.7. The value from getLevel is read as the metadata.
		double x = blockSource.getX() + 0.7 * (double) facing.getFrontOffsetX();
		double y = blockSource.getY() + 0.7 * (double) facing.getFrontOffsetY();
		double z = blockSource.getZ() + 0.7 * (double) facing.getFrontOffsetZ();
		return new Position(x, y, z);
	}

	public static EnumFacing getFacingFromMeta(int meta) {
		// Masking with 7 keeps only the facing and discards the powered bit.
		return EnumFacing.byIndex(meta & 7);
	}

	@Override
	public boolean hasComparatorInput() {
		return true;
	}

	@Override
	public int getComparatorInputOverride(World world, int x, int y, int z, int meta) {
		// The comparator signal is derived from the tile entity by ContainerMenu.comparatorSignal.
		return ContainerMenu.comparatorSignal((EntryContainer) world.getTileEntity(x, y, z));
	}
}

package unnamed;

public class BlockTrapDoor extends TRP_585153456379495841435702765461 {
	public BlockTrapDoor(int blockId, TRP_504279707570737564586974465644 material) {
		super(blockId, material);
		float f = 0.5F;
		float f1 = 1.0F;
		// f = 0.5 gives a full cube (0..1); the real box is set from metadata before each use.
		this.Func_63694355476246156361796043481(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f1, 0.5F + f);
		Func_35846686141444516451743684157(TRP_68789444976515437541594548717.Field_263547372447556158615964425456);
	}

	public boolean Func_524156652597026667776363484361() {
		return false;
	}

	public boolean Func_8745052787764575672445206671() {
		return false;
	}

	public boolean Func_4763359546867537974595568251(TRP_527162547750658736547063564973 blockAccess, int x, int y, int z) {
		// True only while the open bit (4) is clear.
		return !isOpen(blockAccess.Func_605865771487975664616847545965(x, y, z));
	}

	public int Func_706378656355846747776487465044() {
		return 0;
	}

	public TRP_684550516215967734373592542 Func_760695265517271700754561692(TRP_478575556764439455560544763 world, int x, int y, int z) {
		// The bounds are fields on this one object, not per position, so they are set from this
		// position's metadata right before super reads them.
		this.Func_447371726944475253485170705764(world, x, y, z);
		return super.Func_760695265517271700754561692(world, x, y, z);
	}

	public TRP_684550516215967734373592542 Func_725758745741534558475057635554(TRP_478575556764439455560544763 world, int x, int y, int z) {
		this.Func_447371726944475253485170705764(world, x, y, z);
		return super.Func_725758745741534558475057635554(world, x, y, z);
	}

	public void Func_447371726944475253485170705764(TRP_527162547750658736547063564973 blockAccess, int x, int y, int z) {
		this.setBoundsFromMeta(blockAccess.Func_605865771487975664616847545965(x, y, z));
	}

	public void Func_46648535955641617194479784478() {
		float f = 0.1875F;
		// Centred slab 0.1875 thick: y from 0.40625 to 0.59375.
		Func_63694355476246156361796043481(0.0F, 0.5F - f / 2.0F, 0.0F, 1.0F, 0.5F + f / 2.0F, 1.0F);
	}

	// Bit 8 selects the upper half, bit 4 the open state, the low two bits the attached side.
	public void setBoundsFromMeta(int meta) {
		// Thickness 0.1875 is 3/16 of a block.
		float f = 0.1875F;

		if ((meta & 8) != 0) {
			Func_63694355476246156361796043481(0.0F, 1.0F - f, 0.0F, 1.0F, 1.0F, 1.0F);
		} else {
			this.Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, 1.0F, f, 1.0F);
		}

		// An open box spans the full height, so it replaces the box chosen by bit 8.
		if (isOpen(meta)) {
			if ((meta & 3) == 0) {
				this.Func_63694355476246156361796043481(0.0F, 0.0F, 1.0F - f, 1.0F, 1.0F, 1.0F);
			}

			if ((meta & 3) == 1) {
				this.Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, f);
			}

			if ((meta & 3) == 2) {
				this.Func_63694355476246156361796043481(1.0F - f, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
			}

			if ((meta & 3) == 3) {
				this.Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, f, 1.0F, 1.0F);
			}
		}
	}

	public void Func_606310547726077476565572612(TRP_478575556764439455560544763 world, int x, int y, int z, TRP_4445566425954797674647798462 player) {
	}

	public boolean Func_47516371472496757847585466153(TRP_478575556764439455560544763 world, int x, int y, int z, TRP_4445566425954797674647798462 player, int side, float hitX, float hitY, float hitZ) {
		// Blocks of this material report the click as handled but never toggle.
		if (this.Field_71755495967445647187454464966 == TRP_504279707570737564586974465644.Field_71348843456675870276450685) {
			return true;
		}
		else {
			int meta = world.Func_605865771487975664616847545965(x, y, z);
			// XOR with 4 flips only the open bit and keeps side and half bits.
			world.Func_7453617650653476170787341597179(x, y, z, meta ^ 4, 2);
			world.Func_4146642585353674377763514359(player, 1003, x, y, z, 0);
			return true;
		}
	}

	public void setOpen(TRP_478575556764439455560544763 world, int x, int y, int z, boolean open) {
		int meta = world.Func_605865771487975664616847545965(x, y, z);

		// Toggles only when the state differs, so repeated calls with the same value neither
		// rewrite metadata nor replay event 1003.
		if (((meta & 4) > 0) != open) {
			world.Func_7453617650653476170787341597179(x, y, z, meta ^ 4, 2);
			world.Func_4146642585353674377763514359((TRP_4445566425954797674647798462)null, 1003, x, y, z, 0);
		}
	}

	public void Func_579956266656775651475516169(TRP_478575556764439455560544763 world, int x, int y, int z, int neighborBlockId) {
		if (!world.Field_515551453364676547547666) {
			int meta = world.Func_605865771487975664616847545965(x, y, z);
			int attachX = x;
			int attachZ = z;

			// Side bits map to the attached block: 0 is z+1, 1 is z-1, 2 is x+1, 3 is x-1. This
			// matches placement, where side 2 gives 0, 3 gives 1, 4 gives 2, 5 gives 3.
			if ((meta & 3) == 0) {
				attachZ = z + 1;
			}

			if ((meta & 3) == 1) {
				--attachZ;
			}

			if ((meta & 3) == 2) {
				attachX = x + 1;
			}

			if ((meta & 3) == 3) {
				--attachX;
			}

			if (!isSupportingBlock(world.Func_7060795758876776868756359487456(attachX, y, attachZ))) {
				world.Func_49745426553785605143675247953(x, y, z);
				Func_53625525585594370527843707846(world, x, y, z, meta, 0);
			}

			boolean powered = world.Func_4157496179727343526167547074486(x, y, z);

			// Power opens the door. It closes only when a neighbour change comes from a block
			// reporting true. The id > 0 test keeps the array index valid.
			if (powered || neighborBlockId > 0 && TRP_585153456379495841435702765461.Field_65973696556462611525161494264[neighborBlockId].Func_68977796784971606505861647861()) {
				this.setOpen(world, x, y, z, powered);
			}
		}
	}

	public TRP_76570604276743584467358746471 Func_079531426060446125360435167(TRP_478575556764439455560544763 world, int x, int y, int z, TRP_594154725115677485235069775668 start, TRP_594154725115677485235069775668 end) {
		this.Func_447371726944475253485170705764(world, x, y, z);
		return super.Func_079531426060446125360435167(world, x, y, z, start, end);
	}

	public int Func_4778795062067605860607179457047(TRP_478575556764439455560544763 world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int itemMeta) {
		// Top and bottom clicks keep meta 0 and never set bit 8. Example: side 4 with hitY 0.7
		// gives 2 | 8 = 10.
		int meta = 0;

		if (side == 2) {
			meta = 0;
		}

		if (side == 3) {
			meta = 1;
		}

		if (side == 4) {
			meta = 2;
		}

		if (side == 5) {
			meta = 3;
		}

		if (side != 1 && side != 0 && hitY > 0.5F) {
			meta |= 8;
		}

		return meta;
	}

	public boolean Func_82719209437973795261655953(TRP_478575556764439455560544763 world, int x, int y, int z, int side) {
		// Placement on a top or bottom face is always refused.
		if (side == 0) {
			return false;
		}
		else if (side == 1) {
			return false;
		}
		else {
			if (side == 2) {
				++z;
			}

			if (side == 3) {
				--z;
			}

			if (side == 4) {
				++x;
			}

			if (side == 5) {
				--x;
			}

			return isSupportingBlock(world.Func_7060795758876776868756359487456(x, y, z));
		}
	}

	// Bit 4 of the metadata marks the trapdoor as open.
	public static boolean isOpen(int meta) {
		return (meta & 4) != 0;
	}

	public static boolean isSupportingBlock(int blockId) {
		// Ids of 0 or below and empty registry slots never support a trapdoor.
		if (blockId <= 0) {
			return false;
		} else {
			TRP_585153456379495841435702765461 block = TRP_585153456379495841435702765461.Field_65973696556462611525161494264[blockId];
			return block != null && (block.Field_71755495967445647187454464966.Func_452505071594846455365030725() && block.Func_8745052787764575672445206671() ||
										block == TRP_585153456379495841435702765461.Field_48555973516460653724415374261 ||
										block instanceof TRP_7651465045626556695842953 ||
										block instanceof TRP_6292655344455645385256726342);
		}
	}
}

package unnamed;

import java.util.Random;

/**
 * The four low bits of the meta each stand for one attached side. The bounds, placement, update
 * and spreading methods below must all agree on which bit means which side.
 */
public class WireBlock extends TRP_585153456379495841435702765461
{
	public WireBlock(int id)
	{
		super(id, TRP_504279707570737564586974465644.Field_4349048507665615756175065976);
		Func_791554934861475468558927667(true);
		Func_35846686141444516451743684157(TRP_68789444976515437541594548717.Field_4646587244777076644747541637772);
	}
	
	public void Func_46648535955641617194479784478()
	{
		Func_63694355476246156361796043481(0F, 0F, 0F, 1F, 1F, 1F);
	}
	
	public int Func_706378656355846747776487465044()
	{
		return 20;
	}
	
	public boolean Func_524156652597026667776363484361()
	{
		return false;
	}
	
	public boolean Func_8745052787764575672445206671()
	{
		return false;
	}
	
	/**
	 * Starts from an inverted box (min 1, max 0), and each set side bit widens it. If meta is 0
	 * and nothing above connects, the inverted box is passed on unchanged.
	 */
	public void Func_447371726944475253485170705764(TRP_527162547750658736547063564973 blockAccess, int x, int y, int z)
	{
		// A slab 1/16 thick, so a far-side slab spans 1 - 0.0625 = 0.9375 to 1.
		float thickness = 0.0625F;
		int meta = blockAccess.Func_605865771487975664616847545965(x, y, z);
		float minX = 1.0F;
		float minY = 1.0F;
		float minZ = 1.0F;
		float maxX = 0.0F;
		float maxY = 0.0F;
		float maxZ = 0.0F;
		// Any nonzero meta already counts as attached, so a meta whose low bits are all clear
		// still skips the hanging check.
		boolean attached = meta > 0;
		if ((meta & 0x2) != 0)
		{
			maxX = Math.max(maxX, thickness);
			minX = 0.0F;
			minY = 0.0F;
			maxY = 1.0F;
			minZ = 0.0F;
			maxZ = 1.0F;
			attached = true;
		}
		if ((meta & 0x8) != 0)
		{
			minX = Math.min(minX, 1.0F - thickness);
			maxX = 1.0F;
			minY = 0.0F;
			maxY = 1.0F;
			minZ = 0.0F;
			maxZ = 1.0F;
			attached = true;
		}
		// Z bits reset X to the full 0..1 range. For example, meta 0x2|0x4 first gives x
		// 0..0.0625, then ends as a full cube.
		if ((meta & 0x4) != 0)
		{
			maxZ = Math.max(maxZ, thickness);
			minZ = 0.0F;
			minX = 0.0F;
			maxX = 1.0F;
			minY = 0.0F;
			maxY = 1.0F;
			attached = true;
		}
		if ((meta & 0x1) != 0)
		{
			minZ = Math.min(minZ, 1.0F - thickness);
			maxZ = 1.0F;
			minX = 0.0F;
			maxX = 1.0F;
			minY = 0.0F;
			maxY = 1.0F;
			attached = true;
		}
		if (!attached)
		{
			// no side attachment: hang from the block above
			if (canConnectTo(blockAccess.Func_7060795758876776868756359487456(x, y + 1, z)))
			{
				minY = Math.min(minY, 1.0F - thickness);
				maxY = 1.0F;
				minX = 0.0F;
				maxX = 1.0F;
				minZ = 0.0F;
				maxZ = 1.0F;
			}
		}
		Func_63694355476246156361796043481(minX, minY, minZ, maxX, maxY, maxZ);
	}
	
	public TRP_684550516215967734373592542 Func_725758745741534558475057635554(TRP_478575556764439455560544763 world, int x, int y, int z)
	{
		return null;
	}
	
	public boolean Func_82719209437973795261655953(TRP_478575556764439455560544763 world, int x, int y, int z, int side)
	{
		// Side 0 and any unlisted side fall through to false.
		switch (side)
		{
		case 1:
			return canConnectTo(world.Func_7060795758876776868756359487456(x, y + 1, z));
		case 2:
			return canConnectTo(world.Func_7060795758876776868756359487456(x, y, z + 1));
		case 3:
			return canConnectTo(world.Func_7060795758876776868756359487456(x, y, z - 1));
		case 4:
			return canConnectTo(world.Func_7060795758876776868756359487456(x + 1, y, z));
		case 5:
			return canConnectTo(world.Func_7060795758876776868756359487456(x - 1, y, z));
		}
		return false;
	}
	
	public boolean canConnectTo(int id)
	{
		// Checked before indexing, so id 0 never reaches the array lookup.
		if (id == 0)
		{
			return false;
		}
		else
		{
			TRP_585153456379495841435702765461 block = Field_65973696556462611525161494264[id];
			if (block.Func_8745052787764575672445206671() && block.Field_71755495967445647187454464966.Func_725142745384354535154970726653())
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns false when no side bits remain and the block above does not connect; the neighbor
	 * handler then removes the block. Meta 0 skips the loop, so such a block survives only if it
	 * hangs from above.
	 */
	public boolean updateWire(TRP_478575556764439455560544763 world, int x, int y, int z)
	{
		int meta = world.Func_605865771487975664616847545965(x, y, z);
		int newMeta = meta;
		if (meta > 0)
		{
			for (int dir = 0; dir <= 3; ++dir)
			{
				int mask = 1 << dir;
				// drop sides that lost their support, unless the same side continues in the block above
				if ((meta & mask) != 0
						&& !canConnectTo(world.Func_7060795758876776868756359487456(x + TRP_677042676764325563657952052.Field_726752756370667054735163616456[dir], y, z + TRP_677042676764325563657952052.Field_51526051178575844534691454653[dir]))
						&& (world.Func_7060795758876776868756359487456(x, y + 1, z) != Field_735256500736935066665466667067 || (world.Func_605865771487975664616847545965(x, y + 1, z) & mask) == 0))
				{
					newMeta &= ~mask;
				}
			}
		}
		if (newMeta == 0 && !canConnectTo(world.Func_7060795758876776868756359487456(x, y + 1, z)))
		{
			return false;
		}
		// Writes only on change, with flag 2; both outcomes still count as supported.
		if (newMeta != meta)
		{
			world.Func_7453617650653476170787341597179(x, y, z, newMeta, 2);
			return true;
		}
		return true;
	}
	
	public int Func_6248537164175686845466457496849()
	{
		return TRP_44556357656757714743767656542.Func_477557343556158687762616952542();
	}
	
	public int Func_4258725658596374592872624371(int meta)
	{
		return TRP_44556357656757714743767656542.Func_477557343556158687762616952542();
	}
	
	public int Func_675944619667071177585675644673(TRP_527162547750658736547063564973 blockAccess, int x, int y, int z)
	{
		// Reads only the x/z column, so the result ignores y.
		return blockAccess.Func_447771151526666476667445724551(x, z).Func_45636416962657946575445005152();
	}
	
	public void Func_579956266656775651475516169(TRP_478575556764439455560544763 world, int x, int y, int z, int neighborId)
	{
		// Nothing happens while this world flag is set.
		if (!world.Field_515551453364676547547666)
		{
			if (!updateWire(world, x, y, z))
			{
				// Runs the drop call with the current meta first, then clears the position.
				Func_53625525585594370527843707846(world, x, y, z, world.Func_605865771487975664616847545965(x, y, z), 0);
				world.Func_49745426553785605143675247953(x, y, z);
			}
		}
	}
	
	public void Func_670550766464454248567775570(TRP_478575556764439455560544763 world, int x, int y, int z, Random random)
	{
		// Acts on only about one in four calls.
		if (!world.Field_515551453364676547547666 && world.Field_29606078464873876977887156.nextInt(4) == 0)
		{
			// Scans a 9 x 9 area over 3 layers (243 positions, including this one); the fifth
			// match sets tooMany.
			int radius = 4;
			int remaining = 5;
			boolean tooMany = false;
			// stop spreading once enough of this block is found nearby
			search:
			for (int bx = x - radius; bx <= x + radius; ++bx)
			{
				for (int bz = z - radius; bz <= z + radius; ++bz)
				{
					for (int by = y - 1; by <= y + 1; ++by)
					{
						if (world.Func_7060795758876776868756359487456(bx, by, bz) == Field_735256500736935066665466667067 && --remaining <= 0)
						{
							tooMany = true;
							break search;
						}
					}
				}
			}
			int meta = world.Func_605865771487975664616847545965(x, y, z);
			int dir = world.Field_29606078464873876977887156.nextInt(6);
			int facing = TRP_677042676764325563657952052.Field_4177445471725975569546663695754[dir];
			// Falls through to the downward step when the upward check fails. tooMany blocks
			// upward and sideways growth but never downward growth.
			if (dir == 1)
			{
				if (y < 255 && world.Func_48507506151466097950577842(x, y + 1, z))
				{
					if (tooMany)
					{
						return;
					}
					// A random 4-bit subset of the current sides, narrowed to sides that connect
					// one level up.
					int spreadMeta = world.Field_29606078464873876977887156.nextInt(16) & meta;
					if (spreadMeta > 0)
					{
						for (int side = 0; side <= 3; ++side)
						{
							if (!canConnectTo(world.Func_7060795758876776868756359487456(x + TRP_677042676764325563657952052.Field_726752756370667054735163616456[side], y + 1, z + TRP_677042676764325563657952052.Field_51526051178575844534691454653[side])))
							{
								spreadMeta &= ~(1 << side);
							}
						}
						if (spreadMeta > 0)
						{
							world.Func_6666663496642957771615967279(x, y + 1, z, Field_735256500736935066665466667067, spreadMeta, 2);
						}
					}
					return;
				}
			}
			else if (dir >= 2 && dir <= 5 && (meta & 1 << facing) == 0)
			{
				if (tooMany)
				{
					return;
				}
				int neighborId = world.Func_7060795758876776868756359487456(x + TRP_677042676764325563657952052.Field_726752756370667054735163616456[facing], y, z + TRP_677042676764325563657952052.Field_51526051178575844534691454653[facing]);
				// A present neighbor ends the sideways attempt either way. The side bit is set
				// only when both checks on it pass.
				if (neighborId != 0 && Field_65973696556462611525161494264[neighborId] != null)
				{
					if (Field_65973696556462611525161494264[neighborId].Field_71755495967445647187454464966.Func_452505071594846455365030725() && Field_65973696556462611525161494264[neighborId].Func_8745052787764575672445206671())
					{
						world.Func_7453617650653476170787341597179(x, y, z, meta | 1 << facing, 2);
					}
					return;
				}
				// For facing 0: left 1, right 3, and the opposite side (facing + 2 & 3) is 2.
				int left = facing + 1 & 3;
				int right = facing + 3 & 3;
				// Tried in order: same-level diagonal on the left, then on the right, then
				// wrapping around a corner, then hanging under the block above the front cell.
				if ((meta & 1 << left) != 0 && canConnectTo(world.Func_7060795758876776868756359487456(x + TRP_677042676764325563657952052.Field_726752756370667054735163616456[facing] + TRP_677042676764325563657952052.Field_726752756370667054735163616456[left], y, z + TRP_677042676764325563657952052.Field_51526051178575844534691454653[facing] + TRP_677042676764325563657952052.Field_51526051178575844534691454653[left])))
				{
					world.Func_6666663496642957771615967279(x + TRP_677042676764325563657952052.Field_726752756370667054735163616456[facing], y, z + TRP_677042676764325563657952052.Field_51526051178575844534691454653[facing], Field_735256500736935066665466667067, 1 << left, 2);
					return;
				}
				else if ((meta & 1 << right) != 0 && canConnectTo(world.Func_7060795758876776868756359487456(x + TRP_677042676764325563657952052.Field_726752756370667054735163616456[facing] + TRP_677042676764325563657952052.Field_726752756370667054735163616456[right], y, z + TRP_677042676764325563657952052.Field_51526051178575844534691454653[facing] + TRP_677042676764325563657952052.Field_51526051178575844534691454653[right])))
				{
					world.Func_6666663496642957771615967279(x + TRP_677042676764325563657952052.Field_726752756370667054735163616456[facing], y, z + TRP_677042676764325563657952052.Field_51526051178575844534691454653[facing], Field_735256500736935066665466667067, 1 << right, 2);
					return;
				}
				else if ((meta & 1 << left) != 0 && world.Func_48507506151466097950577842(x + TRP_677042676764325563657952052.Field_726752756370667054735163616456[facing] + TRP_677042676764325563657952052.Field_726752756370667054735163616456[left], y, z + TRP_677042676764325563657952052.Field_51526051178575844534691454653[facing] + TRP_677042676764325563657952052.Field_51526051178575844534691454653[left]) && canConnectTo(world.Func_7060795758876776868756359487456(x + TRP_677042676764325563657952052.Field_726752756370667054735163616456[left], y, z + TRP_677042676764325563657952052.Field_51526051178575844534691454653[left])))
				{
					// Placed diagonally with the opposite side bit, so the new block faces back
					// toward the side it wraps around.
					world.Func_6666663496642957771615967279(x + TRP_677042676764325563657952052.Field_726752756370667054735163616456[facing] + TRP_677042676764325563657952052.Field_726752756370667054735163616456[left], y, z + TRP_677042676764325563657952052.Field_51526051178575844534691454653[facing] + TRP_677042676764325563657952052.Field_51526051178575844534691454653[left], Field_735256500736935066665466667067, 1 << (facing + 2 & 3), 2);
					return;
				}
				else if ((meta & 1 << right) != 0 && world.Func_48507506151466097950577842(x + TRP_677042676764325563657952052.Field_726752756370667054735163616456[facing] + TRP_677042676764325563657952052.Field_726752756370667054735163616456[right], y, z + TRP_677042676764325563657952052.Field_51526051178575844534691454653[facing] + TRP_677042676764325563657952052.Field_51526051178575844534691454653[right]) && canConnectTo(world.Func_7060795758876776868756359487456(x + TRP_677042676764325563657952052.Field_726752756370667054735163616456[right], y, z + TRP_677042676764325563657952052.Field_51526051178575844534691454653[right])))
				{
					world.Func_6666663496642957771615967279(x + TRP_677042676764325563657952052.Field_726752756370667054735163616456[facing] + TRP_677042676764325563657952052.Field_726752756370667054735163616456[right], y, z + TRP_677042676764325563657952052.Field_51526051178575844534691454653[facing] + TRP_677042676764325563657952052.Field_51526051178575844534691454653[right], Field_735256500736935066665466667067, 1 << (facing + 2 & 3), 2);
					return;
				}
				else if (canConnectTo(world.Func_7060795758876776868756359487456(x + TRP_677042676764325563657952052.Field_726752756370667054735163616456[facing], y + 1, z + TRP_677042676764325563657952052.Field_51526051178575844534691454653[facing])))
				{
					// Meta 0 leaves only the hanging case to hold this block up.
					world.Func_6666663496642957771615967279(x + TRP_677042676764325563657952052.Field_726752756370667054735163616456[facing], y, z + TRP_677042676764325563657952052.Field_51526051178575844534691454653[facing], Field_735256500736935066665466667067, 0, 2);
				}
				return;
			}
			// For y 0 and 1, no downward growth happens.
			if (y > 1)
			{
				int belowId = world.Func_7060795758876776868756359487456(x, y - 1, z);
				if (belowId == 0)
				{
					int spreadMeta = world.Field_29606078464873876977887156.nextInt(16) & meta;
					if (spreadMeta > 0)
					{
						world.Func_6666663496642957771615967279(x, y - 1, z, Field_735256500736935066665466667067, spreadMeta, 2);
					}
				}
				else if (belowId == Field_735256500736935066665466667067)
				{
					int spreadMeta = world.Field_29606078464873876977887156.nextInt(16) & meta;
					int belowMeta = world.Func_605865771487975664616847545965(x, y - 1, z);
					// Writes only when the OR adds new bits.
					if (belowMeta != (belowMeta | spreadMeta))
					{
						world.Func_7453617650653476170787341597179(x, y - 1, z, belowMeta | spreadMeta, 2);
					}
				}
			}
		}
	}
	
	public int Func_4778795062067605860607179457047(TRP_478575556764439455560544763 world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		int sideMeta = 0;
		switch (side)
		{
		case 2:
			sideMeta = 1;
			break;
		case 3:
			sideMeta = 4;
			break;
		case 4:
			sideMeta = 8;
			break;
		case 5:
			sideMeta = 2;
		}
		// Sides 2..5 map to bits 1, 4, 8 and 2, matching the slabs in the bounds method. Any other
		// side keeps the incoming meta.
		return sideMeta != 0 ? sideMeta : meta;
	}
	
	public int Func_52725659795777665156716926861(int meta, Random random, int fortune)
	{
		return 0;
	}
	
	public int Func_60675246795179686074616350545566(Random random)
	{
		return 0;
	}
	
	public void Func_56425547360660797755061766178(TRP_478575556764439455560544763 world, TRP_4445566425954797674647798462 player, int x, int y, int z, int meta)
	{
		// The getter is checked for null before its field is read.
		if (!world.Field_515551453364676547547666 && player.Func_44575875607154585507067547962() != null && player.Func_44575875607154585507067547962().Field_579787171437848260587141556566 == TRP_07914160485274434517944764756.Field_5142742877633732716143456.Field_0696872446827505163455986278)
		{
			player.Func_4654258854425563253735667582(TRP_55605378609597879474654741556.Field_496451425863695866747949074544[Field_735256500736935066665466667067], 1);
			Func_521770176556445568469755963(world, x, y, z, new TRP_07636359444849624851586666064(TRP_585153456379495841435702765461.Field_4818684759872465576277625042, 1, 0));
		}
		else
		{
			// Any other case gets the superclass handling.
			super.Func_56425547360660797755061766178(world, player, x, y, z, meta);
		}
	}
}

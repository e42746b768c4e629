package unnamed;

import java.util.Random;

public class SnowLayerBlock extends TRP_795495650059625264727555484159{
	public TRP_63536968444676644794660676365[] icons;

	public SnowLayerBlock(int blockID){
		super(blockID, TRP_504279707570737564586974465644.Field_674352617717676585050538557860);
		icons = new TRP_63536968444676644794660676365[2];
		// The box is 0.375 high; it is set again for every position query, so all positions share
		// that height.
		Func_63694355476246156361796043481(0, 0, 0, 1, 0.375F, 1);
		Func_35846686141444516451743684157(TRP_68789444976515437541594548717.Field_263547372447556158615964425456);
	}

	@Override
	public void Func_447371726944475253485170705764(TRP_527162547750658736547063564973 iblockaccess, int i, int j, int k){
		Func_63694355476246156361796043481(0, 0, 0, 1, 0.375F, 1);
	}

	@Override
	public int Func_4647956708735868942726647663(TRP_527162547750658736547063564973 iblockaccess, int i, int j, int k, int l){
		return iblockaccess.Func_605865771487975664616847545965(i, j, k);
	}

	/**
	 * These empty overrides mean the block reacts to nothing in these events.
	 */
	@Override
	public void Func_670550766464454248567775570(TRP_478575556764439455560544763 world, int i, int j, int k, Random random){
	}

	@Override
	public void Func_579956266656775651475516169(TRP_478575556764439455560544763 world, int x, int y, int z, int blockID){
	}

	@Override
	public void Func_4460694816774048544611616079(TRP_478575556764439455560544763 world, int x, int y, int z){
	}

	public void updateSnowCover(TRP_478575556764439455560544763 world, int x, int y, int z){
		// Returns without changing anything when this world flag is set.
		if(world.Field_538577852667078758785056724953.Field_14262046667135061245605443){
			return;
		}

		int meta = world.Func_605865771487975664616847545965(x, y, z);
		// The world value subtracted here can make the result negative; the clamp below handles
		// that.
		int skyLight = world.Func_6161714574627558847959524953(TRP_615327653473315767601635366.Sky, x, y, z) - world.Field_1616448624549662559747734265;
		float celestialAngle = world.Func_71687775752430425877064627276(1);
		float celestialFraction;
		
		// Moves the angle 20% toward 0 below π and toward 2π above it. For example, 1.0 becomes
		// 0.8, and 5.0 becomes about 5.257.
		if(celestialAngle < Math.PI){
			celestialFraction = celestialAngle + (0 - celestialAngle) * 0.2F;
		}else{
			celestialFraction = celestialAngle + (6.2831855F - celestialAngle) * 0.2F;
		}

		int snowAmount = Math.round(skyLight * TRP_42258567979647672626856925955.Func_614875526553412735755465948944(celestialFraction));

		// Clamped to 0–15 before being stored as metadata.
		if(snowAmount < 0){
			snowAmount = 0;
		}
		if(snowAmount > 15){
			snowAmount = 15;
		}

		// Writes only when the value changed, to avoid needless updates with flag 3.
		if(meta != snowAmount){
			world.Func_7453617650653476170787341597179(x, y, z, snowAmount, 3);
		}
	}

	@Override
	public boolean Func_8745052787764575672445206671(){
		return false;	
	}

	@Override
	public boolean Func_524156652597026667776363484361(){
		return false;	
	}

	@Override
	public boolean Func_68977796784971606505861647861(){
		return true;
	}

	@Override
	public TRP_62654273524396649426424156667 Func_6449507774707405347577564596143(TRP_478575556764439455560544763 world){
		return new TRP_4274488494679475766247757170();	
	}

	@Override
	public TRP_63536968444676644794660676365 Func_77963505916262795407969677867(int side, int meta){
		// Side 1 uses the "_top" icon and every other side uses "_side". Both stay null until the
		// icon registration below has run.
		if(side == 1){
			return icons[0];
		}else{
			return icons[1];
		}
	}

	@Override
	public void Func_4617205261574447476357160(TRP_586662601467144456341559457965 registry){
		icons[0] = registry.Func_584558690259554550610725950(Func_53424781666554427675743476054() + "_top");
		icons[1] = registry.Func_584558690259554550610725950(Func_53424781666554427675743476054() + "_side");
	}
}

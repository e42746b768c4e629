package unnamed;

import java.util.List;

public class BlockColored extends TRP_585153456379495841435702765461 {
	public TRP_63536968444676644794660676365[] icons;

	public BlockColored(int id, TRP_504279707570737564586974465644 material) {
		super(id, material);
		Func_35846686141444516451743684157(TRP_68789444976515437541594548717.Field_64506561725970607858074476167);
	}

	public TRP_63536968444676644794660676365 Func_77963505916262795407969677867(int side, int meta) {
		// Modulo wraps metadata of 16 or more (17 uses icon 1); icons is null until the register
		// method runs.
		return icons[meta % icons.length];
	}

	public int Func_6769716452787658695825444425061(int meta) {
		return meta;
	}

	public static int invertColor(int color) {
		// Maps 0..15 to 15..0: 0 gives 15 and 14 gives 1. getColorIndex computes the same.
		return ~color & 15;
	}

	public static int getColorIndex(int color) {
		return ~color & 15;
	}

	public void Func_5553695085051674677249798045(int id, TRP_68789444976515437541594548717 tab, List list) {
		for (int meta = 0; meta < 16; meta++) {
			list.add(new TRP_07636359444849624851586666064(id, 1, meta));
		}
	}

	public void Func_4617205261574447476357160(TRP_586662601467144456341559457965 iconRegister) {
		icons = new TRP_63536968444676644794660676365[16];

		for (int index = 0; index < icons.length; ++index) {
			// Icon index and name entry run in opposite order: icon 0 uses entry 15.
			icons[index] = iconRegister.Func_584558690259554550610725950(Func_53424781666554427675743476054() + "_" + TRP_6246647696262450721561596942.Field_5565665714970447775594459727967[getColorIndex(index)]);
		}
	}
}

package unnamed;

import java.util.Random;

public class BlobGenerator extends TRP_62636649785067757073494955697763 {
	public int fillBlock;
	public int maxRadius;
	
	public BlobGenerator(int gen, int block) {
		this.fillBlock = block;
		this.maxRadius = gen;
	}
	
	@Override
	public boolean Func_755143755079507837468716414743(TRP_478575556764439455560544763 world, Random rand, int x, int y, int z) {
		// Nothing is placed unless the start block matches.
		if (world.Func_37362454853529737452653534578(x, y, z) != TRP_504279707570737564586974465644.Field_48695579716647077566148962422) { return false; }
		
		//Determine our radius
		int radius = rand.nextInt(maxRadius-2) + 2;
		//Determine our height
		int height = 2;
		
		for (int x2 = x - radius; x2 <= x + radius; x2++) {
			for (int z2 = z - radius; z2 <= z + radius; z2++) {
				int distX = (x2 - x);
				int distZ = (z2 - z);
				
				// Filled disc: cells with dx²+dz² <= r²; each spans 5 layers (y-2..y+2).
				if (((distX * distX) + (distZ * distZ)) <= (radius * radius)) {
					for (int y2 = y - height; y2 <= y + height; y2++) {
						//Only the two replaceable block types are overwritten
						int block = world.Func_7060795758876776868756359487456(x2, y2, z2);
						if (block == TRP_585153456379495841435702765461.Field_544847724435044621774941524369.Field_735256500736935066665466667067 || block == TRP_585153456379495841435702765461.Field_5477176761656670634057687743.Field_735256500736935066665466667067) {
							world.Func_6666663496642957771615967279(x2, y2, z2, fillBlock, 0, 2);
						}
					}
				}
			}
		}
		
		return true;
	}

}

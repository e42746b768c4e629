package unnamed;

import java.util.Random;

public class MixedOreGenerator extends TRP_4877658594862635354865264352 {
	//Generates clay blobs
	public TRP_62636649785067757073494955697763 clayBlob;
	
	public MixedOreGenerator(int ratio) {
		super(ratio);
		clayBlob = new TRP_45577416027087848706453445151(TRP_585153456379495841435702765461.Field_42696968720520747946645766462.Field_735256500736935066665466667067, 8);
	}
	
	//Generates ore veins and blobs for the chunk
	@Override
	public void Func_636758507058677785144737755674(TRP_478575556764439455560544763 world, Random rand, int chunkX, int chunkZ) {
		// Base generation runs first, so these changes apply on top of it.
		super.Func_636758507058677785144737755674(world, rand, chunkX, chunkZ);
		
		int veinX;
		int veinY;
		int veinZ;
        // 3..8 single-block attempts; failed attempts are not retried.
        int mixedOreCount = 3 + rand.nextInt(6);

        for (int mixedOreIterator = 0; mixedOreIterator < mixedOreCount; mixedOreIterator++) {
        	
            // Offsets 0..15 from chunkX/chunkZ, which are block coordinates.
            veinX = chunkX + rand.nextInt(16);
            // Height range is 4..31.
            veinY = rand.nextInt(28) + 4;
            veinZ = chunkZ + rand.nextInt(16);

            // A block is replaced only where the existing block matches, so attempts elsewhere do
            // nothing.
            if (world.Func_7060795758876776868756359487456(veinX, veinY, veinZ) == TRP_585153456379495841435702765461.Field_57259595306457705561674265459.Field_735256500736935066665466667067) {
                world.Func_6666663496642957771615967279(veinX, veinY, veinZ, TRP_585153456379495841435702765461.Field_52755967527674615775694842607845.Field_735256500736935066665466667067, 0, 2);
            }
        }
        
        // Seven blob attempts per chunk with y from 0 to 63.
        for (int i = 0; i < 7; i++) {
        	veinX = chunkX + rand.nextInt(16);
            veinY = rand.nextInt(64);
            veinZ = chunkZ + rand.nextInt(16);
            
            clayBlob.Func_755143755079507837468716414743(world, rand, veinX, veinY, veinZ);
        }
	}

}

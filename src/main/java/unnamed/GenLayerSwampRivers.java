package unnamed;

public class GenLayerSwampRivers extends GenLayer {

    public GenLayerSwampRivers(long l, GenLayer genlayer) {
        super(l);
        next = genlayer;
    }

    @Override
    public int[] getInts(int i, int j, int k, int l) {
        // The parent is asked for a one-cell border on every side, so its row width is k+2.
        int ai[] = next.getInts(i - 1, j - 1, k + 2, l + 2);
        int ai1[] = IntCache.allocate(k * l);
        for (int i1 = 0; i1 < l; i1++) {
            for (int j1 = 0; j1 < k; j1++) {
                // Seeds the random source from world coordinates, so results do not depend on the
                // order tiles are generated.
                mix(j1 + i, i1 + j);
                // The +1 offsets skip the border and pick the cell matching this output position.
                int k1 = ai[j1 + 1 + (i1 + 1) * (k + 2)];
                // Randomly replace some of the matching values with a fixed one
                if (k1 == BiomeGenBase.swampland.biomeID && nextInt(6) == 0 || (k1 == BiomeGenBase.jungle.biomeID || k1 == BiomeGenBase.jungleHills.biomeID) && nextInt(8) == 0) {
                    ai1[j1 + i1 * k] = BiomeGenBase.river.biomeID;
                } else {
                    ai1[j1 + i1 * k] = k1;
                }
            }

        }

        return ai1;
    }
}

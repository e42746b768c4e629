package unnamed;

public class TRP_6597451566262484349726241676545 extends TRP_046466772424943487769584435067 {

    public TRP_6597451566262484349726241676545(long l, TRP_046466772424943487769584435067 genlayer) {
        super(l);
        Field_69667934988426437362467641 = genlayer;
    }

    @Override
    public int[] Func_676762243410622676430637551(int i, int j, int k, int l) {
        // The parent is asked for a one-cell border on every side, so its row width is k+2.
        int ai[] = Field_69667934988426437362467641.Func_676762243410622676430637551(i - 1, j - 1, k + 2, l + 2);
        int ai1[] = TRP_85557464863343397634586742.Func_5772705369260755442467976505160(k * l);
        for (int i1 = 0; i1 < l; i1++) {
            for (int j1 = 0; j1 < k; j1++) {
                // Seeds the random source from world coordinates, so results do not depend on the
                // order tiles are generated.
                Func_76686641697656662563686946964(j1 + i, i1 + j);
                // The +1 offsets skip the border and pick the cell matching this output position.
                int k1 = ai[j1 + 1 + (i1 + 1) * (k + 2)];
                // Randomly replace some of the matching values with a fixed one
                if (k1 == TRP_4877658594862635354865264352.Field_94247630557076496070476595860.Field_46645370527642524452272660279 && Func_5256755350769467435445006159(6) == 0 || (k1 == TRP_4877658594862635354865264352.Field_48677370797149871675477016062.Field_46645370527642524452272660279 || k1 == TRP_4877658594862635354865264352.Field_571665156571487644636607170.Field_46645370527642524452272660279) && Func_5256755350769467435445006159(8) == 0) {
                    ai1[j1 + i1 * k] = TRP_4877658594862635354865264352.Field_4861728637558554873787266.Field_46645370527642524452272660279;
                } else {
                    ai1[j1 + i1 * k] = k1;
                }
            }

        }

        return ai1;
    }
}

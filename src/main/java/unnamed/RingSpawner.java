package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class RingSpawner extends TRP_42474263547503435958853644868 {

    public RingSpawner() {
    }

    // Reads the "distance", "count" and "spread" options.
    public RingSpawner(Map map) {
        for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) map.entrySet()) {
            if (entry.getKey().equals("distance")) {
                distance = TRP_42258567979647672626856925955.Func_48961663666565425047778556248(entry.getValue(), distance, 1.0);
            } else if (entry.getKey().equals("count")) {
                // The new array holds only nulls until the first position query fills it.
                points = new TRP_6542545458536565249496945736574[TRP_42258567979647672626856925955.Func_6364590761734321434461514449(entry.getValue(), points.length, 1)];
            } else if (entry.getKey().equals("spread")) {
                count = TRP_42258567979647672626856925955.Func_6364590761734321434461514449(entry.getValue(), count, 1);
            }
        }
    }

    public TRP_4877658594862635354865264352[] blockedTypes = new TRP_4877658594862635354865264352[]{
            TRP_4877658594862635354865264352.Field_48536469695441587344584850426464,
            TRP_4877658594862635354865264352.Field_555534842655075725442525753761,
            TRP_4877658594862635354865264352.Field_748466545765757995661955436,
            TRP_4877658594862635354865264352.Field_94247630557076496070476595860,
            TRP_4877658594862635354865264352.Field_7157473636878705067526861636658,
            TRP_4877658594862635354865264352.Field_946578776934457547155584473,
            TRP_4877658594862635354865264352.Field_469255348615586796052545470,
            TRP_4877658594862635354865264352.Field_796676649586649546142542577,
            TRP_4877658594862635354865264352.Field_666435659545878657362575577661,
            TRP_4877658594862635354865264352.Field_465586975535371799474366661,
            TRP_4877658594862635354865264352.Field_48677370797149871675477016062,
            TRP_4877658594862635354865264352.Field_571665156571487644636607170
    };
    public boolean generated;
    /**
     * Stays null-filled until the first position query, which is why the chunk list skips null
     * entries.
     */
    public TRP_6542545458536565249496945736574[] points = new TRP_6542545458536565249496945736574[3];
    public double distance = 32;
    public int count = 3;

    @Override
    public boolean Func_8607670557358560589434157752(int x, int z) {
        // Positions are computed once, on the first query. The seed comes from the same source
        // each time, so a given seed always yields the same layout.
        if (!generated) {
            Random random = new Random();
            random.setSeed(Field_696861513577644843495968694152.Func_7887368676864686155721675474());
            double angle = random.nextDouble() * Math.PI * 2;
            int c = 1;
            for (int i = 0; i < points.length; i++) {
                // The radius is (1.25c + r) * distance * c with r in [0, 1). For c = 1 and
                // distance 32, this gives 40 to 72 chunks.
                double rad = (1.25 * c + random.nextDouble()) * distance * c;
                int px = (int) Math.round(Math.cos(angle) * rad);
                int pz = (int) Math.round(Math.sin(angle) * rad);
                // look for a suitable position near the point
                ArrayList blocks = new ArrayList();
                // A fresh list is built for each point, so the search never receives the array
                // itself.
                Collections.addAll(blocks, blockedTypes);
                // Chunk coordinates are turned into the block at the chunk's centre. For example,
                // px = 3 gives 56.
                TRP_75565647141507655242456050764 coords = Field_696861513577644843495968694152.Func_77686375371654368659745727646().Func_5857634643655074714757449665567((px << 4) + 8, (pz << 4) + 8, 128 - 16, blocks, random);
                // If nothing suitable is found, the raw ring position is kept.
                if (coords != null) {
                    // Shifting right by 4 turns the block coordinate back into a chunk coordinate,
                    // rounding down for negatives too.
                    px = coords.Field_7459561436673444954675370484864 >> 4;
                    pz = coords.Field_491644369766974746169717873790 >> 4;
                }
                points[i] = new TRP_6542545458536565249496945736574(px, pz);
                // For c = 1 and count = 3, the angle steps by 120 degrees.
                angle += 2 * Math.PI * c / (double) count;
                // This starts the next ring: c grows by 2 to 6 and count by 1 to 2, which changes
                // the field for good. With the default three points, i stops at 2, so this never
                // runs.
                if (i == count) {
                    c += 2 + random.nextInt(5);
                    count += 1 + random.nextInt(2);
                }
            }
            generated = true;
        }
        for (TRP_6542545458536565249496945736574 point : points) {
            if (x == point.Field_7656725550596014568680707478 && z == point.Field_67425475542477371961796171723) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List Func_6942486844273465849546246719() {
        ArrayList chunks = new ArrayList();
        for (TRP_6542545458536565249496945736574 point : points) {
            if (point != null) {
                chunks.add(point.Func_6386152451717941425667595675(64));
            }
        }
        return chunks;
    }

    @Override
    public TRP_7056464576374774342585747447667 Func_56564886936964797547750647051(int x, int z) {
        TRP_5416369734937562486870916765 sl = new TRP_5416369734937562486870916765(Field_696861513577644843495968694152, Field_4558795772677241447963956617441, x, z);
        // Rebuilds until the first list element exists and has its field set. There is no retry
        // limit.
        while (sl.Func_71647164623685445626372678646().isEmpty() || ((TRP_677668695797954425044715027171) sl.Func_71647164623685445626372678646().get(0)).Field_488516567427056465566977507245 == null) {
            sl = new TRP_5416369734937562486870916765(Field_696861513577644843495968694152, Field_4558795772677241447963956617441, x, z);
        }
        return sl;
    }
}

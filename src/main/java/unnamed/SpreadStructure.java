/*
 * Places at most one candidate start chunk in each cell of a grid of distance-by-distance chunks;
 * the candidate must also lie in plains or desert. The candidate comes from a random generator
 * seeded by the cell. Settings come from a string map, and getStructureStart builds a VillageStart
 * with the configured size.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SpreadStructure extends MapGenStructure {

    public int size;
    public int distance = 32;
    public int minSeparation = 8;

    public SpreadStructure() {}

    public SpreadStructure(Map map) {
        this();

        Iterator iterator = map.entrySet().iterator();

        // Keys other than "size" and "distance" are ignored.
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();

            if (((String) entry.getKey()).equals("size")) {
                this.size = MathHelper.parseIntWithDefaultAndMax((String) entry.getValue(), this.size, 0);
            } else if (((String) entry.getKey()).equals("distance")) {
                this.distance = MathHelper.parseIntWithDefaultAndMax((String) entry.getValue(), this.distance, this.minSeparation + 1);
            }
        }

    }

    public static final List validBiomes = Arrays.asList(BiomeGenBase.plains, BiomeGenBase.desert);

    @Override
    public boolean canSpawnStructureAtCoords(int i, int j) {
        int k = i;
        int l = j;

        // Shifting negatives down first makes division round toward negative infinity: with
        // distance 32, chunk -1 becomes -32 and maps to cell -1, not cell 0.
        if (i < 0) {
            i -= this.distance - 1;
        }

        if (j < 0) {
            j -= this.distance - 1;
        }

        int i1 = i / this.distance;
        int j1 = j / this.distance;
        // The seed depends only on the cell, so every chunk in a cell computes the same candidate.
        Random random = this.worldObj.setRandomSeed(i1, j1, 10387312);

        // pick a random chunk inside this grid cell, keeping clear of the next cell
        i1 *= this.distance;
        j1 *= this.distance;
        // With the defaults each offset lies in 0..23.
        i1 += random.nextInt(this.distance - this.minSeparation);
        j1 += random.nextInt(this.distance - this.minSeparation);
        if (k == i1 && l == j1) {
            // Biomes are tested at the centre block of the chunk with radius 0.
            boolean flag = this.worldObj.getBiomeSource().areBiomesIn(k * 16 + 8, l * 16 + 8, 0, SpreadStructure.validBiomes);

            if (flag) {
                return true;
            }
        }

        return false;
    }

    @Override
    public StructureStart getStructureStart(int i, int j) {
        return new VillageStart(this.worldObj, this.rand, i, j, this.size);
    }
}

package unnamed;

public class GenLayerFuzzyZoom extends GenLayer {

    public GenLayerFuzzyZoom(long seed, GenLayer parentLayer) {
        super(seed);
        next = parentLayer;
    }

    public int[] getInts(int x, int z, int width, int depth) {
        int parentX = x >> 1;
        int parentZ = z >> 1;
        // The margin of 3 covers the odd-offset shift and the col + 1 lookahead. For example,
        // width 16 reads 11 parent cells and fills 20 of the 22 zoomed columns, while the copy
        // needs at most 17.
        int parentWidth = (width >> 1) + 3;
        int parentDepth = (depth >> 1) + 3;
        int[] parentInts = next.getInts(parentX, parentZ, parentWidth, parentDepth);
        int zoomedWidth = parentWidth << 1;
        int zoomedDepth = parentDepth << 1;
        int[] zoomed = IntCache.allocate(zoomedWidth * zoomedDepth);

        // each parent cell becomes a 2x2 block, filled by randomly picking among neighbouring parent values
        for(int row = 0; row < parentDepth - 1; ++row) {
            int index = (row << 1) * zoomedWidth;
            int col = 0;
            int topLeft = parentInts[col + 0 + (0 + row) * parentWidth];

            for(int bottomLeft = parentInts[col + 0 + (1 + row) * parentWidth]; col < parentWidth - 1; ++col) {
                // Seeded from absolute zoomed coordinates, so each cell's picks do not depend on
                // the requested window.
                this.mix(col + parentX << 1, row + parentZ << 1);
                int topRight = parentInts[col + 1 + (0 + row) * parentWidth];
                int bottomRight = parentInts[col + 1 + (1 + row) * parentWidth];
                zoomed[index] = topLeft;
                // The order of the choose and chooseFour calls fixes the random sequence.
                // Reordering them changes the output.
                zoomed[index++ + zoomedWidth] = this.choose(topLeft, bottomLeft);
                zoomed[index] = this.choose(topLeft, topRight);
                zoomed[index++ + zoomedWidth] = this.chooseFour(topLeft, topRight, bottomLeft, bottomRight);
                topLeft = topRight;
                bottomLeft = bottomRight;
            }
        }

        int[] result = IntCache.allocate(width * depth);

        // copy out the requested area, shifted by one when the start coordinate is odd
        for(int line = 0; line < depth; ++line) {
            System.arraycopy(zoomed, (line + (z & 1)) * zoomedWidth + (x & 1), result, line * width, width);
        }

        return result;
    }

    public int choose(int first, int second) {
        return this.nextInt(2) == 0?first:second;
    }

    public int chooseFour(int first, int second, int third, int fourth) {
        int pick = this.nextInt(4);
        return pick == 0?first:(pick == 1?second:(pick == 2?third:fourth));
    }
}

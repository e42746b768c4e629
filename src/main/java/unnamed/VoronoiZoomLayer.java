/*
 * Zooms a parent integer map by four on each axis, turning each parent cell into 4x4 outputs with
 * irregular boundaries. getInts requests a padded parent area and jitters each cell's four corners
 * with position-seeded randoms. Each output point takes the parent value of its nearest corner,
 * and the requested window is then copied out.
 */
package unnamed;

public class VoronoiZoomLayer extends GenLayer
{
    public VoronoiZoomLayer(long seed, GenLayer parentLayer)
    {
        super(seed);
        this.next = parentLayer;
    }

    @Override
	public int[] getInts(int areaX, int areaY, int areaWidth, int areaHeight)
    {
        // This moves the area back half a cell (2 of 4) before it is mapped to parent coordinates.
        areaX -= 2;
        areaY -= 2;
        int zoomBits = 2;
        int cellSize = 1 << zoomBits;
        // An arithmetic shift floors, so negative coordinates work: an areaX of -6 maps to parent
        // -2.
        int parentX = areaX >> zoomBits;
        int parentY = areaY >> zoomBits;
        // The padding covers the window offset and the far corners each cell needs. For example,
        // width 16 asks for 7 parent columns.
        int parentWidth = (areaWidth >> zoomBits) + 3;
        int parentHeight = (areaHeight >> zoomBits) + 3;
        int[] parentInts = this.next.getInts(parentX, parentY, parentWidth, parentHeight);
        int zoomedWidth = parentWidth << zoomBits;
        // The last zoomed cell row and column are never filled, because each cell needs the next
        // parent line for its far corners.
        int[] zoomed = IntCache.allocate(zoomedWidth * (parentHeight << zoomBits));

        for (int row = 0; row < parentHeight - 1; ++row)
        {
            int topLeft = parentInts[0 + (row + 0) * parentWidth];
            int bottomLeft = parentInts[0 + (row + 1) * parentWidth];

            for (int col = 0; col < parentWidth - 1; ++col)
            {
                // Jitter each cell corner, then give every point the value of its nearest corner
                double jitter = cellSize * 0.9D;
                // mix reseeds from the corner's position, so a corner shared by neighbouring cells
                // is jittered the same way in each.
                this.mix((col + parentX << zoomBits), (row + parentY << zoomBits));
                // Each offset lies in [-1.8, 1.8) around its corner, because (n/1024 - 0.5) is
                // scaled by 3.6.
                double topLeftX = (this.nextInt(1024) / 1024.0D - 0.5D) * jitter;
                double topLeftY = (this.nextInt(1024) / 1024.0D - 0.5D) * jitter;
                this.mix((col + parentX + 1 << zoomBits), (row + parentY << zoomBits));
                double topRightX = (this.nextInt(1024) / 1024.0D - 0.5D) * jitter + cellSize;
                double topRightY = (this.nextInt(1024) / 1024.0D - 0.5D) * jitter;
                this.mix((col + parentX << zoomBits), (row + parentY + 1 << zoomBits));
                double bottomLeftX = (this.nextInt(1024) / 1024.0D - 0.5D) * jitter;
                double bottomLeftY = (this.nextInt(1024) / 1024.0D - 0.5D) * jitter + cellSize;
                this.mix((col + parentX + 1 << zoomBits), (row + parentY + 1 << zoomBits));
                double bottomRightX = (this.nextInt(1024) / 1024.0D - 0.5D) * jitter + cellSize;
                double bottomRightY = (this.nextInt(1024) / 1024.0D - 0.5D) * jitter + cellSize;
                int topRight = parentInts[col + 1 + (row + 0) * parentWidth];
                int bottomRight = parentInts[col + 1 + (row + 1) * parentWidth];

                for (int dy = 0; dy < cellSize; ++dy)
                {
                    // index starts at the cell's top-left output and walks along each 4-wide row.
                    int index = ((row << zoomBits) + dy) * zoomedWidth + (col << zoomBits);

                    for (int dx = 0; dx < cellSize; ++dx)
                    {
                        double topLeftDist = (dy - topLeftY) * (dy - topLeftY) + (dx - topLeftX) * (dx - topLeftX);
                        double topRightDist = (dy - topRightY) * (dy - topRightY) + (dx - topRightX) * (dx - topRightX);
                        double bottomLeftDist = (dy - bottomLeftY) * (dy - bottomLeftY) + (dx - bottomLeftX) * (dx - bottomLeftX);
                        double bottomRightDist = (dy - bottomRightY) * (dy - bottomRightY) + (dx - bottomRightX) * (dx - bottomRightX);

                        // The tests use strict less-than, so ties fall through to bottomRight.
                        if (topLeftDist < topRightDist && topLeftDist < bottomLeftDist && topLeftDist < bottomRightDist)
                        {
                            zoomed[index++] = topLeft;
                        }
                        else if (topRightDist < topLeftDist && topRightDist < bottomLeftDist && topRightDist < bottomRightDist)
                        {
                            zoomed[index++] = topRight;
                        }
                        else if (bottomLeftDist < topLeftDist && bottomLeftDist < topRightDist && bottomLeftDist < bottomRightDist)
                        {
                            zoomed[index++] = bottomLeft;
                        }
                        else
                        {
                            zoomed[index++] = bottomRight;
                        }
                    }
                }

                // The right corners become the next cell's left corners.
                topLeft = topRight;
                bottomLeft = bottomRight;
            }
        }

        int[] result = IntCache.allocate(areaWidth * areaHeight);

        for (int y = 0; y < areaHeight; ++y)
        {
            // The copy skips the low two bits of the shifted origin. An areaX of 5 becomes 3 with
            // parentX 0, so copying starts 3 columns into the zoomed row.
            System.arraycopy(zoomed, (y + (areaY & cellSize - 1)) * (parentWidth << zoomBits) + (areaX & cellSize - 1), result, y * areaWidth, areaWidth);
        }

        return result;
    }
}

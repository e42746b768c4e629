/*
 * Produces an id grid of the requested size from the parent layer, which is read with a one-cell
 * border. Each output cell looks at its centre value and its four diagonal neighbours. A zero
 * centre beside a non-zero diagonal may take one of the diagonal values, and a positive centre
 * beside a zero diagonal may become zero.
 */
package unnamed;

public class FuzzyZoomLayer extends GenLayer
{

    public FuzzyZoomLayer(long seed, GenLayer parent)
    {
        super(seed);
        this.next = parent;
    }

    @Override
    public int[] getInts(int x, int y, int width, int height)
    {
        int x1 = x - 1;
        int y1 = y - 1;
        int parentWidth = width + 2;
        int parentHeight = height + 2;
        // The parent area is one cell larger on every side: width 4 and height 3 read 6 by 5 from
        // (x-1, y-1), and output (col, row) has its centre at parent (col+1, row+1).
        int[] parents = this.next.getInts(x1, y1, parentWidth, parentHeight);
        int[] out = IntCache.allocate(width * height);

        for (int row = 0; row < height; ++row)
        {
            for (int col = 0; col < width; ++col)
            {
                int topLeft = parents[col + 0 + (row + 0) * parentWidth];
                int topRight = parents[col + 2 + (row + 0) * parentWidth];
                int bottomLeft = parents[col + 0 + (row + 2) * parentWidth];
                int bottomRight = parents[col + 2 + (row + 2) * parentWidth];
                int center = parents[col + 1 + (row + 1) * parentWidth];
                // Mixes in the cell's world coordinates before any nextInt call for this cell.
                this.mix(col+x, row+y);

                if (center == 0 && (topLeft != 0 || topRight != 0 || bottomLeft != 0 || bottomRight != 0))
                {
                    // The counter starts at 1 and grows after each non-zero diagonal is tested, so
                    // the k-th non-zero diagonal replaces chosen when nextInt(k) yields 0.
                    int candidates = 1;
                    int chosen = 1;

                    if (topLeft != 0 && nextInt(candidates++) == 0)
                    {
                        chosen = topLeft;
                    }

                    if (topRight != 0 && nextInt(candidates++) == 0)
                    {
                        chosen = topRight;
                    }

                    if (bottomLeft != 0 && nextInt(candidates++) == 0)
                    {
                        chosen = bottomLeft;
                    }

                    if (bottomRight != 0 && nextInt(candidates++) == 0)
                    {
                        chosen = bottomRight;
                    }

                    // When nextInt(3) is 0 the picked diagonal is copied; otherwise the cell
                    // becomes zero, or frozenOcean when the pick was icePlains.
                    if (nextInt(3) == 0)
                    {
                        out[col + row * width] = chosen;
                    }
                    else if (chosen == BiomeGenBase.icePlains.biomeID)
                    {
                        out[col + row * width] = BiomeGenBase.frozenOcean.biomeID;
                    }
                    else
                    {
                        out[col + row * width] = 0;
                    }
                }
                else if (center > 0 && (topLeft == 0 || topRight == 0 || bottomLeft == 0 || bottomRight == 0))
                {
                    // Keeps the centre unless nextInt(5) is 0.
                    if (nextInt(5) == 0)
                    {
                        if (center == BiomeGenBase.icePlains.biomeID)
                        {
                            out[col + row * width] = BiomeGenBase.frozenOcean.biomeID;
                        }
                        else
                        {
                            out[col + row * width] = 0;
                        }
                    }
                    else
                    {
                        out[col + row * width] = center;
                    }
                }
                else
                {
                    // Also reached for a negative centre, and when no diagonal differs from the
                    // centre in being zero or non-zero.
                    out[col + row * width] = center;
                }
            }
        }

        return out;
    }
}

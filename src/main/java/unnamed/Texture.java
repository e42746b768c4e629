/*
 * Keeps an image's pixels, derives a chain of smaller mipmap levels from them, and sends those
 * levels to OpenGL. The constructor gets level sizes from getMipmapDimensions, fills them with
 * generateMipmaps, and only when mipmap is true copies each level into a direct IntBuffer.
 * allocate reserves storage for the same levels and uploadSubImage writes them, as GL levels 1
 * onward since the base image is not among them. Sizes that are not powers of two yield an empty
 * level list, so every later loop runs zero times.
 */
package unnamed;

import java.awt.Dimension;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class Texture
{
    public final String name;
    public final int width, height;
    public final int[] pixels;
    public final boolean mipmap;

    /**
     * Contains the rescaled, averaged versions of the above.
     */
    public int[][] mipmapData;
    /**
     * Per-level direct buffers; null when mipmap is false, in which case uploadSubImage refills
     * one shared buffer instead.
     */
    public IntBuffer[] buffers;
    public Dimension[] dimensions;

    public Texture(String name, int width, int height, int[] pixels, boolean mipmap)
    {
        this.name = name;
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.mipmap = mipmap;
        this.dimensions = getMipmapDimensions(width, height, name);

        this.mipmapData = generateMipmaps(pixels, width, height, this.dimensions);

        if(mipmap)
            this.buffers = createIntBuffers(dimensions, mipmapData);
    }

    /**
     * Halves both sides per level, raising a side that reaches 0 back to 1 while the other is
     * still positive, and stops once both reach 0. For 16x4 that gives 8x2, 4x1, 2x1 and 1x1.
     */
    public static Dimension[] getMipmapDimensions(int w, int h, String fileLocation)
    {
        int roundedWidth = TextureUtil.roundToPowerOfTwo(w);
        int roundedHeight = TextureUtil.roundToPowerOfTwo(h);

        if(roundedWidth != w || roundedHeight != h)
        {
            Config.error("Mipmaps not possible (power of 2 dimensions needed), texture: " + fileLocation + ", dim: " + w + "x" + h);
            return new Dimension[] {};
        }
        else
        {
            List<Dimension> list = new ArrayList<>();
            int levelWidth = roundedWidth;
            int levelHeight = roundedHeight;

            while(true)
            {
                levelWidth /= 2;
                levelHeight /= 2;

                if(levelWidth <= 0 && levelHeight <= 0)
                    return list.toArray(new Dimension[list.size()]);

                if(levelWidth <= 0)
                    levelWidth = 1;
                if(levelHeight <= 0)
                    levelHeight = 1;

                int size = levelWidth * levelHeight * 4;
                list.add(new Dimension(levelWidth, levelHeight));
            }
        }
    }

    // Each level averages 2x2 blocks of the previous level
    public static int[][] generateMipmaps(int[] pixels, int width, int height, Dimension[] dimensions)
    {
        int[] prevPixels = pixels;
        int prevWidth = width;
        // Once a level is one pixel wide or high, a 2x2 read from it would need a second row or
        // column it lacks, so averaging stops and later levels keep their zero-filled arrays; for
        // 16x4 the 2x1 and 1x1 levels stay zero.
        boolean flag = true;
        int[][] levels = new int[dimensions.length][];

        for(int level = 0; level < dimensions.length; ++level)
        {
            Dimension dim = dimensions[level];
            int levelWidth = dim.width;
            int levelHeight = dim.height;
            int[] levelPixels = new int[levelWidth * levelHeight];
            levels[level] = levelPixels;

            if(flag)
                for(int x = 0; x < levelWidth; ++x)
                    for(int y = 0; y < levelHeight; ++y)
                        levelPixels[x + y * levelWidth] = blendPixels(
                            prevPixels[x * 2 + 0 + (y * 2 + 0) * prevWidth],
                            prevPixels[x * 2 + 1 + (y * 2 + 0) * prevWidth],
                            prevPixels[x * 2 + 1 + (y * 2 + 1) * prevWidth],
                            prevPixels[x * 2 + 0 + (y * 2 + 1) * prevWidth]
                        );

            // Each level is built from its predecessor, not from the full image.
            prevPixels = levelPixels;
            prevWidth = levelWidth;

            if(levelWidth <= 1 || levelHeight <= 1)
                flag = false;
        }

        return levels;
    }

    public static int blendPixels(int colorA, int colorB, int colorC, int colorD)
    {
        // Blends the top pair and the bottom pair of the block, then blends those two results.
        return blendColors(blendColors(colorA, colorB), blendColors(colorC, colorD));
    }

    // Averages two ARGB colors, weighting the color channels by alpha
    public static int blendColors(int colorA, int colorB)
    {
        int alphaA = (colorA & -16777216) >> 24 & 255;
        int alphaB = (colorB & -16777216) >> 24 & 255;
        int alpha = (alphaA + alphaB) / 2;

        // With both fully transparent, weights of 1 avoid dividing by zero and give a plain
        // average with alpha 0.
        if(alphaA == 0 && alphaB == 0)
        {
            alphaA = 1;
            alphaB = 1;
        }
        else
        {
            // A transparent side takes the other's color so it adds no stray hue, and alpha is
            // halved again: 255 with 0 gives 127, then 63, with the opaque color's channels
            // unchanged.
            if(alphaA == 0)
            {
                colorA = colorB;
                alpha /= 2;
            }

            if(alphaB == 0)
            {
                colorB = colorA;
                alpha /= 2;
            }
        }

        return alpha << 24
            | ((colorA >> 16 & 255) * alphaA + (colorB >> 16 & 255) * alphaB) / (alphaA + alphaB) << 16
            | ((colorA >> 8 & 255) * alphaA + (colorB >> 8 & 255) * alphaB) / (alphaA + alphaB) << 8
            | ((colorA & 255) * alphaA + (colorB & 255) * alphaB) / (alphaA + alphaB);
    }

    /**
     * Averages alpha from the top byte and adds half the sum of both colors after masking.
     */
    public int averageColors(int colorA, int colorB)
    {
        int alphaA = (colorA & -16777216) >> 24 & 255;
        int alphaB = (colorB & -16777216) >> 24 & 255;
        int alphaAvg = (alphaA + alphaB) >> 1;
        return (alphaAvg << 24) + ((colorA & 16711422) + (colorB & 16711422) >> 1);
    }

    public static IntBuffer[] createIntBuffers(Dimension[] dimensions, int[][] levels)
    {
        if(dimensions == null)
            return null;

        IntBuffer[] buffers = new IntBuffer[dimensions.length];
        int i = 0;

        while(true)
        {
            if(i >= dimensions.length)
                return buffers;

            Dimension dim = dimensions[i];
            IntBuffer buffer = GLAllocation.createDirectIntBuffer(dim.width * dim.height);
            int[] levelPixels = levels[i];
            // clear sets the position to 0 before put; the second clear rewinds after put so a
            // reader sees the whole level rather than nothing remaining.
            buffer.clear();
            buffer.put(levelPixels);
            buffer.clear();
            buffers[i] = buffer;
            ++i;
        }
    }

    public void uploadSubImage(int x, int y)
    {
        // Sized for the full image so it can hold any smaller level when buffers is null.
        IntBuffer buffer = TextureUtil.createImageBuffer(this.width, this.height);
        // Level 1 is half the base size, so the offset is halved first and again after each level:
        // x of 8 gives 4, 2, 1.
        int levelX = x / 2;
        int levelY = y / 2;

        for(int k = 0; k < this.dimensions.length; ++k)
        {
            Dimension dim = this.dimensions[k];
            IntBuffer levelBuffer = buffer;

            if(this.buffers == null)
            {
                buffer.clear();
                buffer.put(this.mipmapData[k]);
            }
            else
                levelBuffer = this.buffers[k];

            levelBuffer.clear();
            GL11.glTexSubImage2D(3553, k + 1, levelX, levelY, dim.width, dim.height, 32993, 33639, levelBuffer);
            levelX /= 2;
            levelY /= 2;
        }
    }

    public static void allocate(int width, int height, String resource)
    {
        Dimension[] dimensions = getMipmapDimensions(width, height, resource);

        for(int k = 0; k < dimensions.length; ++k)
        {
            Dimension dim = dimensions[k];
            // Null data reserves each level's storage without filling it, for uploadSubImage to
            // write into later.
            GL11.glTexImage2D(3553, k + 1, 6408, dim.width, dim.height, 0, 32993, 33639, (IntBuffer)null);
        }
    }
}

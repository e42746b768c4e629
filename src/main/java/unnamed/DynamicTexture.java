/*
 * Holds a width-by-height array of packed ARGB pixels and pushes it to the texture storage
 * identified by getId. The size constructor allocates that storage. The image constructor also
 * copies the image's pixels row by row into the array and uploads them.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;

public class DynamicTexture extends CachedIdHolder
{
    public final int[] data;
    public final int width;
    public final int height;

    public DynamicTexture(BufferedImage image)
    {
        this(image.getWidth(), image.getHeight());
        image.getRGB(0, 0, image.getWidth(), image.getHeight(), this.data, 0, image.getWidth());
        this.updateDynamicTexture();
    }

    public DynamicTexture(int textureWidth, int textureHeight)
    {
        this.width = textureWidth;
        this.height = textureHeight;
        this.data = new int[textureWidth * textureHeight];
        TextureUtil.allocate(this.getId(), textureWidth, textureHeight);
    }

    /**
     * Nothing is read from resources; pixel data comes only from the constructors and later
     * updates.
     */
    @Override
    public void loadTexture(IResourceManager resourceManager) throws IOException
    {
    }

    public void updateDynamicTexture()
    {
        TextureUtil.upload(this.getId(), this.data, this.width, this.height);
    }

    /**
     * Returns the live array rather than a copy, so edits become visible only after
     * updateDynamicTexture.
     */
    public int[] getTextureData()
    {
        return this.data;
    }
}

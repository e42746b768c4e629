package unnamed;

import com.google.common.collect.Lists;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Image built by drawing every named resource in turn onto one canvas.
 */
public class LayeredTexture extends CachedIdHolder
{
  public final List layeredTextureNames;

  public LayeredTexture(String... textureNames)
  {
    // The list is filled from the varargs when built; null names in it are skipped when loading.
    layeredTextureNames = Lists.newArrayList(textureNames);
  }

  public void loadTexture(IResourceManager resourceManager) throws IOException
  {
    BufferedImage localBufferedImage = null;
    try
    {
      for (Iterator localIterator = layeredTextureNames.iterator(); localIterator.hasNext(); )
      {
        String str = (String)localIterator.next();

        if (str != null)
        {
          BufferedImage localBufferedImage2 = ImageIO.read(resourceManager.getResource(new ResourceLocation(str)).getInputStream());

          if (localBufferedImage == null)
          {
            // The first image read fixes the canvas size. Type 2 is TYPE_INT_ARGB, so transparent
            // areas of later layers show the earlier ones.
            localBufferedImage = new BufferedImage(localBufferedImage2.getWidth(), localBufferedImage2.getHeight(), 2);
          }

          // Layers are drawn at the origin without scaling, in list order, so later names cover
          // earlier ones.
          localBufferedImage.getGraphics().drawImage(localBufferedImage2, 0, 0, null);
        }
      }
    } catch (IOException localIOException) {
      // One failed read aborts the whole load and nothing is handed on.
      localIOException.printStackTrace();

      return;
    }

    TextureUtil.uploadTextureImage(getId(), localBufferedImage);
  }
}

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
public class TRP_675520757479687394563479062 extends TRP_587964994485364711497644660
{
  public final List Field_547872476642415458737347057566;

  public TRP_675520757479687394563479062(String... parArrayOfString)
  {
    // The list is filled from the varargs when built; null names in it are skipped when loading.
    Field_547872476642415458737347057566 = Lists.newArrayList(parArrayOfString);
  }

  public void Func_4273745360060687178537341666(TRP_51458572358557271436745426057 par1ResourceManager) throws IOException
  {
    BufferedImage localBufferedImage = null;
    try
    {
      for (Iterator localIterator = Field_547872476642415458737347057566.iterator(); localIterator.hasNext(); )
      {
        String str = (String)localIterator.next();

        if (str != null)
        {
          BufferedImage localBufferedImage2 = ImageIO.read(par1ResourceManager.Func_620756752744427358475671257(new TRP_73249604357464459659366514977(str)).Func_0378445248670625265746154249());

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

    TRP_43035449764496377586177675741.Func_59585768796363465342766475584147(Func_5733417043534672545976654770(), localBufferedImage);
  }
}

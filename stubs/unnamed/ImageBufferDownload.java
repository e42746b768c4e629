package unnamed;

import java.awt.image.BufferedImage;

/**
 * Stand-in for the engine's skin image parser: the downloaded skin is used as it is.
 */
public class ImageBufferDownload implements ImageTransform
{
	public BufferedImage apply(BufferedImage img)
	{
		// The image comes back unchanged in this stub, unlike the engine's parser, which redraws
		// the skin at a fixed size and sets which parts are see-through.
		return img;
	}
}

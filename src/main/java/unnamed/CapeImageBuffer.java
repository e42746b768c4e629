/*
 * Supplies an ImageTransform that redraws any image at the origin of a new 64 by 32 ARGB canvas,
 * and passes null through unchanged.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

/**
 * Fits a downloaded cape image to the cape texture size, 64 by 32: a smaller image is placed at
 * the top left corner of a clear canvas, a larger one is cut at the edges.
 */
public class CapeImageBuffer
{
	public static final int WIDTH = 64;
	public static final int HEIGHT = 32;

	public static ImageTransform createCapeBuffer()
	{
		return new ImageTransform()
		{
			public BufferedImage apply(BufferedImage img)
			{
				if (img == null)
				{
					return null;
				}
				// A new TYPE_INT_ARGB image starts fully transparent, so a 22 by 17 source leaves
				// the rest of the 64 by 32 canvas clear.
				BufferedImage cape = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_ARGB);
				Graphics g = cape.getGraphics();
				g.drawImage(img, 0, 0, null);
				// Frees the Graphics context once the single draw is done.
				g.dispose();
				return cape;
			}
		};
	}
}

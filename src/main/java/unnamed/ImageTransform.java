/*
 * Single-method contract for turning one BufferedImage into a resulting BufferedImage.
 */
package unnamed;

import java.awt.image.BufferedImage;

public interface ImageTransform {
    BufferedImage apply(BufferedImage img);
}

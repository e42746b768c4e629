/*
 * Read-only view of something drawable: its position, dimensions (optionally scaled), depth,
 * opacity and title.
 */
package unnamed;

public interface Tessellated {
    int getX();

    int getY();

    float getWidth();

    float getHeight();

    float getScaledWidth(double scale);

    float getDepth();

    float getOpacity();

    float getScaledHeight(double scale);

    String getTitle();
}

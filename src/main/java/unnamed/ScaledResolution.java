/*
 * Chooses a GUI scale factor from the window size and the guiScale setting, then stores the window
 * size divided by that factor, both exact and rounded. All the work happens once in the
 * constructor. The getters only read fields, so a change to the window or the setting needs a new
 * instance.
 */
package unnamed;

public class ScaledResolution
{
    public int width;
    public int height;
    public double scaledWidthD;
    public double scaledHeightD;
    public int scaleFactor;

    public ScaledResolution(GameSettings settings, int width, int height)
    {
        this.width = width;
        this.height = height;
        // The factor starts at 1 and never goes lower, so a window smaller than 320x240 keeps
        // scale 1.
        this.scaleFactor = 1;
        // A setting of 0 means no limit; 1000 acts as a ceiling the loop does not reach at normal
        // window sizes.
        int maxScale = settings.guiScale;

        if (maxScale == 0)
        {
            maxScale = 1000;
        }

        // Raises the factor while the next step still leaves at least 320x240. For example,
        // 1920x1080 stops at 4 (480x270), because 5 would give 1080/5 = 216.
        while (this.scaleFactor < maxScale && this.width / (this.scaleFactor + 1) >= 320 && this.height / (this.scaleFactor + 1) >= 240)
        {
            ++this.scaleFactor;
        }

        // Dividing as doubles keeps the fraction. For a 1366x768 window the loop stops at 3,
        // because 768/4 = 192 is below 240, so scaledWidthD is 455.33... and roundToInt turns that
        // into the stored width.
        this.scaledWidthD = (double)this.width / (double)this.scaleFactor;
        this.scaledHeightD = (double)this.height / (double)this.scaleFactor;
        // The window size fields are replaced by the scaled, rounded size, so the unscaled size is
        // no longer kept.
        this.width = MathHelper.roundToInt(this.scaledWidthD);
        this.height = MathHelper.roundToInt(this.scaledHeightD);
    }

    /**
     * Gets the scaled width, rounded.
     */
    public int getWidth()
    {
        return this.width;
    }

    /**
     * Gets the scaled height, rounded.
     */
    public int getHeight()
    {
        return this.height;
    }

    /**
     * Gets the width of the window scaled to the current scale.
     */
    public double getScaledWidthD()
    {
        return this.scaledWidthD;
    }

    /**
     * Gets the height of the window scaled to the current scale.
     */
    public double getScaledHeightD()
    {
        return this.scaledHeightD;
    }

    /**
     * Gets the scale of the screen.
     */
    public int getScaleFactor()
    {
        return this.scaleFactor;
    }
}

/*
 * Animates a texture as a damped spring that chases the world's celestial angle, or a random value
 * outside surface worlds, and uploads a new frame only when the chosen index changes.
 */
package unnamed;

public class WaterAnimation extends TextureAtlasSprite
{
    public double angle;
    public double angularVelocity;

    public WaterAnimation(String tex)
    {
        super(tex);
    }

    public void updateAnimation()
    {
        if (frames.isEmpty())
        {
            return;
        }
        else
        {
            Minecraft mc = Minecraft.getMinecraft();
            double td = 0.0D;

            if (mc.world != null && mc.thePlayer != null)
            {
                td = (double)mc.world.getCelestialAngle(1.0F);

                if (!mc.world.provider.isSurfaceWorld())
                {
                    td = Math.random();
                }
            }

            double ad;

            // Wraps the gap into [-0.5, 0.5) so the angle takes the short way round; for example,
            // target 0.9 and angle 0.1 give 0.8, then -0.2.
            for (ad = td - angle; ad < -0.5D; ad += 1.0D) { }

            while (ad >= 0.5D)
            {
                ad -= 1.0D;
            }

            if (ad < -1.0D)
            {
                ad = -1.0D;
            }

            if (ad > 1.0D)
            {
                ad = 1.0D;
            }

            angularVelocity += ad * 0.1D;
            angularVelocity *= 0.8D;
            angle += angularVelocity;
            int frame;

            // Maps the angle to a frame index and lifts negatives into range: with 4 frames, angle
            // -1.6 gives -2, corrected to 2.
            for (frame = (int)((angle + 1.0D) * (double)frames.size()) % frames.size(); frame < 0; frame = (frame + frames.size()) % frames.size()) { }

            if (frame != currentFrame)
            {
                currentFrame = frame;
                TextureUtil.uploadTexture((int[])frames.get(currentFrame), width, height, originX, originY, false, false);
            }

            return;
        }
    }
}

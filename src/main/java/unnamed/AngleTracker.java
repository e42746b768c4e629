/*
 * Animates a sprite like a compass needle: the frame follows the angle between the player's
 * heading and the world spawn point. updateAnimation passes the live world and player to
 * updateAngle on each call. updateAngle works out a target angle, eases the stored rotation toward
 * it and maps that rotation onto a frame. It uploads pixels only when the frame changes.
 */
package unnamed;

public class AngleTracker extends TextureAtlasSprite {

    /**
     * Radians and radians per call; both persist between calls so the needle swings and settles
     * instead of snapping.
     */
    public double rotation, rotationVelocity;

    public AngleTracker(String s) {
        super(s);
    }

    public void updateAnimation() {
        Minecraft opengl = Minecraft.getMinecraft();
        // The player's X, Z and yaw arrive as px, py and pz; with no world or player, midTime
        // keeps the target at 0.
        if (opengl.world != null && opengl.thePlayer != null)
            updateAngle(opengl.world, opengl.thePlayer.posX, opengl.thePlayer.posZ, opengl.thePlayer.rotationYaw, false, false);
        else
            updateAngle(null, 0,0,0, true, false);
    }

    public void updateAngle(World player, double px, double py, double pz, boolean midTime, boolean noSmooth) {
        if (!frames.isEmpty()) {
            double targetRotation = 0.0D;
            if (player != null && !midTime) {
                ChunkCoordinates angles = player.getSpawnPoint();
                double d = angles.x - px;
                // Example: yaw 90 makes the heading term 0, so the target is just atan2 of the Z
                // and X offsets to spawn.
                targetRotation = -((pz % 360. - 90) * 3.141592653589793 / 180.0 - Math.atan2(angles.z - py, d));

                // Off the surface world the target is re-rolled on every call, so the needle
                // wanders.
                if (!player.provider.isSurfaceWorld()) {
                    targetRotation = Math.random() * 3.141592653589793 * 2;
                }
            }
            if (!noSmooth) {
                // wrap the difference into [-pi, pi) before smoothing
                double rdelta;
                for (rdelta = targetRotation - rotation; rdelta < -3.141592653589793; rdelta += 2 * 3.141592653589793) {
                }
                while (rdelta >= 3.141592653589793) {
                    rdelta -= 2 * 3.141592653589793;
                }
                // Clamping to ±1 bounds the pull of a distant target; rdelta 0.5 with zero
                // velocity gives 0.05, damped to 0.04.
                if (rdelta < -1.0D) {
                    rdelta = -1.0D;
                }
                if (rdelta > 1.0D) {
                    rdelta = 1.0D;
                }
                rotationVelocity += rdelta * 0.1D;
                rotationVelocity *= 0.8D;
                rotation += rotationVelocity;
            } else {
                rotation = targetRotation;
            }

            // With 32 frames and rotation π/2, 32×1.25 = 40 and 40 % 32 = 8; rotation −3π gives
            // −16, which the loop lifts to 16.
            int map_index = (int) ((double) frames.size() * ((rotation / (Math.PI * 2D) + 1.0D)));
            for (map_index %= frames.size(); map_index < 0; map_index = (map_index + frames.size()) % frames.size()) {
            }
            if (map_index != currentFrame) {
                currentFrame = map_index;
                TextureUtil.uploadTexture((int[]) frames.get(currentFrame), width, height, width, height, false, false);
            }
        }
    }
}

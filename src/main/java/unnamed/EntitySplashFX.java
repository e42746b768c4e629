/*
 * Builds a drip particle with gravity 0.04 and the next texture column, and takes the given speed
 * only as a sideways splash with an extra 0.1 upward.
 */
package unnamed;

public class EntitySplashFX extends DripParticle
{
    public EntitySplashFX(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(world, x, y, z);
        gravity = 0.04f;
        advanceTexColumn();
        // The three values are stored only when the middle one is zero and another is nonzero; the
        // middle one is raised by 0.1.
        if (ySpeed == 0.0 && (xSpeed != 0.0 || zSpeed != 0.0)) {
            motionX = xSpeed;
            motionY = ySpeed + 0.1;
            motionZ = zSpeed;
        }
    }
}

package unnamed;

public class EntitySplashFX extends DripParticle
{
    public EntitySplashFX(World par1World, double par2, double par4, double par6, double par8, double par10, double par12) {
        super(par1World, par2, par4, par6);
        gravity = 0.04f;
        advanceTexColumn();
        // The three values are stored only when the middle one is zero and another is nonzero; the
        // middle one is raised by 0.1.
        if (par10 == 0.0 && (par8 != 0.0 || par12 != 0.0)) {
            motionX = par8;
            motionY = par10 + 0.1;
            motionZ = par12;
        }
    }
}

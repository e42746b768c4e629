package unnamed;

final class ParticleFactory extends TRP_716776646352745794277716965945
{
    @Override
    public TRP_58674655630770497236964515046 Func_655552685045495897272447869356(TRP_478575556764439455560544763 world, TRP_7958857745675545679674353249 entityaffection)
    {
        // Builds the particle from the world and three values read from entityaffection.
        return new TRP_672637614575784158764495774(world, entityaffection.Func_967737666637260436147756586157(), entityaffection.Func_545545251576563484177370704649(), entityaffection.Func_57647446471705371597140595975());
    }

    public float Func_6736464163766855563755160567()
    {
        // Returns half the inherited value.
        return super.Func_6736464163766855563755160567() * 0.5F;
    }

    public float Func_437960197774447560447887943()
    {
        // Returns the inherited value scaled by 1.25.
        return super.Func_437960197774447560447887943() * 1.25F;
    }
}

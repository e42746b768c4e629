package unnamed;

/**
 * Stand-in for the engine's particle manager: no particles are kept or drawn here.
 */
public class EffectRenderer
{
	public void addEffect(EntityFX particle)
	{
	}

	public void renderParticles(Entity view, float partialTicks)
	{
	}

	public void renderLitParticles(Entity view, float partialTicks)
	{
	}
}

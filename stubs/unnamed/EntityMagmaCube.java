package unnamed;

/**
 * Stand-in for the engine's magma cube: a slime of the nether, drawn by RenderMagmaCube. It
 * behaves as a slime here.
 */
public class EntityMagmaCube extends Slime
{
	public EntityMagmaCube(World world)
	{
		super(world);
	}

	public Slime createInstance()
	{
		return new EntityMagmaCube(world);
	}
}

package unnamed;

/**
 * Stand-in for the engine's block render kinds by id; the default kind (id 0) is the only one a
 * first-commit block names.
 */
public enum RenderType
{
	DEFAULT(0);

	public final int id;

	RenderType(int id)
	{
		this.id = id;
	}
}

package unnamed;

/**
 * Stand-in for the engine's spawn egg entry: the kind of entity an egg makes (its number in the
 * entity list) and the egg's two colours.
 */
public class EntityEggInfo
{
	public final int id;
	public final int primaryColor;
	public final int secondaryColor;

	public EntityEggInfo(int id, int primaryColor, int secondaryColor)
	{
		this.id = id;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
	}
}

package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the engine's registry of saved entity kinds by name. No kind is registered here,
 * so no entity is written as a kind of its own or made again from a name.
 */
public class EntityList
{
	private static final Map classToString = new HashMap();

	public static String getEntityString(Entity entity)
	{
		return (String) classToString.get(entity.getClass());
	}

	public static Class getEntityClass(int id)
	{
		return null;
	}

	public static Entity createEntityByName(String name, World world)
	{
		return null;
	}
}

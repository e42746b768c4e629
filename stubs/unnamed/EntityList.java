package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the engine's registry of saved entity kinds by name. No kind is registered here,
 * so no entity is written as a kind of its own or made again from a name. The kinds a spawn egg
 * makes are numbered: those the biomes spawn, in the order below (the numbers are this
 * stand-in's own; no file gives the engine's), each named by its class, its egg a blank (white).
 */
public class EntityList
{
	private static final Map classToString = new HashMap();
	private static final Class[] eggKinds = {EntitySheep.class, PigEntity.class, EntityChicken.class, EntityCow.class,
		EntitySpider.class, EntityZombie.class, Skeleton.class, Slime.class, EntitySquid.class, EntityBat.class,
		EntityWolf.class, EntityHorse.class, EntityOcelot.class, EntityMooshroom.class, EntityGhast.class,
		EntityPigZombie.class, EntityMagmaCube.class};
	public static final Map entityEggs = new LinkedHashMap();

	static
	{
		for (int id = 1; id <= eggKinds.length; ++id)
		{
			entityEggs.put(id, new EntityEggInfo(id, 0xFFFFFF, 0xFFFFFF));
		}
	}

	public static String getEntityString(Entity entity)
	{
		return (String) classToString.get(entity.getClass());
	}

	public static Class getEntityClass(int id)
	{
		return entityEggs.containsKey(id) ? eggKinds[id - 1] : null;
	}

	public static String getEntityName(int id)
	{
		Class kind = getEntityClass(id);
		return kind == null ? null : kind.getSimpleName();
	}

	/** A new entity of the numbered kind, made with its (World) constructor; null for no such kind. */
	public static Entity createEntity(int id, World world)
	{
		Class kind = getEntityClass(id);
		try
		{
			return kind == null ? null : (Entity) kind.getConstructor(World.class).newInstance(world);
		}
		catch (ReflectiveOperationException e)
		{
			return null;
		}
	}

	public static Entity createEntityByName(String name, World world)
	{
		return null;
	}
}

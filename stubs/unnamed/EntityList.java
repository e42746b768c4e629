package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the engine's registry of saved entity kinds by name: each kind is named by its
 * class (players are not saved as a kind), and made again from that name with its (World)
 * constructor, for saves and for entities going through a portal. The kinds a spawn egg
 * makes are numbered: those the biomes spawn, in the order below (the numbers are this
 * stand-in's own; no file gives the engine's), each named by its class, its egg a blank (white).
 */
public class EntityList
{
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
		String name = entity.getClass().getSimpleName();
		return entity instanceof EntityPlayer || name.isEmpty() ? null : name;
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
		// A name without the classes' "Entity" prefix (a spawner's "CaveSpider") names the class with it.
		for (String className : new String[] {name, "Entity" + name})
		{
			try
			{
				Class kind = Class.forName(EntityList.class.getPackage().getName() + "." + className);
				if (Entity.class.isAssignableFrom(kind))
				{
					return (Entity) kind.getConstructor(World.class).newInstance(world);
				}
			}
			catch (Exception e)
			{
			}
		}
		return null;
	}

	/** The saved entity the tag holds, read back; null for a kind that can't be made. */
	public static Entity createEntityFromNBT(NBTTagCompound tag, World world)
	{
		Entity entity = createEntityByName(tag.getString("id"), world);
		if (entity != null)
		{
			entity.loadEntity(tag);
		}
		return entity;
	}
}

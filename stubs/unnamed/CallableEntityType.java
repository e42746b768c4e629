package unnamed;

import java.util.concurrent.Callable;

/**
 * Stand-in for the engine's crash report detail giving an entity's kind.
 */
public class CallableEntityType implements Callable
{
	public final Entity entity;

	public CallableEntityType(Entity entity)
	{
		this.entity = entity;
	}

	public Object call()
	{
		return EntityList.getEntityString(entity) + " (" + entity.getClass().getCanonicalName() + ")";
	}
}

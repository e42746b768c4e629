package unnamed;

import java.util.concurrent.Callable;

/**
 * Stand-in for the engine's crash report detail giving an entity's name.
 */
public class CallableEntityName implements Callable
{
	public final Entity entity;

	public CallableEntityName(Entity entity)
	{
		this.entity = entity;
	}

	public Object call()
	{
		return entity.getName();
	}
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's sight of a mob: whether it can see an entity, remembered until the
 * next tick clears it.
 */
public class EntitySenses
{
	public final AbstractMob entity;
	public final List seen = new ArrayList();
	public final List unseen = new ArrayList();

	public EntitySenses(AbstractMob entity)
	{
		this.entity = entity;
	}

	public void clearSensingCache()
	{
		seen.clear();
		unseen.clear();
	}

	public boolean canSee(Entity other)
	{
		if (seen.contains(other))
		{
			return true;
		}
		if (unseen.contains(other))
		{
			return false;
		}
		boolean visible = entity.canEntityBeSeen(other);
		(visible ? seen : unseen).add(other);
		return visible;
	}
}

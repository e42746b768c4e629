package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's list of AI goals by priority (lower first). Each tick a running goal
 * stops when it cannot go on, and a goal starts when it may and no running goal of a lower
 * priority number shares a mutex bit with it; running goals then update.
 */
public class EntityAITasks
{
	public final Profiler profiler;
	public final List entries = new ArrayList();
	public final List running = new ArrayList();

	public EntityAITasks(Profiler profiler)
	{
		this.profiler = profiler;
	}

	public void addGoal(int priority, EntityAIBase goal)
	{
		int index = 0;

		while (index < entries.size() && ((Object[]) entries.get(index))[0] != null && ((Integer) ((Object[]) entries.get(index))[0]).intValue() <= priority)
		{
			++index;
		}
		entries.add(index, new Object[] {Integer.valueOf(priority), goal});
	}

	public void removeTask(EntityAIBase goal)
	{
		for (int i = entries.size() - 1; i >= 0; --i)
		{
			if (((Object[]) entries.get(i))[1] == goal)
			{
				if (running.remove(goal))
				{
					goal.resetTask();
				}
				entries.remove(i);
			}
		}
	}

	public void updateTasks()
	{
		for (int i = 0; i < entries.size(); ++i)
		{
			Object[] entry = (Object[]) entries.get(i);
			EntityAIBase goal = (EntityAIBase) entry[1];

			if (running.contains(goal))
			{
				if (!goal.continueExecuting())
				{
					goal.resetTask();
					running.remove(goal);
				}
			}
			else if (canRun(i, goal) && goal.shouldExecute())
			{
				goal.startExecuting();
				running.add(goal);
			}
		}
		for (int i = 0; i < running.size(); ++i)
		{
			((EntityAIBase) running.get(i)).updateTask();
		}
	}

	private boolean canRun(int index, EntityAIBase goal)
	{
		for (int i = 0; i < index; ++i)
		{
			EntityAIBase other = (EntityAIBase) ((Object[]) entries.get(i))[1];

			if (running.contains(other) && (other.getMutexBits() & goal.getMutexBits()) != 0)
			{
				return false;
			}
		}
		return true;
	}
}

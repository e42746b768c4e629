package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's list of AI goals by priority (lower first), each kept as a SlotEntry
 * (the goal and its priority). Each tick a running goal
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

		while (index < entries.size() && ((SlotEntry) entries.get(index)).index <= priority)
		{
			++index;
		}
		entries.add(index, new SlotEntry(this, priority, goal));
	}

	public void removeTask(EntityAIBase goal)
	{
		for (int i = entries.size() - 1; i >= 0; --i)
		{
			if (((SlotEntry) entries.get(i)).slot == goal)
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
			EntityAIBase goal = ((SlotEntry) entries.get(i)).slot;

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
			EntityAIBase other = ((SlotEntry) entries.get(i)).slot;

			if (running.contains(other) && (other.getMutexBits() & goal.getMutexBits()) != 0)
			{
				return false;
			}
		}
		return true;
	}
}

package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SyncGroup extends Scoreboard
{

	public final MinecraftServer host;
	public final Set syncedNodes = new HashSet();
	
	public ScoreboardSaveData changeListener;

	public SyncGroup(MinecraftServer host)
	{
		this.host = host;
	}

	@Override
	public void childModified(Score child)
	{
		super.childModified(child);
		
		if (syncedNodes.contains(child.getNode()))
		{
			host.getSession().push(new PacketObjective(child, 0));
		}
		fireChange();
	}

	@Override
	public void nameAdded(String name)
	{
		super.nameAdded(name);
		host.getSession().push(new PacketObjective(name));
		fireChange();
	}

	@Override
	public void setSlot(int index, ScoreObjective node)
	{
		ScoreObjective previous = getSlot(index);
		super.setSlot(index, node);

		// Broadcast update if we're replacing a node
		if ((previous != node) && (previous != null))
		{
			// If previous node still has slots, it stays added
			if (countSlots(previous) > 0)
			{
				host.getSession().push(new StringPacket(index, node));
			} else
			{
				// Otherwise, broadcast it removed
				broadcastRemove(previous);
			}
		}

		// Broadcast the new node
		if (node != null)
		{
			if (syncedNodes.contains(node))
			{
				// Node is already added, send slot update
				host.getSession().push(new StringPacket(index, node));
			} else
			{
				// Node not added yet, broadcast it
				broadcastAdd(node);
			}
		}
		
		fireChange();
	}

	@Override
	public void itemAdded(String name, Element element)
	{
		super.itemAdded(name, element);

		// Push add update
		host.getSession().push(new TeamPacket(element, Arrays.asList(new String[] { name }), 3));
		
		fireChange();
	}

	@Override
	public void itemRemoved(String name, Element element)
	{
		super.itemRemoved(name, element);

		// Push remove update
		host.getSession().push(new TeamPacket(element, Arrays.asList(new String[] { name }), 4));
		
		fireChange();
		
	}

	@Override
	public void nodeAdded(ScoreObjective node)
	{
		super.nodeAdded(node);
		
		fireChange();
	}

	@Override
	public void nodeChanged(ScoreObjective node)
	{
		super.nodeChanged(node);
		if (syncedNodes.contains(node))
		{
			// Send immediate change
			host.getSession().push(new Packet206SetObjective(node, 2));
		}
		
		fireChange();
	}

	@Override
	public void nodeRemoved(ScoreObjective node)
	{
		super.nodeRemoved(node);
		
		if (syncedNodes.contains(node))
		{
			// broadcast remove
			broadcastRemove(node);
		}
		
		fireChange();
		
	}

	@Override
	public void elementCreated(Element element)
	{
		super.elementCreated(element);
		host.getSession().push(new TeamPacket(element, 0));
		
		fireChange();
	}

	@Override
	public void elementUpdated(Element element)
	{
		super.elementUpdated(element);
		host.getSession().push(new TeamPacket(element, 2));
		
		fireChange();
	}

	@Override
	public void elementRenamed(Element element)
	{
		super.elementRenamed(element);
		host.getSession().push(new TeamPacket(element, 1));
		
		fireChange();
	}

	public void setChangeListener(ScoreboardSaveData listener)
	{
		changeListener = listener;
	}
	
	public void fireChange()
	{
		if (changeListener != null)
			changeListener.onChange();
	}

	public List collectAddUpdates(ScoreObjective node)
	{
		ArrayList list = new ArrayList();
		
		// Send node update
		list.add(new Packet206SetObjective(node, 0));

		// Send slot updates
		for (int i = 0; i < 3; i++)
			if (getSlot(i) == node)
				list.add(new StringPacket(i, node));

		// Send child updates
		for (Object obj : getChildren(node))
		{
			// Create update from child
			Score child = (Score) obj;
			list.add(new PacketObjective(child, 0));
		}
	
		return list;
	}

	public void broadcastAdd(ScoreObjective node)
	{
		// Create list of updates
		List list = collectAddUpdates(node);
		
		// Broadcast to clients
		for (ServerPlayer viewer : (List<ServerPlayer>) host.getSession().viewers)
		{
			// Add to queue for client
			for (Object p : list)
				viewer.queue.add((PacketType)p);
		}
		
		// put the node in list
		syncedNodes.add(node);
	}

	public List collectRemoveUpdates(ScoreObjective node)
	{
		ArrayList list = new ArrayList();
		
		// Send node update
		list.add(new Packet206SetObjective(node, 1));
		
		// Send slot updates
		for (int i = 0; i < 3; i++)
			if (getSlot(i) == node)
				list.add(new StringPacket(i, node));
		
		return list;
	}

	public void broadcastRemove(ScoreObjective node)
	{
		// Create list of updates
		List list = collectRemoveUpdates(node);
		
		// Broadcast to clients
		for (ServerPlayer viewer : (List<ServerPlayer>) host.getSession().viewers)
		{
			// Add to queue for client
			for (Object p : list)
				viewer.queue.add((PacketType)p);
		}

		// Remove from list of synced
		syncedNodes.remove(node);
	}

	public int countSlots(ScoreObjective node)
	{
		int count = 0;
		
		// Check each slot
		for (int s = 0; s < 3; s++)
			if (getSlot(s) == node)
				count++;
		
		return count;
	}

}

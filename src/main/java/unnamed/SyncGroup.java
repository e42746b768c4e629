package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SyncGroup extends Group
{

	public final Host host;
	public final Set syncedNodes = new HashSet();
	
	public ChangeListener changeListener;

	public SyncGroup(Host host)
	{
		this.host = host;
	}

	@Override
	public void childModified(Child child)
	{
		super.childModified(child);
		
		if (syncedNodes.contains(child.getNode()))
		{
			host.getSession().push(new Notice(child, 0));
		}
		fireChange();
	}

	@Override
	public void nameAdded(String name)
	{
		super.nameAdded(name);
		host.getSession().push(new Notice(name));
		fireChange();
	}

	@Override
	public void setSlot(int index, Node node)
	{
		Node previous = getSlot(index);
		super.setSlot(index, node);

		// Broadcast update if we're replacing a node
		if ((previous != node) && (previous != null))
		{
			// If previous node still has slots, it stays added
			if (countSlots(previous) > 0)
			{
				host.getSession().push(new SlotUpdate(index, node));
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
				host.getSession().push(new SlotUpdate(index, node));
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
		host.getSession().push(new NameUpdate(element, Arrays.asList(new String[] { name }), 3));
		
		fireChange();
	}

	@Override
	public void itemRemoved(String name, Element element)
	{
		super.itemRemoved(name, element);

		// Push remove update
		host.getSession().push(new NameUpdate(element, Arrays.asList(new String[] { name }), 4));
		
		fireChange();
		
	}

	@Override
	public void nodeAdded(Node node)
	{
		super.nodeAdded(node);
		
		fireChange();
	}

	@Override
	public void nodeChanged(Node node)
	{
		super.nodeChanged(node);
		if (syncedNodes.contains(node))
		{
			// Send immediate change
			host.getSession().push(new NodeUpdate(node, 2));
		}
		
		fireChange();
	}

	@Override
	public void nodeRemoved(Node node)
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
		host.getSession().push(new NameUpdate(element, 0));
		
		fireChange();
	}

	@Override
	public void elementUpdated(Element element)
	{
		super.elementUpdated(element);
		host.getSession().push(new NameUpdate(element, 2));
		
		fireChange();
	}

	@Override
	public void elementRenamed(Element element)
	{
		super.elementRenamed(element);
		host.getSession().push(new NameUpdate(element, 1));
		
		fireChange();
	}

	public void setChangeListener(ChangeListener listener)
	{
		changeListener = listener;
	}
	
	public void fireChange()
	{
		if (changeListener != null)
			changeListener.onChange();
	}

	public List collectAddUpdates(Node node)
	{
		ArrayList list = new ArrayList();
		
		// Send node update
		list.add(new NodeUpdate(node, 0));

		// Send slot updates
		for (int i = 0; i < 3; i++)
			if (getSlot(i) == node)
				list.add(new SlotUpdate(i, node));

		// Send child updates
		for (Object obj : getChildren(node))
		{
			// Create update from child
			Child child = (Child) obj;
			list.add(new Notice(child, 0));
		}
	
		return list;
	}

	public void broadcastAdd(Node node)
	{
		// Create list of updates
		List list = collectAddUpdates(node);
		
		// Broadcast to clients
		for (Viewer viewer : (List<Viewer>) host.getSession().viewers)
		{
			// Add to queue for client
			for (Object p : list)
				viewer.queue.add((Update)p);
		}
		
		// put the node in list
		syncedNodes.add(node);
	}

	public List collectRemoveUpdates(Node node)
	{
		ArrayList list = new ArrayList();
		
		// Send node update
		list.add(new NodeUpdate(node, 1));
		
		// Send slot updates
		for (int i = 0; i < 3; i++)
			if (getSlot(i) == node)
				list.add(new SlotUpdate(i, node));
		
		return list;
	}

	public void broadcastRemove(Node node)
	{
		// Create list of updates
		List list = collectRemoveUpdates(node);
		
		// Broadcast to clients
		for (Viewer viewer : (List<Viewer>) host.getSession().viewers)
		{
			// Add to queue for client
			for (Object p : list)
				viewer.queue.add((Update)p);
		}

		// Remove from list of synced
		syncedNodes.remove(node);
	}

	public int countSlots(Node node)
	{
		int count = 0;
		
		// Check each slot
		for (int s = 0; s < 3; s++)
			if (getSlot(s) == node)
				count++;
		
		return count;
	}

}

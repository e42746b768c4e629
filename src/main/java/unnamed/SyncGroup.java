/*
 * A server-side scoreboard that sends each change to every connected player through the host's
 * configuration manager and then calls fireChange. syncedNodes records which objectives players
 * have received. broadcastAdd sends an objective with its slots and scores and records it;
 * broadcastRemove sends its removal and forgets it. Score and objective updates go out only for
 * recorded objectives, while team and player-removal updates always go out. Each override calls
 * super first, so the packets reflect the updated state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SyncGroup extends Scoreboard
{

	public final MinecraftServer host;
	/**
	 * Objectives already sent to players. Membership decides whether updates are broadcast, and
	 * whether a slot change needs only a slot packet or a full add.
	 */
	public final Set syncedNodes = new HashSet();
	
	/**
	 * Called by fireChange after every change; when null, nothing is notified.
	 */
	public ScoreboardSaveData changeListener;

	public SyncGroup(MinecraftServer host)
	{
		this.host = host;
	}

	@Override
	public void onScoreUpdated(Score child)
	{
		super.onScoreUpdated(child);
		
		// Scores of objectives not shown in any slot are stored but not sent.
		if (syncedNodes.contains(child.getObjective()))
		{
			host.getConfigurationManager().sendPacketToAllPlayers(new PacketObjective(child, 0));
		}
		fireChange();
	}

	@Override
	public void onPlayerRemoved(String name)
	{
		super.onPlayerRemoved(name);
		// Player removal is broadcast whether or not any objective is synced.
		host.getConfigurationManager().sendPacketToAllPlayers(new PacketObjective(name));
		fireChange();
	}

	@Override
	public void setDisplayObjective(int index, ScoreObjective node)
	{
		// The old occupant is read before super replaces it, because afterwards this slot returns
		// node.
		ScoreObjective previous = getDisplayObjective(index);
		super.setDisplayObjective(index, node);

		// Broadcast update if we're replacing a node
		if ((previous != node) && (previous != null))
		{
			// If previous node still has slots, it stays added
			if (countSlots(previous) > 0)
			{
				// previous still fills another slot, so only this slot's change is sent. For
				// example, with previous in slots 0 and 1 and slot 0 changed, countSlots gives 1
				// and nothing is removed.
				host.getConfigurationManager().sendPacketToAllPlayers(new StringPacket(index, node));
			} else
			{
				// Otherwise, broadcast it removed
				broadcastRemove(previous);
			}
		}

		// Broadcast the new node
		if (node != null)
		{
			// For an unsynced node, broadcastAdd already includes a packet for this slot, because
			// super has already set it.
			if (syncedNodes.contains(node))
			{
				// Node is already added, send slot update
				host.getConfigurationManager().sendPacketToAllPlayers(new StringPacket(index, node));
			} else
			{
				// Node not added yet, broadcast it
				broadcastAdd(node);
			}
		}
		
		fireChange();
	}

	@Override
	public void addPlayerToTeam(String name, Element element)
	{
		super.addPlayerToTeam(name, element);

		// Push add update
		host.getConfigurationManager().sendPacketToAllPlayers(new TeamPacket(element, Arrays.asList(new String[] { name }), 3));
		
		fireChange();
	}

	@Override
	public void removePlayerFromTeam(String name, Element element)
	{
		super.removePlayerFromTeam(name, element);

		// Push remove update
		host.getConfigurationManager().sendPacketToAllPlayers(new TeamPacket(element, Arrays.asList(new String[] { name }), 4));
		
		fireChange();
		
	}

	@Override
	public void onObjectiveAdded(ScoreObjective node)
	{
		// A new objective is not sent here; players receive it only once setDisplayObjective
		// places it in a slot.
		super.onObjectiveAdded(node);
		
		fireChange();
	}

	@Override
	public void onObjectiveUpdated(ScoreObjective node)
	{
		super.onObjectiveUpdated(node);
		if (syncedNodes.contains(node))
		{
			// Send immediate change
			host.getConfigurationManager().sendPacketToAllPlayers(new NamedEntry(node, 2));
		}
		
		fireChange();
	}

	@Override
	public void onObjectiveRemoved(ScoreObjective node)
	{
		super.onObjectiveRemoved(node);
		
		// Removal runs after super, so its slot packets reflect the slots as super left them.
		if (syncedNodes.contains(node))
		{
			// broadcast remove
			broadcastRemove(node);
		}
		
		fireChange();
		
	}

	@Override
	public void onTeamAdded(Element element)
	{
		super.onTeamAdded(element);
		// Team changes are broadcast to everyone, with no synced check as there is for objectives.
		host.getConfigurationManager().sendPacketToAllPlayers(new TeamPacket(element, 0));
		
		fireChange();
	}

	@Override
	public void onTeamUpdated(Element element)
	{
		super.onTeamUpdated(element);
		host.getConfigurationManager().sendPacketToAllPlayers(new TeamPacket(element, 2));
		
		fireChange();
	}

	@Override
	public void onTeamRemoved(Element element)
	{
		super.onTeamRemoved(element);
		host.getConfigurationManager().sendPacketToAllPlayers(new TeamPacket(element, 1));
		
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

	/**
	 * Packets are built in a fixed order: the objective entry, then packets for any of slots 0 to
	 * 2 that hold it, then one packet per score. Each player thus gets the objective before
	 * anything that refers to it.
	 */
	public List collectAddUpdates(ScoreObjective node)
	{
		ArrayList list = new ArrayList();
		
		// Send node update
		list.add(new NamedEntry(node, 0));

		// Send slot updates
		for (int i = 0; i < 3; i++)
			if (getDisplayObjective(i) == node)
				list.add(new StringPacket(i, node));

		// Send child updates
		for (Object obj : getScoresForObjective(node))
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
		for (ServerPlayer viewer : (List<ServerPlayer>) host.getConfigurationManager().playerEntityList)
		{
			// Add to queue for client
			for (Object p : list)
				viewer.connection.sendPacket((PacketType)p);
		}
		
		// put the node in list
		syncedNodes.add(node);
	}

	/**
	 * Unlike the add list, this list carries no score packets.
	 */
	public List collectRemoveUpdates(ScoreObjective node)
	{
		ArrayList list = new ArrayList();
		
		// Send node update
		list.add(new NamedEntry(node, 1));
		
		// Send slot updates
		for (int i = 0; i < 3; i++)
			if (getDisplayObjective(i) == node)
				list.add(new StringPacket(i, node));
		
		return list;
	}

	public void broadcastRemove(ScoreObjective node)
	{
		// Create list of updates
		List list = collectRemoveUpdates(node);
		
		// Broadcast to clients
		for (ServerPlayer viewer : (List<ServerPlayer>) host.getConfigurationManager().playerEntityList)
		{
			// Add to queue for client
			for (Object p : list)
				viewer.connection.sendPacket((PacketType)p);
		}

		// Remove from list of synced
		syncedNodes.remove(node);
	}

	/**
	 * Counts how many of display slots 0 to 2 hold node; 0 means it is shown nowhere.
	 */
	public int countSlots(ScoreObjective node)
	{
		int count = 0;
		
		// Check each slot
		for (int s = 0; s < 3; s++)
			if (getDisplayObjective(s) == node)
				count++;
		
		return count;
	}

}

package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps objectives by name and by criteria, one score map per player keyed by objective, three
 * display slots and teams. The on* hooks do nothing here and run after each change.
 */
public class Scoreboard {

	public final Map objectivesByName = new HashMap();
	public final Map objectivesByCriteria = new HashMap();
	public final Map playerScores = new HashMap();
	public final TRP_426249523785143536696474260[] displaySlots = new TRP_426249523785143536696474260[3];
	public final Map teamsByName = new HashMap();
	public final Map playerTeams = new HashMap();

	public TRP_426249523785143536696474260 getObjective(String name) {
		return (TRP_426249523785143536696474260) objectivesByName.get(name);
	}

	public TRP_426249523785143536696474260 addObjective(String name, TRP_466079665575552617260540674545 criteria) {
		if(getObjective(name) != null) {
			// A duplicate name throws before any map is touched.
			throw new IllegalArgumentException((new StringBuilder("An objective with the name '")).append(name).append("' already exists!").toString());
		} else {
			TRP_426249523785143536696474260 objective = new TRP_426249523785143536696474260(this, name, criteria);
			List list = (List) objectivesByCriteria.get(criteria);
			if(list == null) {
				list = new ArrayList();
				objectivesByCriteria.put(criteria, list);
			}
			((List) (List) (list)).add(objective);
			objectivesByName.put(name, objective);
			onObjectiveAdded(objective);
			return objective;
		}
	}

	public Collection getObjectivesForCriteria(TRP_466079665575552617260540674545 criteria) {
		Collection collection = (Collection) objectivesByCriteria.get(criteria);
		// Returns a copy, so changing it never touches the index; an unknown criteria gives an
		// empty list.
		return collection == null ? new ArrayList() : new ArrayList(collection);
	}

	/**
	 * Even a plain lookup adds the player and the score, so the player then appears in getPlayers.
	 */
	public TRP_7253591564975646154537161725965 getOrCreateScore(String player, TRP_426249523785143536696474260 objective) {
		Map playerMap = (Map) playerScores.get(player);
		if(playerMap == null) {
			playerMap = new HashMap();
			playerScores.put(player, playerMap);
		}
		Map map = (Map)playerMap;
		TRP_7253591564975646154537161725965 score = (TRP_7253591564975646154537161725965) map.get(objective);
		if(score == null) {
			score = new TRP_7253591564975646154537161725965(this, objective, player);
			map.put(objective, score);
		}
		return score;
	}

	public Collection getScoresForObjective(TRP_426249523785143536696474260 objective) {
		ArrayList arraylist = new ArrayList();
		// Players with no score for this objective are skipped; the result is sorted with the
		// score type's comparator.
		for(Iterator iterator = playerScores.values().iterator(); iterator.hasNext();) {
			Map map = (Map) iterator.next();
			TRP_7253591564975646154537161725965 score = (TRP_7253591564975646154537161725965) map.get(objective);
			if(score != null) {
				arraylist.add(score);
			}
		}

		Collections.sort(arraylist, TRP_7253591564975646154537161725965.Field_7176635255667748756777515047561);
		return arraylist;
	}

	public Collection getObjectives() {
		// A live view of the map, not a copy.
		return objectivesByName.values();
	}

	public Collection getPlayers() {
		return playerScores.keySet();
	}

	public void removePlayer(String player) {
		// The hook runs only if the player had scores.
		if((Map) playerScores.remove(player) != null) {
			onPlayerRemoved(player);
		}
	}

	public Collection getAllScores() {
		Collection collection = playerScores.values();
		ArrayList arraylist = new ArrayList();
		Map map;
		for(Iterator iterator = collection.iterator(); iterator.hasNext(); arraylist.addAll(map.values())) {
			map = (Map) iterator.next();
		}

		return arraylist;
	}

	public Map getPlayerScores(String player) {
		Map map = (Map) playerScores.get(player);
		if(map == null) {
			// The empty map for an unknown player is not stored, so entries put into it are lost.
			map = new HashMap();
		}
		return (Map)map;
	}

	public void removeObjective(TRP_426249523785143536696474260 objective) {
		objectivesByName.remove(objective.Func_4759764665449557669484942690());
		// Clears every display slot showing this objective before the criteria index and the
		// scores are dropped.
		for(int i = 0; i < 3; i++) {
			if(getDisplayObjective(i) == objective) {
				setDisplayObjective(i, null);
			}
		}

		List list = (List) objectivesByCriteria.get(objective.Func_64474771795445615442578524254());
		if(list != null) {
			list.remove(objective);
		}
		Map map;
		// Player maps left empty stay in playerScores, so those players still show in getPlayers.
		for(Iterator iterator = playerScores.values().iterator(); iterator.hasNext(); map.remove(objective)) {
			map = (Map) iterator.next();
		}

		onObjectiveRemoved(objective);
	}

	public void setDisplayObjective(int slot, TRP_426249523785143536696474260 objective) {
		// The slot must be 0 to 2; any other value throws ArrayIndexOutOfBoundsException.
		displaySlots[slot] = objective;
	}

	public TRP_426249523785143536696474260 getDisplayObjective(int slot) {
		return displaySlots[slot];
	}

	public TRP_60497737744599435675544575750 getTeam(String name) {
		return (TRP_60497737744599435675544575750) teamsByName.get(name);
	}

	public TRP_60497737744599435675544575750 addTeam(String name) {
		if(getTeam(name) != null) {
			throw new IllegalArgumentException((new StringBuilder("An objective with the name '")).append(name).append("' already exists!").toString());
		} else {
			TRP_60497737744599435675544575750 team = new TRP_60497737744599435675544575750(this, name);
			teamsByName.put(name, team);
			onTeamAdded(team);
			return team;
		}
	}

	public void removeTeam(TRP_60497737744599435675544575750 team) {
		teamsByName.remove(team.Func_50696946444178514435345477947());
		String player;
		// Each member's entry in playerTeams is removed, so getPlayerTeam returns null for them
		// afterwards.
		for(Iterator iterator = team.Func_56250764665621437070474366266().iterator(); iterator.hasNext(); playerTeams.remove(player)) {
			player = (String) iterator.next();
		}

		onTeamRemoved(team);
	}

	public void addPlayerToTeam(String player, TRP_60497737744599435675544575750 team) {
		// A player is on at most one team, so a move first removes them from the old team.
		if(getPlayerTeam(player) != null) {
			removePlayerFromTeam(player);
		}

		playerTeams.put(player, team);
		team.Func_56250764665621437070474366266().add(player);
	}

	public boolean removePlayerFromTeam(String player) {
		TRP_60497737744599435675544575750 team = getPlayerTeam(player);
		if(team != null) {
			removePlayerFromTeam(player, team);
			return true;
		} else {
			return false;
		}
	}

	public void removePlayerFromTeam(String player, TRP_60497737744599435675544575750 team) {
		// Throws unless the player is on exactly this team, which also covers a player on no team.
		if(getPlayerTeam(player) != team) {
			throw new IllegalStateException((new StringBuilder("Player is either on another team or not on any team. Cannot remove from team '")).append(team.Func_50696946444178514435345477947()).append("'.").toString());
		} else {
			playerTeams.remove(player);
			team.Func_56250764665621437070474366266().remove(player);
		}
	}

	public Collection getTeamNames() {
		return teamsByName.keySet();
	}

	public Collection getTeams() {
		return teamsByName.values();
	}

	public TRP_60497737744599435675544575750 getPlayerTeam(String player) {
		return (TRP_60497737744599435675544575750) playerTeams.get(player);
	}

	public void onObjectiveAdded(TRP_426249523785143536696474260 objective) {
	}

	public void onObjectiveUpdated(TRP_426249523785143536696474260 objective) {
	}

	public void onObjectiveRemoved(TRP_426249523785143536696474260 objective) {
	}

	public void onScoreUpdated(TRP_7253591564975646154537161725965 score) {
	}

	public void onPlayerRemoved(String player) {
	}

	public void onTeamAdded(TRP_60497737744599435675544575750 team) {
	}

	public void onTeamUpdated(TRP_60497737744599435675544575750 team) {
	}

	public void onTeamRemoved(TRP_60497737744599435675544575750 team) {
	}

	/**
	 * Slot ids 0, 1 and 2 match getSlotId; any other id gives null.
	 */
	public static String getSlotName(int slot) {
		switch(slot) {
			case 0:
				return "list";

			case 1:
				return "sidebar";

			case 2:
				return "belowName";
		}
		return null;
	}

	public static int getSlotId(String name) {
		// Case-insensitive, so "SIDEBAR" gives 1; an unknown name gives -1 and a null name throws
		// NullPointerException.
		return name.equalsIgnoreCase("list") ? 0 : (name.equalsIgnoreCase("sidebar") ? 1 : (name.equalsIgnoreCase("belowName") ? 2 : -1));
	}
}

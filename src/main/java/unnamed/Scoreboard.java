/*
 * Keeps score and team state: objectives indexed both by name and by criteria, per-player maps
 * from objective to Score, three display slots, and teams with a player-to-team index. Adding or
 * removing an objective or team updates every index that refers to it and then calls an empty hook
 * method that a subclass can override. A player's team is recorded both in playerTeams and in the
 * team's children collection, and the team membership methods change both together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Scoreboard {

	/**
	 * Name to ScoreObjective; objectivesByCriteria beside it maps each criteria to the list of
	 * objectives that use it.
	 */
	public final Map objectivesByName = new HashMap();
	public final Map objectivesByCriteria = new HashMap();
	/**
	 * Player name to an inner map from ScoreObjective to Score; a player gets an entry the first
	 * time getOrCreateScore is called for them.
	 */
	public final Map playerScores = new HashMap();
	/**
	 * Indexed 0 list, 1 sidebar, 2 belowName, matching getSlotName.
	 */
	public final ScoreObjective[] displaySlots = new ScoreObjective[3];
	public final Map teamsByName = new HashMap();
	/**
	 * Player name to team, the reverse of each team's children collection.
	 */
	public final Map playerTeams = new HashMap();

	public ScoreObjective getObjective(String name) {
		return (ScoreObjective) objectivesByName.get(name);
	}

	/**
	 * Throws on a duplicate name before anything is stored; otherwise registers the objective in
	 * both indexes and only then calls onObjectiveAdded.
	 */
	public ScoreObjective addObjective(String name, ScoreObjectiveCriteria criteria) {
		if(getObjective(name) != null) {
			throw new IllegalArgumentException((new StringBuilder("An objective with the name '")).append(name).append("' already exists!").toString());
		} else {
			ScoreObjective objective = new ScoreObjective(this, name, criteria);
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

	/**
	 * Returns a fresh list, so callers can change it without touching the index; an unknown
	 * criteria gives an empty list.
	 */
	public Collection getObjectivesForCriteria(ScoreObjectiveCriteria criteria) {
		Collection collection = (Collection) objectivesByCriteria.get(criteria);
		return collection == null ? new ArrayList() : new ArrayList(collection);
	}

	/**
	 * Creates the player's inner map and the Score lazily, so repeated calls with the same player
	 * and objective return the same Score instance.
	 */
	public Score getOrCreateScore(String player, ScoreObjective objective) {
		Map playerMap = (Map) playerScores.get(player);
		if(playerMap == null) {
			playerMap = new HashMap();
			playerScores.put(player, playerMap);
		}
		Map map = (Map)playerMap;
		Score score = (Score) map.get(objective);
		if(score == null) {
			score = new Score(this, objective, player);
			map.put(objective, score);
		}
		return score;
	}

	/**
	 * Scans every player's map and keeps only players that have a score for this objective,
	 * ordered by Score.scoreComparator.
	 */
	public Collection getScoresForObjective(ScoreObjective objective) {
		ArrayList arraylist = new ArrayList();
		for(Iterator iterator = playerScores.values().iterator(); iterator.hasNext();) {
			Map map = (Map) iterator.next();
			Score score = (Score) map.get(objective);
			if(score != null) {
				arraylist.add(score);
			}
		}

		Collections.sort(arraylist, Score.scoreComparator);
		return arraylist;
	}

	public Collection getObjectives() {
		return objectivesByName.values();
	}

	public Collection getPlayers() {
		return playerScores.keySet();
	}

	/**
	 * onPlayerRemoved fires only if the player had an entry.
	 */
	public void removePlayer(String player) {
		if((Map) playerScores.remove(player) != null) {
			onPlayerRemoved(player);
		}
	}

	/**
	 * Flattens every player's scores into one list, in HashMap iteration order.
	 */
	public Collection getAllScores() {
		Collection collection = playerScores.values();
		ArrayList arraylist = new ArrayList();
		Map map;
		for(Iterator iterator = collection.iterator(); iterator.hasNext(); arraylist.addAll(map.values())) {
			map = (Map) iterator.next();
		}

		return arraylist;
	}

	/**
	 * For an unknown player this returns a new empty map that is not stored, so writes to it do
	 * not reach the scoreboard.
	 */
	public Map getPlayerScores(String player) {
		Map map = (Map) playerScores.get(player);
		if(map == null) {
			map = new HashMap();
		}
		return (Map)map;
	}

	/**
	 * Clears the objective from the name index, from each display slot showing it, from its
	 * criteria list and from each player's map, then calls onObjectiveRemoved. Players left with
	 * an empty map keep their entry.
	 */
	public void removeObjective(ScoreObjective objective) {
		objectivesByName.remove(objective.getName());
		for(int i = 0; i < 3; i++) {
			if(getDisplayObjective(i) == objective) {
				setDisplayObjective(i, null);
			}
		}

		List list = (List) objectivesByCriteria.get(objective.getType());
		if(list != null) {
			list.remove(objective);
		}
		Map map;
		for(Iterator iterator = playerScores.values().iterator(); iterator.hasNext(); map.remove(objective)) {
			map = (Map) iterator.next();
		}

		onObjectiveRemoved(objective);
	}

	/**
	 * The slot must be 0 to 2, or the array access throws.
	 */
	public void setDisplayObjective(int slot, ScoreObjective objective) {
		displaySlots[slot] = objective;
	}

	public ScoreObjective getDisplayObjective(int slot) {
		return displaySlots[slot];
	}

	public Element getTeam(String name) {
		return (Element) teamsByName.get(name);
	}

	public Element addTeam(String name) {
		if(getTeam(name) != null) {
			throw new IllegalArgumentException((new StringBuilder("An objective with the name '")).append(name).append("' already exists!").toString());
		} else {
			Element team = new Element(this, name);
			teamsByName.put(name, team);
			onTeamAdded(team);
			return team;
		}
	}

	/**
	 * Unmaps each member from playerTeams; the team's own children collection is not emptied here.
	 */
	public void removeTeam(Element team) {
		teamsByName.remove(team.getName());
		String player;
		for(Iterator iterator = team.getChildren().iterator(); iterator.hasNext(); playerTeams.remove(player)) {
			player = (String) iterator.next();
		}

		onTeamRemoved(team);
	}

	/**
	 * A player belongs to at most one team, so any current membership is removed before the new
	 * one is recorded.
	 */
	public void addPlayerToTeam(String player, Element team) {
		if(getPlayerTeam(player) != null) {
			removePlayerFromTeam(player);
		}

		playerTeams.put(player, team);
		team.getChildren().add(player);
	}

	/**
	 * Returns false without throwing when the player has no team.
	 */
	public boolean removePlayerFromTeam(String player) {
		Element team = getPlayerTeam(player);
		if(team != null) {
			removePlayerFromTeam(player, team);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Throws unless the player's current team is this exact instance (reference comparison).
	 */
	public void removePlayerFromTeam(String player, Element team) {
		if(getPlayerTeam(player) != team) {
			throw new IllegalStateException((new StringBuilder("Player is either on another team or not on any team. Cannot remove from team '")).append(team.getName()).append("'.").toString());
		} else {
			playerTeams.remove(player);
			team.getChildren().remove(player);
		}
	}

	public Collection getTeamNames() {
		return teamsByName.keySet();
	}

	public Collection getTeams() {
		return teamsByName.values();
	}

	public Element getPlayerTeam(String player) {
		return (Element) playerTeams.get(player);
	}

	/**
	 * onObjectiveAdded, onObjectiveRemoved, onPlayerRemoved, onTeamAdded and onTeamRemoved are
	 * called by this class after the change; the update hooks are not called here.
	 */
	public void onObjectiveAdded(ScoreObjective objective) {
	}

	public void onObjectiveUpdated(ScoreObjective objective) {
	}

	public void onObjectiveRemoved(ScoreObjective objective) {
	}

	public void onScoreUpdated(Score score) {
	}

	public void onPlayerRemoved(String player) {
	}

	public void onTeamAdded(Element team) {
	}

	public void onTeamUpdated(Element team) {
	}

	public void onTeamRemoved(Element team) {
	}

	/**
	 * Any slot outside 0 to 2 gives null.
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

	/**
	 * Case-insensitive inverse of getSlotName, e.g. "SIDEBAR" gives 1 and an unknown name gives
	 * -1.
	 */
	public static int getSlotId(String name) {
		return name.equalsIgnoreCase("list") ? 0 : (name.equalsIgnoreCase("sidebar") ? 1 : (name.equalsIgnoreCase("belowName") ? 2 : -1));
	}
}

package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the engine's scoreboard command: objectives (list, add, remove, setdisplay), players'
 * scores (list, set, add, remove, reset) and teams (list, add, remove, join, leave, empty), all
 * through the world's scoreboard (on the server the first-commit SyncGroup, which tells the players
 * and the save data of each change). Names longer than the scoreboard packets carry are refused.
 */
public class CommandScoreboard extends CommandBase
{
	public String getCommandName()
	{
		return "scoreboard";
	}

	public int getRequiredPermissionLevel()
	{
		return 2;
	}

	public String getCommandUsage(ICommandSender sender)
	{
		return "commands.scoreboard.usage";
	}

	public void processCommand(ICommandSender sender, String[] args)
	{
		if (args.length >= 2 && args[0].equalsIgnoreCase("objectives"))
		{
			processObjectives(sender, args);
		}
		else if (args.length >= 2 && args[0].equalsIgnoreCase("players"))
		{
			processPlayers(sender, args);
		}
		else if (args.length >= 2 && args[0].equalsIgnoreCase("teams"))
		{
			processTeams(sender, args);
		}
		else
		{
			throw new CommandException("commands.scoreboard.usage");
		}
	}

	public static Scoreboard getScoreboard()
	{
		return MinecraftServer.getServer().worldServers[0].getScoreboard();
	}

	public static ScoreObjective getObjective(String name, boolean writable)
	{
		ScoreObjective objective = getScoreboard().getObjective(name);

		if (objective == null)
		{
			throw new CommandException("commands.scoreboard.objectiveNotFound", name);
		}
		if (writable && objective.getType().isReadOnly())
		{
			throw new CommandException("commands.scoreboard.objectiveReadOnly", name);
		}
		return objective;
	}

	public static Element getTeam(String name)
	{
		Element team = getScoreboard().getTeam(name);

		if (team == null)
		{
			throw new CommandException("commands.scoreboard.teamNotFound", name);
		}
		return team;
	}

	/** The names, joined by commas. */
	public static String list(Collection names)
	{
		StringBuilder text = new StringBuilder();

		for (Object name : names)
		{
			text.append(text.length() > 0 ? ", " : "").append(name);
		}
		return text.toString();
	}

	/** The words from index on, joined by spaces. */
	public static String join(String[] args, int index)
	{
		StringBuilder text = new StringBuilder();

		for (int i = index; i < args.length; ++i)
		{
			text.append(i > index ? " " : "").append(args[i]);
		}
		return text.toString();
	}

	public void processObjectives(ICommandSender sender, String[] args)
	{
		Scoreboard scoreboard = getScoreboard();
		String action = args[1];

		if (action.equalsIgnoreCase("list") && args.length == 2)
		{
			Collection objectives = scoreboard.getObjectives();

			if (objectives.isEmpty())
			{
				throw new CommandException("commands.scoreboard.objectives.list.empty");
			}
			notifyCommandSender(sender, "commands.scoreboard.objectives.list.count", objectives.size());

			for (Object each : objectives)
			{
				ScoreObjective objective = (ScoreObjective) each;
				notifyCommandSender(sender, "commands.scoreboard.objectives.list.entry", objective.getName(), objective.getValue(), objective.getType().getName());
			}
		}
		else if (action.equalsIgnoreCase("add") && args.length >= 4)
		{
			ScoreObjectiveCriteria criteria = (ScoreObjectiveCriteria) ScoreObjectiveCriteria.criteria.get(args[3]);
			String display = join(args, 4);

			if (criteria == null)
			{
				throw new CommandException("commands.scoreboard.objectives.add.wrongType", args[3]);
			}
			if (scoreboard.getObjective(args[2]) != null)
			{
				throw new CommandException("commands.scoreboard.objectives.add.alreadyExists", args[2]);
			}
			if (args[2].length() > 16)
			{
				throw new CommandException("commands.scoreboard.objectives.add.tooLong", args[2], 16);
			}
			if (display.length() > 32)
			{
				throw new CommandException("commands.scoreboard.objectives.add.displayTooLong", display, 32);
			}
			ScoreObjective objective = scoreboard.addObjective(args[2], criteria);

			if (display.length() > 0)
			{
				objective.setValue(display);
			}
			notifyCommandSender(sender, "commands.scoreboard.objectives.add.success", args[2]);
		}
		else if (action.equalsIgnoreCase("remove") && args.length == 3)
		{
			scoreboard.removeObjective(getObjective(args[2], false));
			notifyCommandSender(sender, "commands.scoreboard.objectives.remove.success", args[2]);
		}
		else if (action.equalsIgnoreCase("setdisplay") && (args.length == 3 || args.length == 4))
		{
			int slot = Scoreboard.getSlotId(args[2]);

			if (slot < 0)
			{
				throw new CommandException("commands.scoreboard.objectives.setdisplay.invalidSlot", args[2]);
			}
			ScoreObjective objective = args.length == 4 ? getObjective(args[3], false) : null;
			scoreboard.setDisplayObjective(slot, objective);

			if (objective == null)
			{
				notifyCommandSender(sender, "commands.scoreboard.objectives.setdisplay.successCleared", Scoreboard.getSlotName(slot));
			}
			else
			{
				notifyCommandSender(sender, "commands.scoreboard.objectives.setdisplay.successSet", Scoreboard.getSlotName(slot), objective.getName());
			}
		}
		else
		{
			throw new CommandException("commands.scoreboard.objectives.usage");
		}
	}

	public void processPlayers(ICommandSender sender, String[] args)
	{
		Scoreboard scoreboard = getScoreboard();
		String action = args[1];

		if (action.equalsIgnoreCase("list") && args.length == 2)
		{
			Collection players = scoreboard.getPlayers();

			if (players.isEmpty())
			{
				throw new CommandException("commands.scoreboard.players.list.empty");
			}
			notifyCommandSender(sender, "commands.scoreboard.players.list.count", players.size(), list(players));
		}
		else if (action.equalsIgnoreCase("list") && args.length == 3)
		{
			Map scores = scoreboard.getPlayerScores(args[2]);

			if (scores.isEmpty())
			{
				throw new CommandException("commands.scoreboard.players.list.player.empty", args[2]);
			}
			notifyCommandSender(sender, "commands.scoreboard.players.list.player.count", scores.size(), args[2]);

			for (Object each : scores.values())
			{
				Score score = (Score) each;
				notifyCommandSender(sender, "commands.scoreboard.players.list.player.entry", score.getScore(), score.getObjective().getValue(), score.getObjective().getName());
			}
		}
		else if ((action.equalsIgnoreCase("set") || action.equalsIgnoreCase("add") || action.equalsIgnoreCase("remove")) && args.length == 5)
		{
			if (args[2].length() > 16)
			{
				throw new CommandException("commands.scoreboard.players.name.tooLong", args[2], 16);
			}
			ScoreObjective objective = getObjective(args[3], true);
			int points = action.equalsIgnoreCase("set") ? parseInt(sender, args[4]) : parseIntWithMin(sender, args[4], 1);
			Score score = scoreboard.getOrCreateScore(args[2], objective);
			score.setScore(action.equalsIgnoreCase("set") ? points : score.getScore() + (action.equalsIgnoreCase("add") ? points : -points));
			notifyCommandSender(sender, "commands.scoreboard.players.set.success", objective.getName(), args[2], score.getScore());
		}
		else if (action.equalsIgnoreCase("reset") && (args.length == 3 || args.length == 4))
		{
			// The scoreboard forgets a player's scores all at once; the ones kept are set again.
			Map kept = new HashMap(scoreboard.getPlayerScores(args[2]));

			// The objective argument is extra here; the engine's reset of this form takes only the
			// player and clears all their scores.
			if (args.length == 4)
			{
				kept.remove(getObjective(args[3], false));
			}
			scoreboard.removePlayer(args[2]);

			for (Object each : kept.values())
			{
				Score score = (Score) each;
				scoreboard.getOrCreateScore(args[2], score.getObjective()).setScore(score.getScore());
			}
			notifyCommandSender(sender, "commands.scoreboard.players.reset.success", args[2]);
		}
		else
		{
			throw new CommandException("commands.scoreboard.players.usage");
		}
	}

	/**
	 * There is no option action here, so a team's colour, friendly fire and seeing invisible
	 * teammates can't be set, unlike the engine's command.
	 */
	public void processTeams(ICommandSender sender, String[] args)
	{
		Scoreboard scoreboard = getScoreboard();
		String action = args[1];

		if (action.equalsIgnoreCase("list") && args.length == 2)
		{
			Collection names = scoreboard.getTeamNames();

			if (names.isEmpty())
			{
				throw new CommandException("commands.scoreboard.teams.list.empty");
			}
			notifyCommandSender(sender, "commands.scoreboard.teams.list.count", names.size());

			for (Object name : names)
			{
				Element team = scoreboard.getTeam((String) name);
				notifyCommandSender(sender, "commands.scoreboard.teams.list.entry", team.getName(), team.getDisplayName(), team.getChildren().size());
			}
		}
		else if (action.equalsIgnoreCase("list") && args.length == 3)
		{
			Collection players = getTeam(args[2]).getChildren();

			if (players.isEmpty())
			{
				throw new CommandException("commands.scoreboard.teams.list.player.empty", args[2]);
			}
			notifyCommandSender(sender, "commands.scoreboard.teams.list.player.count", players.size(), args[2], list(players));
		}
		else if (action.equalsIgnoreCase("add") && args.length == 3)
		{
			if (scoreboard.getTeam(args[2]) != null)
			{
				throw new CommandException("commands.scoreboard.teams.add.alreadyExists", args[2]);
			}
			if (args[2].length() > 16)
			{
				throw new CommandException("commands.scoreboard.teams.add.tooLong", args[2], 16);
			}
			scoreboard.addTeam(args[2]);
			notifyCommandSender(sender, "commands.scoreboard.teams.add.success", args[2]);
		}
		else if (action.equalsIgnoreCase("remove") && args.length == 3)
		{
			scoreboard.removeTeam(getTeam(args[2]));
			notifyCommandSender(sender, "commands.scoreboard.teams.remove.success", args[2]);
		}
		else if (action.equalsIgnoreCase("join") && args.length >= 3)
		{
			Element team = getTeam(args[2]);
			List players = new ArrayList();

			if (args.length == 3)
			{
				players.add(getCommandSenderAsPlayer(sender).getCommandSenderName());
			}
			for (int i = 3; i < args.length; ++i)
			{
				players.add(args[i]);
			}
			for (Object player : players)
			{
				scoreboard.addPlayerToTeam((String) player, team);
			}
			notifyCommandSender(sender, "commands.scoreboard.teams.join.success", players.size(), team.getName(), list(players));
		}
		else if (action.equalsIgnoreCase("leave") && args.length >= 2)
		{
			List players = new ArrayList();
			List failed = new ArrayList();

			if (args.length == 2)
			{
				players.add(getCommandSenderAsPlayer(sender).getCommandSenderName());
			}
			for (int i = 2; i < args.length; ++i)
			{
				players.add(args[i]);
			}
			for (Object player : players)
			{
				if (!scoreboard.removePlayerFromTeam((String) player))
				{
					failed.add(player);
				}
			}
			if (!failed.isEmpty())
			{
				throw new CommandException("commands.scoreboard.teams.leave.failure", failed.size(), list(failed));
			}
			notifyCommandSender(sender, "commands.scoreboard.teams.leave.success", players.size(), list(players));
		}
		else if (action.equalsIgnoreCase("empty") && args.length == 3)
		{
			Element team = getTeam(args[2]);
			List players = new ArrayList(team.getChildren());

			if (players.isEmpty())
			{
				throw new CommandException("commands.scoreboard.teams.empty.alreadyEmpty", team.getName());
			}
			for (Iterator iterator = players.iterator(); iterator.hasNext();)
			{
				scoreboard.removePlayerFromTeam((String) iterator.next(), team);
			}
			notifyCommandSender(sender, "commands.scoreboard.teams.empty.success", players.size(), team.getName());
		}
		else
		{
			throw new CommandException("commands.scoreboard.teams.usage");
		}
	}
}

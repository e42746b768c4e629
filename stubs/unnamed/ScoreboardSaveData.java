package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the engine's saved scoreboard data: the server's scoreboard (its objectives with
 * their kind and display name, the scores, the display slots, the teams with their players) is
 * read from the world's data/scoreboard.dat, told when the scoreboard changes, and written there
 * when the world saves after a change.
 */
public class ScoreboardSaveData
{
	public final Scoreboard scoreboard;
	public final File file;
	public boolean dirty;

	public ScoreboardSaveData(Scoreboard scoreboard, File file)
	{
		this.scoreboard = scoreboard;
		this.file = file;
	}

	public void onChange()
	{
		dirty = true;
	}

	public void load() throws IOException
	{
		NBTTagCompound tag = file.exists() ? CompressedStreamTools.read(file) : null;

		if (tag == null)
		{
			return;
		}
		ListTag objectives = tag.getList("Objectives");

		for (int i = 0; i < objectives.size(); ++i)
		{
			NBTTagCompound objective = (NBTTagCompound) objectives.get(i);
			ScoreObjectiveCriteria criteria = (ScoreObjectiveCriteria) ScoreObjectiveCriteria.criteria.get(objective.getString("CriteriaName"));
			scoreboard.addObjective(objective.getString("Name"), criteria == null ? ScoreObjectiveCriteria.DUMMY : criteria).setValue(objective.getString("DisplayName"));
		}
		ListTag scores = tag.getList("PlayerScores");

		for (int i = 0; i < scores.size(); ++i)
		{
			NBTTagCompound score = (NBTTagCompound) scores.get(i);
			scoreboard.getOrCreateScore(score.getString("Name"), scoreboard.getObjective(score.getString("Objective"))).scorePoints = score.getInt("Score");
		}
		NBTTagCompound slots = tag.getCompound("DisplaySlots");

		for (int i = 0; i < 3; ++i)
		{
			if (slots.contains("slot_" + i))
			{
				scoreboard.setDisplayObjective(i, scoreboard.getObjective(slots.getString("slot_" + i)));
			}
		}
		ListTag teams = tag.getList("Teams");

		for (int i = 0; i < teams.size(); ++i)
		{
			NBTTagCompound team = (NBTTagCompound) teams.get(i);
			Element element = scoreboard.addTeam(team.getString("Name"));
			element.setDisplayName(team.getString("DisplayName"));
			element.setPrefix(team.getString("Prefix"));
			element.setSuffix(team.getString("Suffix"));
			// Team options are read here as one int under Flags; the engine's saved data keeps
			// them instead as separate AllowFriendlyFire and SeeFriendlyInvisibles booleans.
			element.setFlags(team.getInt("Flags"));
			ListTag players = team.getList("Players");

			for (int j = 0; j < players.size(); ++j)
			{
				scoreboard.addPlayerToTeam(((NBTTagString) players.get(j)).value, element);
			}
		}
		dirty = false;
	}

	/** Written only after a change. */
	public void save() throws IOException
	{
		if (!dirty)
		{
			return;
		}
		NBTTagCompound tag = new NBTTagCompound();
		ListTag objectives = new ListTag();

		for (Object each : scoreboard.getObjectives())
		{
			ScoreObjective objective = (ScoreObjective) each;
			NBTTagCompound entry = new NBTTagCompound();
			entry.putString("Name", objective.getName());
			entry.putString("CriteriaName", objective.getType().getName());
			entry.putString("DisplayName", objective.getValue());
			objectives.add(entry);
		}
		tag.put("Objectives", objectives);
		ListTag scores = new ListTag();

		for (Object each : scoreboard.getAllScores())
		{
			Score score = (Score) each;
			NBTTagCompound entry = new NBTTagCompound();
			entry.putString("Name", score.getPlayerName());
			entry.putString("Objective", score.getObjective().getName());
			entry.putInt("Score", score.getScore());
			scores.add(entry);
		}
		tag.put("PlayerScores", scores);
		NBTTagCompound slots = new NBTTagCompound();

		for (int i = 0; i < 3; ++i)
		{
			if (scoreboard.getDisplayObjective(i) != null)
			{
				slots.putString("slot_" + i, scoreboard.getDisplayObjective(i).getName());
			}
		}
		tag.putCompound("DisplaySlots", slots);
		ListTag teams = new ListTag();

		for (Object each : scoreboard.getTeams())
		{
			Element element = (Element) each;
			NBTTagCompound entry = new NBTTagCompound();
			entry.putString("Name", element.getName());
			entry.putString("DisplayName", element.getDisplayName());
			entry.putString("Prefix", element.getPrefix());
			entry.putString("Suffix", element.getSuffix());
			entry.putInt("Flags", element.getFlags());
			ListTag players = new ListTag();

			for (Object player : element.getChildren())
			{
				players.add(new NBTTagString("", (String) player));
			}
			entry.put("Players", players);
			teams.add(entry);
		}
		tag.put("Teams", teams);
		file.getParentFile().mkdirs();
		CompressedStreamTools.safeWrite(tag, file);
		dirty = false;
	}
}

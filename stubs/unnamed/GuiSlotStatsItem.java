package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the engine's item tab of the statistics screen: a row for each item kind that the
 * player has broken (worn out), crafted or used, with those three counts; with no row the screen
 * disables the tab's button.
 */
class GuiSlotStatsItem extends SlotListBase
{
	GuiSlotStatsItem(StatsScreen owner)
	{
		super(owner);
		entries = new ArrayList<IndexedEntry>();
		for (Stat used : StatList.objectUseStats)
		{
			if (used != null)
			{
				int id = ((IndexedEntry) used).getIndex();
				StatFileWriter stats = StatsScreen.getStats(owner);
				if (stats.writeStat(used) > 0 || stats.writeStat(StatList.objectCraftStats[id]) > 0
					|| StatList.objectBreakStats[id] != null && stats.writeStat(StatList.objectBreakStats[id]) > 0)
				{
					entries.add((IndexedEntry) used);
				}
			}
		}
		comparator = new StatComparator(this, owner);
	}

	public String getEntryName(int column)
	{
		return column == 0 ? "stat.depleted" : column == 1 ? "stat.crafted" : "stat.used";
	}

	public void drawItem(int index, int x, int y, int height, Tessellator tessellator)
	{
		IndexedEntry used = getEntry(index);
		int id = used.getIndex();
		StatsScreen.callDrawIcon(owner, x + 40, y, id);
		drawEntry((IndexedEntry) StatList.objectBreakStats[id], x + 115, y, index % 2 == 0);
		drawEntry((IndexedEntry) StatList.objectCraftStats[id], x + 165, y, index % 2 == 0);
		drawEntry(used, x + 215, y, index % 2 == 0);
	}
}

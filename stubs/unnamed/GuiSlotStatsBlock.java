package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the engine's block tab of the statistics screen: a row for each block kind that the
 * player has crafted, used or mined, with those three counts; with no row the screen disables the
 * tab's button.
 */
class GuiSlotStatsBlock extends SlotListBase
{
	GuiSlotStatsBlock(StatsScreen owner)
	{
		super(owner);
		entries = new ArrayList<IndexedEntry>();
		for (Stat mined : StatList.mineBlockStatArray)
		{
			if (mined != null)
			{
				int id = ((IndexedEntry) mined).getIndex();
				StatFileWriter stats = StatsScreen.getStats(owner);
				if (stats.writeStat(mined) > 0 || stats.writeStat(StatList.objectCraftStats[id]) > 0 || stats.writeStat(StatList.objectUseStats[id]) > 0)
				{
					entries.add((IndexedEntry) mined);
				}
			}
		}
		comparator = new SorterStatsBlock(this, owner);
	}

	public String getEntryName(int column)
	{
		return column == 0 ? "stat.crafted" : column == 1 ? "stat.used" : "stat.mined";
	}

	public void drawItem(int index, int x, int y, int height, Tessellator tessellator)
	{
		IndexedEntry mined = getEntry(index);
		int id = mined.getIndex();
		StatsScreen.callDrawIcon(owner, x + 40, y, id);
		drawEntry((IndexedEntry) StatList.objectCraftStats[id], x + 115, y, index % 2 == 0);
		drawEntry((IndexedEntry) StatList.objectUseStats[id], x + 165, y, index % 2 == 0);
		drawEntry(mined, x + 215, y, index % 2 == 0);
	}
}

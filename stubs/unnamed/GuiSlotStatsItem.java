package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the engine's item tab of the statistics screen. No per-item stats are made, so the
 * list is empty and the screen disables the tab's button.
 */
class GuiSlotStatsItem extends SlotListBase
{
	GuiSlotStatsItem(StatsScreen owner)
	{
		super(owner);
		entries = new ArrayList<IndexedEntry>();
		comparator = new StatComparator(this, owner);
	}

	public String getEntryName(int column)
	{
		return "";
	}

	public void drawItem(int index, int x, int y, int height, Tessellator tessellator)
	{
	}
}

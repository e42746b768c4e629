package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the engine's block tab of the statistics screen. No per-block stats are made, so the
 * list is empty and the screen disables the tab's button.
 */
class GuiSlotStatsBlock extends SlotListBase
{
	GuiSlotStatsBlock(StatsScreen owner)
	{
		super(owner);
		entries = new ArrayList<IndexedEntry>();
		comparator = new SorterStatsBlock(this, owner);
	}

	public String getEntryName(int column)
	{
		return "";
	}

	public void drawItem(int index, int x, int y, int height, Tessellator tessellator)
	{
	}
}

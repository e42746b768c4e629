/*
 * Base for a scrollable statistics list with a three-column clickable header. Clicking a header
 * zone cycles that column's sort state and re-sorts the entries with the shared comparator, while
 * drawHeader and postDraw paint the column icons, a sort arrow and the hover tooltips. Subclasses
 * supply the entries, the comparator and the per-column names through getEntryName. selectedIndex
 * tracks the pressed header column and is cleared once the left button is up.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.lwjgl.input.Mouse;

abstract class SlotListBase extends AbstractScrollList {
	public int			  selectedIndex;
	public List<IndexedEntry> entries;
	/**
	 * setSortColumn hands this to Collections.sort, so it and entries must be set before any
	 * header click.
	 */
	public Comparator<IndexedEntry> comparator;
	/**
	 * sortColumn is 0 to 2, or -1 when unsorted; sortDirection is -1 or 1 while sorting and 0
	 * after a clear.
	 */
	public int			  sortColumn;
	public int			  sortDirection;
	final StatsScreen owner;
	
	public SlotListBase(StatsScreen owner) {
		super(StatsScreen.getMinecraft1(owner),
			  owner.width,
			  owner.height,
			  32,
			  owner.height - 64,
			  20);
		this.owner = owner;
		selectedIndex = -1;
		sortColumn = -1;
		setShowSelection(false);
		setHasListHeader(true, 20);
	}

	@Override
	public void onItemClicked(int index, boolean doubleClicked) {
	}

	@Override
	public boolean isItemHighlighted(int index) {
		return false;
	}

	@Override
	public boolean isItemSelected(int index) {
		return false;
	}

	@Override
	public void updateState() {
		owner.drawDefaultBackground();
	}

	@Override
	public void drawHeader(int mouseX, int mouseY, Tessellator tess) {
		// Releasing the left button ends the pressed state, so the icon reverts on the next frame.
		if (!Mouse.isButtonDown(0)) {
			selectedIndex = -1;
		}
		
		// A pressed column draws its icon from texture v 0, the others from v 18; icons sit 18
		// pixels left of offsets 115, 165 and 215 from the x passed in.
		if (selectedIndex == 0) {
			StatsScreen.callDrawTexturedRect(owner, mouseX + 115 - 18, mouseY + 1,  0,  0);
		} else {
			StatsScreen.callDrawTexturedRect(owner, mouseX + 115 - 18, mouseY + 1,  0, 18);
		}
		if (selectedIndex == 1) {
			StatsScreen.callDrawTexturedRect(owner, mouseX + 165 - 18, mouseY + 1,  0,  0);
		} else {
			StatsScreen.callDrawTexturedRect(owner, mouseX + 165 - 18, mouseY + 1,  0, 18);
		}
		if (selectedIndex == 2) {
			StatsScreen.callDrawTexturedRect(owner, mouseX + 215 - 18, mouseY + 1,  0,  0);
		} else {
			StatsScreen.callDrawTexturedRect(owner, mouseX + 215 - 18, mouseY + 1,  0, 18);
		}
		
		// The arrow lands at 79, 129 or 179, the left edges of the click zones in onEmptyClick; it
		// uses u 18 while sortDirection is -1 and u 36 when it is 1.
		if (sortColumn != -1) {
			int arrowX = 79;
			int u      = 18;
			if (sortColumn == 1) {
				arrowX = 129;
			} else if (sortColumn == 2) {
				arrowX = 179;
			}
			if (sortDirection == 1) {
				u = 36;
			}
			StatsScreen.callDrawTexturedRect(owner, mouseX + arrowX, mouseY + 1, u,  0);
		}
	}

	@Override
	public void onEmptyClick(int mouseX, int mouseY) {
		selectedIndex = -1;
		// Each zone is 36 pixels wide. For example, x 140 falls in 129..164 and selects column 1,
		// while a click outside every zone leaves -1 and changes nothing.
		if (mouseX >= 79 && mouseX < 79 + 36) {
			selectedIndex = 0;
		} else if (mouseX >= 129 && mouseX < 129 + 36) {
			selectedIndex = 1;
		} else if (mouseX >= 179 && mouseX < 179 + 36) {
			selectedIndex = 2;
		}
		
		if (selectedIndex >= 0) {
			setSortColumn(selectedIndex);
			
			StatsScreen.getMinecraft2(owner).sndManager.playSound("random.click", 1.0F, 1.0F);
		}
	}

	@Override
	public final int getItemCount() {
		return entries.size();
	}

	public final IndexedEntry getEntry(int i) {
		return entries.get(i);
	}

	public abstract String getEntryName(int row);
	
	public void drawEntry(IndexedEntry entry, int x, int y, boolean hovering) {
		String playerName = "-";
		
		if (entry != null) {
			// The entry formats its own stat value, and a null entry shows a dash; the text is
			// right-aligned to end at x and uses a brighter color while hovered.
			playerName = entry.formatValue(StatsScreen.getStats(owner).writeStat(entry));
			owner.drawString(StatsScreen.getFontRenderer3(owner),
									 playerName,	
									 x - StatsScreen.getFontRenderer4(owner).getStringWidth(playerName),
									 y + 5,
									 hovering ? 16777215 : 9474192);		
		} else {
			owner.drawString(StatsScreen.getFontRenderer5(owner),
									 playerName,	
									 x - StatsScreen.getFontRenderer6(owner).getStringWidth(playerName),
									 y + 5,
									 hovering ? 16777215 : 9474192);					
		}
	}

	@Override
	public void postDraw(int mouseX, int mouseY) {
		// The mouse is outside the list's vertical bounds.
		if (mouseY < top || mouseY > bottom) {
			//Mouse is not inside the list
			return;
		}
		
		int hoverRow = getSlotAt(mouseX, mouseY);
		// Left edge of the list content, 108 pixels left of screen center; a width of 320 gives
		// 52.
		int listX    = (owner.width / 2) - 92 - 16;
		
		if (hoverRow >= 0) {
			// Row tooltips appear only in the band from listX+40 to listX+60.
			if (mouseX < listX + 40 || mouseX > listX + 40 + 20) {
				return;
			}
			
			drawEntryTooltip(getEntry(hoverRow), mouseX, mouseY);
		} else {
			// A negative row means the mouse is over the header, where each column's tooltip area
			// is the 18-pixel icon ending 115, 165 or 215 pixels past listX.
			String prefix = "";
			
			if (mouseX >= listX + 115 - 18 && mouseX <= listX + 115) {
				prefix = getEntryName(0);
			} else if (mouseX >= listX + 165 - 18 && mouseX <= listX + 165) {
				prefix = getEntryName(1);
			} else if (mouseX >= listX + 215 - 18 && mouseX <= listX + 215) {
				prefix = getEntryName(2);
			} else {
				return;
			}
			
			// The translated name is trimmed, and an empty result draws no tooltip.
			String tooltip = new StringBuilder().append(Translator.translate(prefix)).append("").toString().trim();
			if (tooltip.length() > 0) {
				int x      = mouseX + 12;
				int y      = mouseY - 12;
				int width  = StatsScreen.getFontRenderer7(owner).getStringWidth(tooltip);
				// The dark box pads the text by 3 pixels on each side and assumes an 8-pixel text
				// height.
				StatsScreen.callDrawGradientRect0(owner, x - 3, y - 3, x + width + 3, y + 8 + 3, -1073741824, -1073741824);
				StatsScreen.getFontRenderer8(owner).drawStringShadow(tooltip, x, y, -1);
			}
		}
	}

	public void drawEntryTooltip(IndexedEntry entry, int mouseX, int mouseY) {
		if (entry != null) {
			// The entry's index picks the item whose name is shown, so that slot in itemsList must
			// hold an item.
			Item role = Item.itemsList[entry.getIndex()];
			
			String roleName = new StringBuilder().append(Translator.translate(new StringBuilder().append(role.getUnlocalizedName()).append(".name").toString())).append("").toString().trim();
			
			if (roleName.length() > 0) {
				int x      = mouseX + 12;
				int y      = mouseY - 12;
				int width  = StatsScreen.getFontRenderer9(owner).getStringWidth(roleName);
				StatsScreen.callDrawGradientRect1(owner, x - 3, y - 3, x + width + 3, y + 8 + 3, -1073741824, -1073741824);
				StatsScreen.getFontRenderer10(owner).drawStringShadow(roleName, x, y, -1);
			}
		}
	}

	/**
	 * Repeated clicks on one column cycle through direction -1, then 1, then clear it to column -1
	 * and direction 0. A different column restarts at -1, and the list is re-sorted on every call,
	 * even when clearing.
	 */
	public void setSortColumn(int i) {
		if (i != sortColumn) {
			sortColumn = i;
			sortDirection = -1;
		} else if (sortDirection == -1) {
			sortDirection = 1;
		} else {
			sortColumn    = -1;
			sortDirection = 0;
		}
		
		Collections.sort(entries, comparator);
	}
}

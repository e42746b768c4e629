package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.lwjgl.input.Mouse;

/**
 * Header-sorted list: three clickable column icons drive sortColumn/sortDirection, and each sort
 * change re-sorts entries with comparator.
 */
abstract class SlotListBase extends TRP_65144455161945553377469422 {
	public int			  selectedIndex;
	public List<TRP_555455504770056417752656671> entries;
	public Comparator<TRP_555455504770056417752656671> comparator;
	public int			  sortColumn;
	public int			  sortDirection;
	final TRP_44815397647490457272474839 owner;
	
	public SlotListBase(TRP_44815397647490457272474839 owner) {
		super(TRP_44815397647490457272474839.Func_45497442661752871303764659(owner),
			  owner.Field_8519535097188556053653444,
			  owner.Field_34759526960725475473460516661,
			  32,
			  owner.Field_34759526960725475473460516661 - 64,
			  20);
		this.owner = owner;
		// -1 in both fields means no icon held and no sort column.
		selectedIndex = -1;
		sortColumn = -1;
		Func_4976495669702724737160663756(false);
		Func_64987757978685116159653712(true, 20);
	}

	@Override
	public void Func_6614685679575964978464665650(int index, boolean doubleClicked) {
	}

	@Override
	public boolean Func_526226447465067476073962515445(int index) {
		return false;
	}

	@Override
	public void Func_05873606659446378753474444419() {
		owner.Func_6667697847856477864614255794469();
	}

	@Override
	public void Func_687770464667734277564684144866(int mouseX, int mouseY, TRP_49697559707374694346774178795160 tess) {
		// The pressed state lasts only while button 0 is held; releasing it clears selectedIndex,
		// so icons fall back to the v=18 look.
		if (!Mouse.isButtonDown(0)) {
			selectedIndex = -1;
		}
		
		// Icons sit 18 px left of 115/165/215, e.g. mouseX+97 for column 0, matching the tooltip
		// hit ranges.
		if (selectedIndex == 0) {
			TRP_44815397647490457272474839.Func_7466486171744779626204443726572(owner, mouseX + 115 - 18, mouseY + 1,  0,  0);
		} else {
			TRP_44815397647490457272474839.Func_7466486171744779626204443726572(owner, mouseX + 115 - 18, mouseY + 1,  0, 18);
		}
		if (selectedIndex == 1) {
			TRP_44815397647490457272474839.Func_7466486171744779626204443726572(owner, mouseX + 165 - 18, mouseY + 1,  0,  0);
		} else {
			TRP_44815397647490457272474839.Func_7466486171744779626204443726572(owner, mouseX + 165 - 18, mouseY + 1,  0, 18);
		}
		if (selectedIndex == 2) {
			TRP_44815397647490457272474839.Func_7466486171744779626204443726572(owner, mouseX + 215 - 18, mouseY + 1,  0,  0);
		} else {
			TRP_44815397647490457272474839.Func_7466486171744779626204443726572(owner, mouseX + 215 - 18, mouseY + 1,  0, 18);
		}
		
		if (sortColumn != -1) {
			// Arrow u=18 for direction -1 and u=36 for direction 1; x is 79/129/179 per column.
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
			TRP_44815397647490457272474839.Func_7466486171744779626204443726572(owner, mouseX + arrowX, mouseY + 1, u,  0);
		}
	}

	@Override
	public void Func_4166464587030567517675704456(int mouseX, int mouseY) {
		selectedIndex = -1;
		// Hit zones are 36 px wide from 79, 129 and 179; x=100 selects column 0, x=120 selects
		// nothing.
		if (mouseX >= 79 && mouseX < 79 + 36) {
			selectedIndex = 0;
		} else if (mouseX >= 129 && mouseX < 129 + 36) {
			selectedIndex = 1;
		} else if (mouseX >= 179 && mouseX < 179 + 36) {
			selectedIndex = 2;
		}
		
		// The click sound and sort change happen only on a hit.
		if (selectedIndex >= 0) {
			setSortColumn(selectedIndex);
			
			TRP_44815397647490457272474839.Func_43747378416694651468634857635(owner).Field_7172486146707762555053447848.Func_5905245597966564969797643597257("random.click", 1.0F, 1.0F);
		}
	}

	@Override
	public final int Func_6064454426474158756841491() {
		// entries must be assigned before the list is queried, or this throws
		// NullPointerException.
		return entries.size();
	}

	public final TRP_555455504770056417752656671 getEntry(int i) {
		return entries.get(i);
	}

	public abstract String getEntryName(int row);
	
	public void drawEntry(TRP_555455504770056417752656671 entry, int x, int y, boolean hovering) {
		// A null entry still draws "-" so the row is never blank.
		String playerName = "-";
		
		if (entry != null) {
			playerName = entry.Func_554859587841454485856707750534(TRP_44815397647490457272474839.Func_5363622379496897073163457454(owner).Func_686260753177516661336957559(entry));
			// Text is right-aligned at x by subtracting its width; 16777215 is 0xFFFFFF when
			// hovered, 9474192 is 0x909090 otherwise.
			owner.Func_7754944605972764846674852963(TRP_44815397647490457272474839.Func_247615979569445785451441845(owner),
									 playerName,	
									 x - TRP_44815397647490457272474839.Func_7348751639753542545163666866(owner).Func_6559236645865647477566487262(playerName),
									 y + 5,
									 hovering ? 16777215 : 9474192);		
		} else {
			owner.Func_7754944605972764846674852963(TRP_44815397647490457272474839.Func_65756462775759657435175536242(owner),
									 playerName,	
									 x - TRP_44815397647490457272474839.Func_627064645074772917644874472(owner).Func_6559236645865647477566487262(playerName),
									 y + 5,
									 hovering ? 16777215 : 9474192);					
		}
	}

	@Override
	public void Func_734478492003414707568465753(int mouseX, int mouseY) {
		// Rows and header tooltips are both limited to the list's vertical bounds.
		if (mouseY < Field_4962896850457065164537966 || mouseY > Field_71458696454855641415358646644) {
			//Mouse is not inside the list
			return;
		}
		
		int hoverRow = Func_4967776564074452543776205772(mouseX, mouseY);
		// listX is the half-width minus 108, e.g. 320 wide gives 52.
		int listX    = (owner.Field_8519535097188556053653444 / 2) - 92 - 16;
		
		if (hoverRow >= 0) {
			// Row tooltips appear only in the 20 px band from listX+40 to listX+60.
			if (mouseX < listX + 40 || mouseX > listX + 40 + 20) {
				return;
			}
			
			drawEntryTooltip(getEntry(hoverRow), mouseX, mouseY);
		} else {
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
			
			String tooltip = new StringBuilder().append(TRP_74574444448628071466353415441.Func_5672475946948792796177976576(prefix)).append("").toString().trim();
			if (tooltip.length() > 0) {
				int x      = mouseX + 12;
				int y      = mouseY - 12;
				int width  = TRP_44815397647490457272474839.Func_4843258722745870677579267685(owner).Func_6559236645865647477566487262(tooltip);
				// Box is padded 3 px around the text; -1073741824 is 0xC0000000.
				TRP_44815397647490457272474839.Func_4373506060765177159165695456(owner, x - 3, y - 3, x + width + 3, y + 8 + 3, -1073741824, -1073741824);
				TRP_44815397647490457272474839.Func_6842796253070496476545348655745(owner).Func_65584964755048706643975501842(tooltip, x, y, -1);
			}
		}
	}

	public void drawEntryTooltip(TRP_555455504770056417752656671 entry, int mouseX, int mouseY) {
		if (entry != null) {
			// The entry's value is used directly as an array index, so an out-of-range value
			// throws ArrayIndexOutOfBoundsException.
			TRP_07914160485274434517944764756 role = TRP_07914160485274434517944764756.Field_607344359644955706864536479794[entry.Func_46785182764360418796359797870()];
			
			// Key is the role's name plus ".name"; an empty translated result shows no tooltip.
			String roleName = new StringBuilder().append(TRP_74574444448628071466353415441.Func_5672475946948792796177976576(new StringBuilder().append(role.Func_0494250694651450736942597257()).append(".name").toString())).append("").toString().trim();
			
			if (roleName.length() > 0) {
				int x      = mouseX + 12;
				int y      = mouseY - 12;
				int width  = TRP_44815397647490457272474839.Func_77163730732651486245606957(owner).Func_6559236645865647477566487262(roleName);
				TRP_44815397647490457272474839.Func_6277446944416371468454872445175(owner, x - 3, y - 3, x + width + 3, y + 8 + 3, -1073741824, -1073741824);
				TRP_44815397647490457272474839.Func_48556766426257697760585362434673(owner).Func_65584964755048706643975501842(roleName, x, y, -1);
			}
		}
	}

	/**
	 * Repeated clicks on one column cycle: direction -1, then 1, then unsorted (column -1,
	 * direction 0); another column restarts at -1.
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
		
		// Runs on every change; Collections.sort is stable, so entries the comparator calls equal
		// keep their previous order.
		Collections.sort(entries, comparator);
	}
}

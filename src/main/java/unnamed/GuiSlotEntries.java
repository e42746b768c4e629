/*
 * A scrolling list of an InvitesScreen's pending invites. Invites, selected index and font are
 * read through InvitesScreen's static accessors on every call, so the list follows changes to the
 * screen. Clicks on a real row set the selected index, and isItemHighlighted compares against it.
 */
package unnamed;

class GuiSlotEntries extends AbstractScrollList {
	
	final InvitesScreen parent;
	
	public GuiSlotEntries(InvitesScreen parent) {
		// List area from y 32 to height - 64, with 36 px rows.
		super(InvitesScreen.getMinecraft(parent), parent.width, parent.height, 32, parent.height - 64, 36);
		this.parent = parent;
	}

	@Override
	public int getItemCount() {
		// The extra slot is never drawn or selectable, because onItemClicked and drawItem check
		// the index.
		return InvitesScreen.getInvites(parent).size() + 1;
	}

	@Override
	public void onItemClicked(int par1, boolean par2) {
		if (par1 < InvitesScreen.getInvites(parent).size()) {
            InvitesScreen.setSelectedIndex(parent, par1);
        }
	}

	@Override
	public boolean isItemHighlighted(int par1) {
		if(par1 == InvitesScreen.getSelectedIndex(parent)) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public boolean isItemSelected(int par1) {
		return false;
	}

	@Override
	public int getContentHeight() {
		// Counts the extra slot too: 3 invites give 4 * 36 = 144 px.
		return this.getItemCount() * 36;
	}

	@Override
	public void updateState() {
		parent.drawDefaultBackground();
	}

	@Override
	public void drawItem(int par1, int par2, int par3, int par4, Tessellator par5) {
		if(par1 < InvitesScreen.getInvites(parent).size()) {
			this.drawEntry(par1, par2, par3, par4, par5);
		}
		
	}
	
	public void drawEntry(int par1, int par2, int par3, int par4, Tessellator par5) {
		PendingInvite temp = (PendingInvite)InvitesScreen.getInvites(parent).get(par1);
		// Label 1 px and subtitle 12 px below the row's top, both 2 px in from the left.
		parent.drawString(InvitesScreen.getFontRenderer(parent), temp.label, par2 + 2, par3 + 1, 16777215);
		parent.drawString(InvitesScreen.getFontRenderer(parent), temp.subtitle, par2 + 2, par3 + 12, 7105644);
	}

}

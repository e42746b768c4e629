package unnamed;

/**
 * Scrolling list of the parent's entries, 36 pixels per slot, plus one blank trailing slot.
 */
class GuiSlotEntries extends AbstractScrollList {
	
	final RealmsPendingInvitesScreen parent;
	
	public GuiSlotEntries(RealmsPendingInvitesScreen parent) {
		// The slot height 36 here must match the factor in getContentHeight.
		super(RealmsPendingInvitesScreen.getMinecraft(parent), parent.width, parent.height, 32, parent.height - 64, 36);
		this.parent = parent;
	}

	@Override
	public int getSize() {
		// The extra slot is never drawn or selectable, because elementClicked and drawSlot check
		// the index.
		return RealmsPendingInvitesScreen.getEntries(parent).size() + 1;
	}

	@Override
	public void elementClicked(int par1, boolean par2) {
		if (par1 < RealmsPendingInvitesScreen.getEntries(parent).size()) {
            RealmsPendingInvitesScreen.setSelected(parent, par1);
        }
	}

	@Override
	public boolean isSelected(int par1) {
		if(par1 == RealmsPendingInvitesScreen.getSelected(parent)) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public boolean isHeader(int par1) {
		return false;
	}

	@Override
	public int getContentHeight() {
		// The extra slot counts toward height. For example, 4 entries give 5 * 36 = 180.
		return this.getSize() * 36;
	}

	@Override
	public void drawBackground() {
		parent.deselect();
	}

	@Override
	public void drawSlot(int par1, int par2, int par3, int par4, Tessellator par5) {
		if(par1 < RealmsPendingInvitesScreen.getEntries(parent).size()) {
			this.drawEntry(par1, par2, par3, par4, par5);
		}
		
	}
	
	public void drawEntry(int par1, int par2, int par3, int par4, Tessellator par5) {
		PendingInvite temp = (PendingInvite)RealmsPendingInvitesScreen.getEntries(parent).get(par1);
		parent.drawString(RealmsPendingInvitesScreen.getFontPrimary(parent), temp.label, par2 + 2, par3 + 1, 16777215);
		parent.drawString(RealmsPendingInvitesScreen.getFontSecondary(parent), temp.subtitle, par2 + 2, par3 + 12, 7105644);
	}

}

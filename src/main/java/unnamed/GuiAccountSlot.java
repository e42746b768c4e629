/*
 * Draws the parent screen's account map as rows and writes clicks back into that screen's
 * selectedIndex and buttons, so this list holds no data of its own and needs the parent's accounts
 * and buttons ready before it is built.
 */
package unnamed;

/**
 * The scrolling list of the account list screen's accounts, one name a row. Clicking a row
 * selects it for Login, Edit and Delete.
 */
public class GuiAccountSlot extends AbstractScrollList
{

	public final GuiAccountList parentScreen;



	public GuiAccountSlot(GuiAccountList parentScreen)
	{
		super(parentScreen.minecraft, parentScreen.width, parentScreen.height, 32,
				parentScreen.height - 64, 18);
		this.parentScreen = parentScreen;
	}



	@Override
	public int getItemCount()
	{
		return this.parentScreen.accounts.size();
	}



	@Override
	public void onItemClicked(int index, boolean doubleClick)
	{
		// Any click on a row, single or double, enables all three buttons; nothing in this class
		// disables them again.
		this.parentScreen.selectedIndex = index;
		this.parentScreen.loginButton.enabled = true;
		this.parentScreen.editButton.enabled = true;
		this.parentScreen.deleteButton.enabled = true;
	}



	@Override
	public boolean isItemHighlighted(int index)
	{
		return index == this.parentScreen.selectedIndex;
	}



	@Override
	public boolean isItemSelected(int index)
	{
		return false;
	}



	@Override
	public void updateState()
	{
	}



	@Override
	public void drawItem(int index, int x, int y, int height, Tessellator tessellator)
	{
		// Rows follow the map's key iteration order, and the key array is rebuilt for every drawn
		// row; index must be below getItemCount.
		String name = (String) this.parentScreen.accounts.keySet().toArray()[index];
		this.parentScreen.drawString(this.parentScreen.fontRenderer, name, x + 2, y + 1, 16777215);
	}

}

package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the engine's Realms screen, with the configure part of a realm in it: the realms
 * the player owns or was invited to, fetched from the Realms service each time the screen opens.
 * Invites opens the pending invitations; for the selected realm, Backups opens its backups,
 * Reset world the world templates, the chosen one replacing the realm's world, and Configure its
 * invited players. Done goes back.
 */
public class GuiScreenOnlineServers extends ScreenWithCallback
{
	public final GuiScreen parent;
	public volatile List realms = Collections.emptyList();
	public int selectedIndex = -1;
	public AbstractScrollList list;

	public GuiScreenOnlineServers(GuiScreen parent)
	{
		this.parent = parent;
	}

	public void initGui()
	{
		buttonList.clear();
		list = new AbstractScrollList(minecraft, width, height, 32, height - 64, 36)
		{
			public int getItemCount()
			{
				return realms.size();
			}

			public void onItemClicked(int index, boolean doubleClick)
			{
				selectedIndex = index;
			}

			public boolean isItemHighlighted(int index)
			{
				return index == selectedIndex;
			}

			public boolean isItemSelected(int index)
			{
				return false;
			}

			public void updateState()
			{
				drawDefaultBackground();
			}

			public void drawItem(int index, int x, int y, int height, Tessellator tessellator)
			{
				Realm realm = (Realm) realms.get(index);
				drawString(fontRenderer, realm.getDecodedName() + " (" + realm.owner + ")", x + 2, y + 1, 0xFFFFFF);
				drawString(fontRenderer, realm.getDecodedMotd(), x + 2, y + 12, 0x6C6C6C);
			}
		};
		buttonList.add(new GuiButton(1, width / 2 - 154, height - 52, 100, 20, "Invites"));
		buttonList.add(new GuiButton(2, width / 2 - 50, height - 52, 100, 20, "Backups"));
		buttonList.add(new GuiButton(3, width / 2 + 54, height - 52, 100, 20, "Reset world"));
		buttonList.add(new GuiButton(0, width / 2 - 75, height - 28, 150, 20, "Done"));
		buttonList.add(new GuiButton(4, width / 2 + 79, height - 28, 75, 20, "Configure"));
		new Thread()
		{
			public void run()
			{
				try
				{
					realms = new McoClient(minecraft.getSession()).listWorlds().servers;
				}
				catch (ExceptionMcoService e)
				{
					minecraft.getLogAgent().logSevere(e.toString());
				}
			}
		}.start();
	}

	public Realm selected()
	{
		return selectedIndex >= 0 && selectedIndex < realms.size() ? (Realm) realms.get(selectedIndex) : null;
	}

	public void actionPerformed(GuiButton button)
	{
		if (button.id == 0) minecraft.displayGuiScreen(parent);
		if (button.id == 1) minecraft.displayGuiScreen(new InvitesScreen(this));
		if (button.id == 2 && selected() != null) minecraft.displayGuiScreen(new RestoreBackupScreen(this, selected().id));
		if (button.id == 3 && selected() != null) minecraft.displayGuiScreen(new RealmsSelectTemplateScreen(this, null));
		if (button.id == 4 && selected() != null) minecraft.displayGuiScreen(new GuiScreenConfigureWorld(this, selected()));
	}

	/** The chosen template (null for none) replaces the selected realm's world. */
	public void setSelectedTemplate(Object template)
	{
		final Realm realm = selected();
		if (template == null || realm == null)
		{
			return;
		}
		final String templateId = ((WorldTemplate) template).id;
		new Thread()
		{
			public void run()
			{
				try
				{
					new McoClient(minecraft.getSession()).resetWorldWithTemplate(realm.id, templateId);
				}
				catch (ExceptionMcoService e)
				{
					minecraft.getLogAgent().logSevere(e.toString());
				}
			}
		}.start();
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		list.drawScreen(mouseX, mouseY, partialTicks);
		drawCenteredString(fontRenderer, "Realms", width / 2, 20, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}

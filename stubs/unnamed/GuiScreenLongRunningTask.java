package unnamed;

/**
 * Stand-in for the Realms screens' progress screen: runs the task on its own thread and shows its
 * status line, or its error; Back returns to the parent.
 */
public class GuiScreenLongRunningTask extends GuiScreen
{
	public final GuiScreen parent;
	public final TaskLongRunning task;
	public volatile String status = "";
	public volatile String error;

	public GuiScreenLongRunningTask(Minecraft minecraft, GuiScreen parent, TaskLongRunning task)
	{
		this.minecraft = minecraft;
		this.parent = parent;
		this.task = task;
		task.screen = this;
	}

	public void start()
	{
		new Thread(task).start();
	}

	public void initGui()
	{
		buttonList.clear();
		buttonList.add(new GuiButton(0, width / 2 - 100, height / 4 + 132, Translator.translate("gui.back")));
	}

	public void actionPerformed(GuiButton button)
	{
		if (button.id == 0)
		{
			minecraft.displayGuiScreen(parent);
		}
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		drawCenteredString(fontRenderer, error != null ? error : status, width / 2, height / 2 - 50, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}

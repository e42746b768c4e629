package unnamed;

/**
 * Stand-in for the Realms screens' base of a task that runs off the game thread while its
 * progress screen shows the status line, or the error once one is set.
 */
public abstract class TaskLongRunning implements Runnable
{
	public GuiScreenLongRunningTask screen;

	public void setStatus(String status)
	{
		screen.status = status;
	}

	public void setErrorMessage(String error)
	{
		screen.error = error;
	}

	public Minecraft getMinecraft()
	{
		return screen.minecraft;
	}
}

/*
 * Leaves the current world in a fixed order: the quit packet goes out through minecraft.world
 * before loadWorld(null) drops that world, then the screen is cleared.
 */
package unnamed;

public class DisconnectCommand extends Command
{

	public DisconnectCommand()
	{
		addString("- Disconnects you from the server or world.");
	}

	@Override
	public boolean run(String[] args)
	{
		Minecraft minecraft = Minecraft.getMinecraft();
		minecraft.world.sendQuittingDisconnectingPacket();
		minecraft.loadWorld(null);
		// With no world, a null screen shows the title screen.
		minecraft.displayGuiScreen(null);
		return true;
	}

}

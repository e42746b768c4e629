package unnamed;

public class VClipCommand extends Command
{

	public VClipCommand()
	{
		addString("[blocks] - Moves you [blocks] up, or down when negative.");
	}

	@Override
	public boolean run(String[] args)
	{
		if (args.length < 1)
		{
			return false;
		}
		double blocks;
		try
		{
			blocks = Double.parseDouble(args[0]);
		}
		catch (Exception e)
		{
			return false;
		}
		EntityClientPlayerMP player = Minecraft.getMinecraft().thePlayer;
		player.setPosition(player.posX, player.posY + blocks, player.posZ);
		return true;
	}

}

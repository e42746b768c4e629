/*
 * Toggles the blockesp module, or edits and shows ClientMain.blockEspBlocks, a list of integer
 * block ids. Both add and del rebuild the world renderers so the change is visible, and list
 * prints the ids separated by commas.
 */
package unnamed;

public class BlockEspCommand extends Command
{

	public BlockEspCommand()
	{
		addString("- Toggle BlockESP. (Draws boxes around the listed blocks)");
		addString("add [id] - Adds [id] to the BlockESP list.");
		addString("del [id] - Removes [id] from the BlockESP list.");
		addString("list - View the BlockESP list.");
	}

	@Override
	public boolean run(String[] args)
	{
		// A missing subcommand toggles; a missing or non-integer id returns false.
		if (args.length < 1)
		{
			ModuleList.blockesp.toggle();
			return true;
		}
		if (args[0].equalsIgnoreCase("add") || args[0].equalsIgnoreCase("del"))
		{
			if (args.length < 2)
			{
				return false;
			}
			int id;
			try
			{
				id = Integer.parseInt(args[1]);
			}
			catch (Exception e)
			{
				return false;
			}
			if (args[0].equalsIgnoreCase("add"))
			{
				// The contains check keeps each id in the list at most once.
				if (!ClientMain.blockEspBlocks.contains(id))
				{
					ClientMain.blockEspBlocks.add(id);
				}
			}
			else
			{
				ClientMain.blockEspBlocks.remove(id);
				ClientMain.blockEspBlocks.save();
			}
			// The chunks are built again to find the listed blocks.
			Minecraft.getMinecraft().renderGlobal.loadRenderers();
			return true;
		}
		if (args[0].equalsIgnoreCase("list"))
		{
			ClientMain.sendMessage(ClientMain.colors.secondary + "BlockESP Blocks:");
			String ids = "";
			for (int id : ClientMain.blockEspBlocks.getValues())
			{
				// Example: ids 14 and 56 build "14, 56, ", which is trimmed to "14, 56".
				ids += id + ", ";
			}
			// Trimming is skipped when no id was appended.
			if (ids.length() > 2)
			{
				ids = ids.substring(0, ids.length() - 2);
			}
			ClientMain.sendMessage(ids);
			return true;
		}
		return false;
	}

}

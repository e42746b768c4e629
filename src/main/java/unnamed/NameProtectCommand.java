package unnamed;

import java.util.Iterator;

public class NameProtectCommand extends Command
{
	public NameProtectCommand()
	{
		addString("add [username] [protection] - Mask [username] as [protection] (Client-Side)");
		addString("del [protection] - Remove mask [protection].");
		addString("get [protection] - Get [username] of [protection].");
		addString("list - View Name Protect list.");
		addString("clear - Clear Name Protect list.");
	}
	
	/**
	 * Returns false for missing arguments or an unknown subcommand.
	 */
	public boolean run(String[] args)
	{
		if(args.length<1)
			return false;
		
		if(args[0].equalsIgnoreCase("add"))
		{
			if(args.length<3)
				return false;
			
			String username = args[1];
			
			// A false result means the entry already exists. Nothing is saved in that case.
			if(Client.NAME_PROTECT.addProtection(username, args[2]))
			{
				Client.sendMessage("The user \""+COLORS.HIGHLIGHT
					+(username!=null?username:args[1])+COLORS.RESET
					+"\" has been added as \""+ COLORS.HIGHLIGHT
					+args[2]+ COLORS.RESET+"\".");
				Client.NAME_PROTECT.save();
			}else
				Client.sendMessage("The user \""+COLORS.HIGHLIGHT
					+(username!=null?username:args[1])+COLORS.RESET
					+"\" is already being public.");
		}else if(args[0].equalsIgnoreCase("del"))
		{
			if(args.length<2)
				return false;
			
			String username = args[1];

			
			// The lookup is an exact, case-sensitive key match.
			if(Client.NAME_PROTECT.getProtectionMap().containsKey(args[1]))
			{
				Client.NAME_PROTECT.getProtectionMap().remove(args[1]);
				Client.NAME_PROTECT.save();
				Client.sendMessage("The protection \""+COLORS.HIGHLIGHT
					+args[1]+COLORS.RESET+"\" has been removed.");
			}else
				Client.sendMessage("The protection \""+COLORS.HIGHLIGHT
					+args[1]+COLORS.RESET+"\" doesn't exist.");
				
		}else if(args[0].equalsIgnoreCase("get"))
		{
			if(args.length<2)
				return false;
			
			String username = null;
			
			Iterator<String> itr =
				Client.NAME_PROTECT.getProtectionMap().keySet().iterator();
			// Scans every entry and compares protections case-insensitively. If several match, the
			// last one iterated wins.
			for(;itr.hasNext();)
			{
				String mp = itr.next();
				if(Client.NAME_PROTECT.getProtectionMap().get(mp).equalsIgnoreCase(args[1]))
					username = mp;
			}
			
			if(username==null)
				Client.sendMessage("The protection \""+COLORS.HIGHLIGHT
					+args[1]+COLORS.RESET+"\" doesn't exist.");
			else
				Client.sendMessage("The user with protection \""+
					COLORS.HIGHLIGHT+args[1]+COLORS.RESET+"\" is \""+
					COLORS.HIGHLIGHT+username+COLORS.RESET+"\".");
		}else if(args[0].equalsIgnoreCase("list"))
		{
			String headbit = COLORS.HIGHLIGHT+"Protection List ("
				+Client.NAME_PROTECT.getUsernames().size()+"):";
			Client.sendMessage(headbit);
			
			// The early return keeps the substring call below from running on an empty string,
			// where the end index would be -2 and throw.
			if(Client.NAME_PROTECT.getUsernames().size()<1)
			{
				Client.sendMessage("Your protect list is empty.");
				return true;
			}
			
			String list = "";
			Iterator<String> itr =
				Client.NAME_PROTECT.getUsernames().iterator();
			for(;itr.hasNext();)
			{
				String name = itr.next();
				list += Client.NAME_PROTECT.getProtectionOf(name)+" ["+name+"]"+ ", ";
			}
			
			// Drops the trailing ", " left by the loop.
			Client.sendMessage(list.substring(0,list.length()-2));
			
			return true;
			
		}else if(args[0].equalsIgnoreCase("clear"))
		{
			// The cleared list is saved straight away.
			Client.NAME_PROTECT.getProtectionMap().clear();
			Client.NAME_PROTECT.save();
			Client.sendMessage("Protect list has been cleared.");
		}else
			return false;
		
		return true;
	}
}

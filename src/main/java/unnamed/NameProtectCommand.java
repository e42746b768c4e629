/*
 * Handles a chat command that manages a map from usernames to replacement names held in
 * ClientMain.nameProtect. run dispatches on the first argument, matched without regard to case, to
 * add, del, get, list or clear. It reports through ClientMain.sendMessage and saves after each
 * change to the map. A false return means bad usage: too few arguments or an unknown subcommand.
 */
package unnamed;

import java.util.Iterator;

public class NameProtectCommand extends Command
{
	/**
	 * Registers one help line per subcommand, in the order the subcommands are handled.
	 */
	public NameProtectCommand()
	{
		addString("add [username] [protection] - Mask [username] as [protection] (Client-Side)");
		addString("del [protection] - Remove mask [protection].");
		addString("get [protection] - Get [username] of [protection].");
		addString("list - View Name Protect list.");
		addString("clear - Clear Name Protect list.");
	}
	
	public boolean run(String[] args)
	{
		if(args.length<1)
			return false;
		
		if(args[0].equalsIgnoreCase("add"))
		{
			if(args.length<3)
				return false;
			
			String username = args[1];
			
			// add decides whether the pair is new, and the map is saved only when it is.
			if(ClientMain.nameProtect.add(username, args[2]))
			{
				ClientMain.sendMessage("The user \""+ClientMain.colors.secondary
					+(username!=null?username:args[1])+ClientMain.colors.reset
					+"\" has been added as \""+ ClientMain.colors.secondary
					+args[2]+ ClientMain.colors.reset+"\".");
				ClientMain.nameProtect.save();
			}else
				ClientMain.sendMessage("The user \""+ClientMain.colors.secondary
					+(username!=null?username:args[1])+ClientMain.colors.reset
					+"\" is already being public.");
		}else if(args[0].equalsIgnoreCase("del"))
		{
			if(args.length<2)
				return false;
			
			String username = null;
			// Scans every entry for the protection; if several users share it, the last one
			// iterated is removed.
			for(String name : ClientMain.nameProtect.keys())
				if(ClientMain.nameProtect.get(name).equals(args[1]))
					username = name;

			
			// The lookup is an exact, case-sensitive match of the protection.
			if(username!=null)
			{
				// Removal goes through the backing map from getData, and the change is then saved.
				ClientMain.nameProtect.getData().remove(username);
				ClientMain.nameProtect.save();
				ClientMain.sendMessage("The protection \""+ClientMain.colors.secondary
					+args[1]+ClientMain.colors.reset+"\" has been removed.");
			}else
				ClientMain.sendMessage("The protection \""+ClientMain.colors.secondary
					+args[1]+ClientMain.colors.reset+"\" doesn't exist.");
				
		}else if(args[0].equalsIgnoreCase("get"))
		{
			if(args.length<2)
				return false;
			
			String username = null;
			
			// Unlike del, this match ignores case and never changes or saves the map; with
			// duplicates, the last match wins.
			Iterator<String> itr =
				ClientMain.nameProtect.getData().keySet().iterator();
			for(;itr.hasNext();)
			{
				String mp = itr.next();
				if(ClientMain.nameProtect.getData().get(mp).equalsIgnoreCase(args[1]))
					username = mp;
			}
			
			if(username==null)
				ClientMain.sendMessage("The protection \""+ClientMain.colors.secondary
					+args[1]+ClientMain.colors.reset+"\" doesn't exist.");
			else
				ClientMain.sendMessage("The user with protection \""+
					ClientMain.colors.secondary+args[1]+ClientMain.colors.reset+"\" is \""+
					ClientMain.colors.secondary+username+ClientMain.colors.reset+"\".");
		}else if(args[0].equalsIgnoreCase("list"))
		{
			String headbit = ClientMain.colors.secondary+"Protection List ("
				+ClientMain.nameProtect.keys().size()+"):";
			ClientMain.sendMessage(headbit);
			
			// The header with its count is sent even when the list is empty.
			if(ClientMain.nameProtect.keys().size()<1)
			{
				ClientMain.sendMessage("Your protect list is empty.");
				return true;
			}
			
			String list = "";
			Iterator<String> itr =
				ClientMain.nameProtect.keys().iterator();
			for(;itr.hasNext();)
			{
				String name = itr.next();
				// Each entry is written protection first, with the username in brackets, so two
				// entries give "Masked [player1], Hidden [player2], ".
				list += ClientMain.nameProtect.get(name)+" ["+name+"]"+ ", ";
			}
			
			// Trims the final comma and space; the empty case has already returned, so the string
			// is at least two characters long.
			ClientMain.sendMessage(list.substring(0,list.length()-2));
			
			return true;
			
		}else if(args[0].equalsIgnoreCase("clear"))
		{
			// Removes every entry and saves the empty map.
			ClientMain.nameProtect.getData().clear();
			ClientMain.nameProtect.save();
			ClientMain.sendMessage("Protect list has been cleared.");
		}else
			return false;
		
		return true;
	}
}

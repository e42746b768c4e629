/*
 * Handles the steal command, which adds, removes or lists integer item ids in ClientMain.stealList
 * and saves the config after each change.
 */
package unnamed;

import java.util.ArrayList;

public class StealCommand extends Command {

	public StealCommand() {
		this.addString("add [id] - Add [id] to the steal list.");
		this.addString("del [id] - Remove [id] from the steal list.");
		this.addString("list - View all the item ID's on the steal list.");
	}
	
	@Override
	public boolean run(String[] args) {
		if(args.length < 1) {
			return false;
		}
		
		if(args[0].equalsIgnoreCase("add")) {
			if(args.length < 2) {
				return false;
			}
			
			int id;
			try {
				id = Integer.parseInt(args[1]);
			} catch(Exception e) {
				return false;
			}
			
			IntListFile stealList = ClientMain.stealList;
			// Skipping ids already present keeps the list free of duplicates.
			if(!stealList.contains(id)) stealList.add(id);
			ClientMain.saveConfig();
			return true;
		} else if(args[0].equalsIgnoreCase("del")) {
			if(args.length < 2) {
				return false;
			}
			
			int id;
			try {
				id = Integer.parseInt(args[1]);
			} catch(Exception e) {
				return false;
			}
			
			IntListFile stealList = ClientMain.stealList;
			if(stealList.contains(id)) stealList.remove(Integer.valueOf(id));
			// Saves even when the id was not in the list.
			ClientMain.saveConfig();
			return true;
		} else if(args[0].equalsIgnoreCase("list")) {
			IntListFile stealList = ClientMain.stealList;
			ClientMain.sendMessage(ClientMain.colors.secondary + "Steal Items:");
			String items = "";
			for(int item : (ArrayList<Integer>) stealList.getValues()) {
				items += item + ", ";
			}
			// Drops the trailing ", ". For example, ids 4 and 17 build "4, 17, " and send "4, 17";
			// an empty list sends an empty line.
			if(items.length() > 2) items = items.substring(0, items.length() - 2);
			ClientMain.sendMessage(items);
			return true;
		}
		
		return false;
	}

}

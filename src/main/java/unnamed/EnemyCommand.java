/*
 * Handles a text command that edits and shows the shared enemy list held in ClientMain.enemies.
 * The constructor registers four usage lines, and run picks a subcommand from the first argument,
 * ignoring case. The list is saved after a successful add or del and after every clear, and each
 * outcome is reported through ClientMain.sendMessage. run returns false when the subcommand is
 * unknown or a required name is missing, and true once a subcommand has been handled.
 */
package unnamed;

import java.util.ArrayList;

public class EnemyCommand extends Command
{
  public EnemyCommand()
  {
    this.addString("add [username] - Adds [username] as an enemy.");
    this.addString("del [username] - Removes [username] from enemy list.");
    this.addString("list - View the enemy list.");
    this.addString("clear - Clear the enemy list.");
  }
  
  public boolean run(String[] args)
  {
    String value;
    // With no arguments there is no subcommand to dispatch.
    if (args.length < 1) {
      return false;
    }
    if (args[0].equalsIgnoreCase("add"))
    {
      if (args.length < 2) {
        return false;
      }
      value = args[1];
      // add reports false for a name already on the list, so only a real change is saved.
      if (ClientMain.enemies.add(value))
      {
        ClientMain.sendMessage("The user \"" + ClientMain.colors.secondary + (value != null ? value : args[1]) + ClientMain.colors.reset + "\" has been added to your enemy list.");
        ClientMain.enemies.save();
      }
      else
      {
        ClientMain.sendMessage("The user \"" + ClientMain.colors.secondary + (value != null ? value : args[1]) + ClientMain.colors.reset + "\" is already on your enemy list.");
      }
      return true;
    }
    if (args[0].equalsIgnoreCase("del"))
    {
      if (args.length < 2) {
        return false;
      }
      value = args[1];
      // As with add, the list is saved only when remove reports that a name was actually taken
      // off.
      if (ClientMain.enemies.remove(value))
      {
        ClientMain.sendMessage("The user \"" + ClientMain.colors.secondary + (value != null ? value : args[1]) + ClientMain.colors.reset + "\" has been removed to your enemy list.");
        ClientMain.enemies.save();
      }
      else
      {
        ClientMain.sendMessage("The user \"" + ClientMain.colors.secondary + (value != null ? value : args[1]) + ClientMain.colors.reset + "\" is not on your enemy list.");
      }
      return true;
    }
    if (args[0].equalsIgnoreCase("list"))
    {
      ClientMain.sendMessage(ClientMain.colors.secondary + "Enemy List (" + ClientMain.enemies.getNames().size() + "):");
      // Returning on an empty list keeps the trimming below from calling substring with a negative
      // end on an empty string.
      if (ClientMain.enemies.size() < 1)
      {
        ClientMain.sendMessage("Your enemy list is empty.");
        return true;
      }
      value = "";
      // Names are joined with a comma and space, and the last separator is cut off, so the names a
      // and b build "a, b, " and print "a, b".
      for (String enemy : (ArrayList<String>) ClientMain.enemies.getNames()) {
        value = value + enemy + ", ";
      }
      ClientMain.sendMessage(value.substring(0, value.length() - 2));
      return true;
    }
    if (args[0].equalsIgnoreCase("clear"))
    {
      ClientMain.enemies.clear();
      ClientMain.enemies.save();
      ClientMain.sendMessage("Enemy list has been cleared.");
      return true;
    }
    return false;
  }
}

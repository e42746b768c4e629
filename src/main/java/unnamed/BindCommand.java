/*
 * Maps key names to command text in ClientMain.bindings. The key is checked against the LWJGL
 * keyboard table and the first word against the command registry before anything is stored. Adding
 * replaces any earlier binding for that key and saves at once; deleting reports whether a binding
 * existed.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * Command with add and del subcommands that bind command text to keys.
 */
public class BindCommand extends Command
{
  /**
   * Only the two usage lines are registered; run has no case for a bare call.
   */
  public BindCommand()
  {
    super();
    this.addString("add [key] [command] - Add [command] to [key].");
    this.addString("del [key] - Clear [key].");
  }

  public boolean run(String[] args)
  {
    // Returns false when the arguments are missing; every handled case, including invalid input,
    // returns true after sending a message.
    if (args.length < 1)
    {
      return false;
    }
    if (args[0].equalsIgnoreCase("add"))
    {
      if (args.length < 3)
      {
        return false;
      }
      // Names are upper-cased before lookup. Unknown names give 0, which key < 1 rejects.
      int key = Keyboard.getKeyIndex(args[1].toUpperCase());

      if (key < 1)
      {
        // args[1] is echoed as typed, so "g" shows in lower case even though the lookup used "G".
        ClientMain.sendMessage("The key \"" + ClientMain.colors.secondary + args[1] + ClientMain.colors.reset + "\" is not valid.");

        return true;
      }
      // Only the first word after the key is checked as a command; any words after it are stored
      // without checks.
      if (!ClientMain.commands.isCommand(args[2]))
      {
        ClientMain.sendMessage("The command \"" + ClientMain.colors.secondary + args[2] + ClientMain.colors.reset + "\" is not valid.");
        return true;
      }

      String str = "";

      // Joins everything from index 2 on with single spaces. For example "add G say hi there"
      // binds "say hi there". At least one word is present, so removing the trailing space never
      // fails.
      for (int i = 2; i < args.length; i++)
      {
        str = str + args[i] + " ";
      }

      str = str.substring(0, str.length() - 1);

      // The binding is stored under the key name as the input library spells it, while the
      // messages echo the user's own text.
      ClientMain.bindings.replace(Keyboard.getKeyName(key), str);
      // Saved immediately after the replace, so each add is written out on its own.
      ClientMain.bindings.save();
      ClientMain.sendMessage("The command \"" + ClientMain.colors.secondary + str + ClientMain.colors.reset + "\" has been bound to \"" + ClientMain.colors.secondary + args[1] + ClientMain.colors.reset + "\".");

      return true;
    }
    if (args[0].equalsIgnoreCase("del"))
    {
      if (args.length < 2)
      {
        return false;
      }
      // Same key check as in add: case-insensitive through upper-casing, with 0 rejected.
      int key = Keyboard.getKeyIndex(args[1].toUpperCase());

      if (key < 1)
      {
        ClientMain.sendMessage("The key \"" + ClientMain.colors.secondary + args[1] + ClientMain.colors.reset + "\" is not valid.");

        return true;
      }
      // Unbind message is chosen by the remove call's return value, so asking to delete an unbound
      // key changes nothing.
      if (ClientMain.bindings.remove(Keyboard.getKeyName(key)))
      {
        ClientMain.sendMessage("The key \"" + ClientMain.colors.secondary + args[1] + ClientMain.colors.reset + "\" has been unbound.");
      }
      else
      {
        ClientMain.sendMessage("The key \"" + ClientMain.colors.secondary + args[1] + ClientMain.colors.reset + "\" is not bound.");
      }
      return true;
    }
    // Any other first word, such as "list", is reported as unhandled by returning false.
    return false;
  }
}

package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * Command with add and del subcommands that bind command text to keys.
 */
public class TRP_67597548747640434974485349179 extends TRP_14260175458585368674557575146
{
  public TRP_67597548747640434974485349179()
  {
    super();
    this.Func_6346415567344488757660746977("add [key] [command] - Add [command] to [key].");
    this.Func_6346415567344488757660746977("del [key] - Clear [key].");
  }

  public boolean Func_717464506996650205362797549(String[] par1ArrayOfStr)
  {
    // Returns false when the arguments are missing; every handled case, including invalid input,
    // returns true after sending a message.
    if (par1ArrayOfStr.length < 1)
    {
      return false;
    }
    if (par1ArrayOfStr[0].equalsIgnoreCase("add"))
    {
      if (par1ArrayOfStr.length < 3)
      {
        return false;
      }
      // Names are upper-cased before lookup. Unknown names give 0, which key < 1 rejects.
      int key = Keyboard.getKeyIndex(par1ArrayOfStr[1].toUpperCase());

      if (key < 1)
      {
        TRP_4247706751584844524163457906849.Func_562725765495366451445645777155("The key \"" + TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_7553454746652545548559675777 + par1ArrayOfStr[1] + TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_486164185584606870551656778 + "\" is not valid.");

        return true;
      }
      // Only the first word after the key is checked as a command; any words after it are stored
      // without checks.
      if (!TRP_4247706751584844524163457906849.Field_5346727150433517517916845276.Func_70977367646645607768557458279(par1ArrayOfStr[2]))
      {
        TRP_4247706751584844524163457906849.Func_562725765495366451445645777155("The command \"" + TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_7553454746652545548559675777 + par1ArrayOfStr[2] + TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_486164185584606870551656778 + "\" is not valid.");
        return true;
      }

      String str = "";

      // Joins everything from index 2 on with single spaces. For example "add G say hi there"
      // binds "say hi there". At least one word is present, so removing the trailing space never
      // fails.
      for (int i = 2; i < par1ArrayOfStr.length; i++)
      {
        str = str + par1ArrayOfStr[i] + " ";
      }

      str = str.substring(0, str.length() - 1);

      // The binding is stored under the key name as the input library spells it, while the
      // messages echo the user's own text.
      TRP_4247706751584844524163457906849.Field_551613844646656638445808.Func_716668505806476545743759437662(Keyboard.getKeyName(key), str);
      TRP_4247706751584844524163457906849.Field_551613844646656638445808.Func_78515694946624943603555497370();
      TRP_4247706751584844524163457906849.Func_562725765495366451445645777155("The command \"" + TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_7553454746652545548559675777 + str + TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_486164185584606870551656778 + "\" has been bound to \"" + TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_7553454746652545548559675777 + par1ArrayOfStr[1] + TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_486164185584606870551656778 + "\".");

      return true;
    }
    if (par1ArrayOfStr[0].equalsIgnoreCase("del"))
    {
      if (par1ArrayOfStr.length < 2)
      {
        return false;
      }
      int key = Keyboard.getKeyIndex(par1ArrayOfStr[1].toUpperCase());

      if (key < 1)
      {
        TRP_4247706751584844524163457906849.Func_562725765495366451445645777155("The key \"" + TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_7553454746652545548559675777 + par1ArrayOfStr[1] + TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_486164185584606870551656778 + "\" is not valid.");

        return true;
      }
      // Unbind message is chosen by the remove call's return value, so asking to delete an unbound
      // key changes nothing.
      if (TRP_4247706751584844524163457906849.Field_551613844646656638445808.Func_4745672460525245632746736850(Keyboard.getKeyName(key)))
      {
        TRP_4247706751584844524163457906849.Func_562725765495366451445645777155("The key \"" + TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_7553454746652545548559675777 + par1ArrayOfStr[1] + TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_486164185584606870551656778 + "\" has been unbound.");
      }
      else
      {
        TRP_4247706751584844524163457906849.Func_562725765495366451445645777155("The key \"" + TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_7553454746652545548559675777 + par1ArrayOfStr[1] + TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_486164185584606870551656778 + "\" is not bound.");
      }
      return true;
    }
    return false;
  }
}

/*
 * Command that reloads its CommandHost whenever it runs, ignores its arguments and always returns
 * true.
 */
package unnamed;

public class EditorCommand extends Command
{
    public CommandHost host;

    public EditorCommand(CommandHost host, String name)
    {
        this.addString(name);
        this.host = host;
    }

    public boolean run(String[] args)
    {
        this.host.reload();
        return true;
    }
}

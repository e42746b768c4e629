package unnamed;

/**
 * Command contract: names to match, processing, and a result per sender.
 */
public interface CommandHandler
{
    public void process(ICommandSender par1CommandSender);

    public Result getResult(ICommandSender par1CommandSender);

    public String[] getNames();
}

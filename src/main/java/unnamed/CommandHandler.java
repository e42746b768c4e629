package unnamed;

/**
 * Command contract: its names, processing, and result for a sender.
 */
public interface CommandHandler
{
    public void process(ICommandSender sender);

    public Result getResult(ICommandSender sender);

    public String[] getNames();
}

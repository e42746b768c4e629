package unnamed;

/**
 * Command contract: names to match, processing, and a result per sender.
 */
public interface CommandHandler
{
    public void process(EntityPlayer par1CommandSender);

    public Result getResult(EntityPlayer par1CommandSender);

    public String[] getNames();
}

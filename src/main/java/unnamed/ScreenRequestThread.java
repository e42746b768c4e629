package unnamed;

/**
 * Thread that builds a request from the owner's value and hands the result's field back to the
 * owner, off the calling thread.
 */
class ScreenRequestThread extends Thread
{
    final GuiScreen owner;

    ScreenRequestThread(GuiScreen owner)
    {
        owner = owner;
    }

    @Override
    public void run()
    {
        McoClient request = new McoClient(GuiScreen.getMinecraft(this.owner).getSession());

        try
        {
            GuiScreen.setFetchedList(this.owner, request.pendingInvites().servers);
        }
        catch (ExceptionMcoService e)
        {
            // A failure of this type is reported as its text through the owner instead of being
            // thrown.
            GuiScreen.getMinecraftForLogging(this.owner).getLogAgent().logSevere(e.toString());
        }
    }
}

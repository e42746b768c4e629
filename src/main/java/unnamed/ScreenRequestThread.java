/*
 * Fetches pending invites for the owning InvitesScreen's session on its own thread and passes them
 * back through InvitesScreen's static accessors. Only ExceptionMcoService is caught; any other
 * exception ends the thread.
 */
package unnamed;

/**
 * Thread that builds a request from the owner's value and hands the result's field back to the
 * owner, off the calling thread.
 */
class ScreenRequestThread extends Thread
{
    final InvitesScreen owner;

    ScreenRequestThread(InvitesScreen owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        // A new client is built on each run from the owner's current session.
        McoClient request = new McoClient(InvitesScreen.getMinecraft(this.owner).getSession());

        try
        {
            InvitesScreen.setInvites(this.owner, request.pendingInvites().pendingInvites);
        }
        catch (ExceptionMcoService e)
        {
            // A failure of this type is reported as its text through the owner instead of being
            // thrown.
            InvitesScreen.getMinecraft(this.owner).getLogAgent().logSevere(e.toString());
        }
    }
}

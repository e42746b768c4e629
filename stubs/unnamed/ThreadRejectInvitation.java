package unnamed;

/**
 * Stand-in for the Realms invites screen's thread that rejects the selected invitation. The
 * service can't be reached, so the call fails and the error is logged; the invite stays listed.
 */
class ThreadRejectInvitation extends Thread
{
	final InvitesScreen owner;

	ThreadRejectInvitation(InvitesScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		try
		{
			PendingInvite invite = (PendingInvite)InvitesScreen.getInvites(owner).get(InvitesScreen.getSelectedIndex(owner));
			new McoClient(InvitesScreen.getMinecraft(owner).getSession()).rejectInvitation(invite.invitationId);
		}
		catch (ExceptionMcoService e)
		{
			InvitesScreen.getMinecraft(owner).getLogAgent().logSevere(e.toString());
		}
	}
}

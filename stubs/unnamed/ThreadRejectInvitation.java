package unnamed;

/**
 * Stand-in for the Realms invites screen's thread that rejects the selected invitation; once the
 * service has it, the invite leaves the list. A failure is logged and the invite stays listed.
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
			InvitesScreen.accessRemoveSelectedInvite(owner);
		}
		catch (ExceptionMcoService e)
		{
			InvitesScreen.getMinecraft(owner).getLogAgent().logSevere(e.toString());
		}
	}
}

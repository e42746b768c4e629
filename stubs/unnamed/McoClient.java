package unnamed;

/**
 * Stand-in for the Realms service client. The service can't be reached from here, so every call
 * fails as an unreachable service would: with ExceptionMcoService.
 */
public class McoClient
{
	public McoClient(Session session)
	{
	}

	public PendingInvitesList pendingInvites() throws ExceptionMcoService
	{
		throw unreachable();
	}

	public void acceptInvitation(String invitationId) throws ExceptionMcoService
	{
		throw unreachable();
	}

	public void rejectInvitation(String invitationId) throws ExceptionMcoService
	{
		throw unreachable();
	}

	public void uploadBackup(long worldId, String downloadLink) throws ExceptionMcoService
	{
		throw unreachable();
	}

	private static ExceptionMcoService unreachable()
	{
		return new ExceptionMcoService(503, "Realms can't be reached", -1);
	}
}

package unnamed;

/**
 * Stand-in for the Realms service client's invitation to a realm: its id and the two lines the
 * invites screen shows.
 */
public class PendingInvite extends ValueObject
{
	public String invitationId;
	public String label;
	public String subtitle;
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Realms service client's list of pending invitations.
 */
public class PendingInvitesList extends ValueObject
{
	public List pendingInvites = new ArrayList();
}

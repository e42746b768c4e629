package unnamed;

import java.util.ArrayList;
import java.util.List;

import argo.jdom.JdomParser;
import argo.jdom.JsonNode;
import argo.saj.InvalidSyntaxException;

/**
 * Stand-in for the Realms service client's list of pending invitations, read from the service's
 * answer {"invites": [{"invitationId", "worldName", "worldOwnerName"}, ...]}.
 */
public class PendingInvitesList extends ValueObject
{
	public List pendingInvites = new ArrayList();

	/**
	 * Bad text gives the invitations read before it.
	 */
	public static PendingInvitesList parse(String json)
	{
		PendingInvitesList list = new PendingInvitesList();
		try
		{
			for (JsonNode node : new JdomParser().parse(json).getArrayNode("invites"))
			{
				PendingInvite invite = new PendingInvite();
				invite.invitationId = node.getStringValue("invitationId");
				invite.label = node.getStringValue("worldName");
				invite.subtitle = node.getStringValue("worldOwnerName");
				list.pendingInvites.add(invite);
			}
		}
		catch (InvalidSyntaxException | IllegalArgumentException e)
		{
		}
		return list;
	}
}

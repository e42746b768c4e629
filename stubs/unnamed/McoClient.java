package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

import argo.jdom.JdomParser;
import argo.jdom.JsonNode;
import argo.jdom.JsonRootNode;
import argo.saj.InvalidSyntaxException;

/**
 * Stand-in for the Realms service client. It asks the service at the setting unnamed.realmsUrl
 * (LocalRealmsServer on this machine) with the mod's HTTP requests, naming the session's player
 * in the cookie "user". A refused request throws ExceptionMcoService with the service's status,
 * message and error code (RetryServiceError for 503, to try again later); one that gets no
 * answer throws it with status -1.
 */
public class McoClient
{
	public final Session session;
	public final String url = System.getProperty("unnamed.realmsUrl", "http://realms.example");

	public McoClient(Session session)
	{
		this.session = session;
	}

	/** The realms the player owns or was invited to. */
	public ServerList listWorlds() throws ExceptionMcoService
	{
		return ServerList.parse(execute(new HttpRequest(url + "/worlds", 5000, 10000)));
	}

	public PendingInvitesList pendingInvites() throws ExceptionMcoService
	{
		return PendingInvitesList.parse(execute(new HttpRequest(url + "/invites/pending", 5000, 10000)));
	}

	public void acceptInvitation(String invitationId) throws ExceptionMcoService
	{
		execute(new PostRequest(url + "/invites/accept/" + invitationId, new byte[0], 5000, 10000));
	}

	public void rejectInvitation(String invitationId) throws ExceptionMcoService
	{
		execute(new DeleteConnection(url + "/invites/reject/" + invitationId, 5000, 10000));
	}

	/** The backups of a realm the player owns, newest first. */
	public List backupsFor(long worldId) throws ExceptionMcoService
	{
		List backups = new ArrayList();
		try
		{
			for (JsonNode node : new JdomParser().parse(execute(new HttpRequest(url + "/worlds/" + worldId + "/backups", 5000, 10000))).getArrayNode("backups"))
			{
				backups.add(Backup.fromJson(node));
			}
		}
		catch (InvalidSyntaxException | IllegalArgumentException e)
		{
			throw new ExceptionMcoService(200, "Bad answer: " + e.getMessage(), -1);
		}
		return backups;
	}

	/** Puts the backup found at the link back as the realm's world. */
	public void uploadBackup(long worldId, String downloadLink) throws ExceptionMcoService
	{
		execute(new PostRequest(url + "/worlds/" + worldId + "/backups", downloadLink.getBytes(StandardCharsets.UTF_8), 5000, 10000));
	}

	public TemplateList fetchWorldTemplates() throws ExceptionMcoService
	{
		return TemplateList.parseTemplates(execute(new HttpRequest(url + "/worlds/templates", 5000, 10000)));
	}

	/** Replaces the realm's world with a new one from the template; the old world is kept as a backup. */
	public void resetWorldWithTemplate(long worldId, String templateId) throws ExceptionMcoService
	{
		execute(new PostRequest(url + "/worlds/" + worldId + "/reset", templateId.getBytes(StandardCharsets.UTF_8), 5000, 10000));
	}

	/** Gives the realm a new name and description (sent as a form of URL-encoded values). */
	public void updateWorld(long worldId, String name, String motd) throws ExceptionMcoService
	{
		try
		{
			String form = "name=" + URLEncoder.encode(name, "UTF-8") + "&motd=" + URLEncoder.encode(motd, "UTF-8");
			execute(new PostRequest(url + "/worlds/" + worldId, form.getBytes(StandardCharsets.UTF_8), 5000, 10000));
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Sends the request and returns the answer's text.
	 */
	private String execute(HttpRequestBase request) throws ExceptionMcoService
	{
		String body;
		int status;
		try
		{
			request.connection.setRequestProperty("Cookie", "user=" + session.username);
			request.execute();
			status = request.connection.getResponseCode();
			InputStream in = status >= 400 ? request.connection.getErrorStream() : request.connection.getInputStream();
			body = in == null ? "" : IOUtils.toString(in, StandardCharsets.UTF_8);
		}
		catch (IOException | RequestException e)
		{
			throw new ExceptionMcoService(-1, "Realms can't be reached: " + e, -1);
		}
		if (status == 503)
		{
			throw new RetryServiceError(request.connection.getHeaderFieldInt("Retry-After", 5));
		}
		if (status >= 400)
		{
			try
			{
				JsonRootNode error = new JdomParser().parse(body);
				throw new ExceptionMcoService(status, error.getStringValue("errorMsg"), Integer.parseInt(error.getNumberValue("errorCode")));
			}
			catch (InvalidSyntaxException | IllegalArgumentException e)
			{
				throw new ExceptionMcoService(status, body, -1);
			}
		}
		return body;
	}
}

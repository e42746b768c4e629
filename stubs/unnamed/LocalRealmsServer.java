package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stands in for the Realms service that McoClient calls, which can't be reached here. It listens
 * on this machine only and keeps, in memory, the realms, the invitations to them, each realm's
 * backups and the world templates, as first read from a JSON file (stubs/unnamed/realms.json is
 * one). A request names its player in the cookie "user"; a player sees the realms it owns or
 * was invited to, accepts or rejects invitations to it, and for a realm it owns lists and
 * restores backups, resets the world to a template (the world before is kept as a backup) and
 * renames it and changes its description.
 * Point the client at it with -Dunnamed.realmsUrl=http://127.0.0.1:PORT.
 * Start: java -cp CLASSPATH unnamed.LocalRealmsServer PORT FILE [NAME] (NAME takes the place of
 * the file's player "Player"; the class path holds target/classes, Gson and commons-io).
 */
public class LocalRealmsServer
{
	public static class Data
	{
		public List<RealmEntry> realms = new ArrayList<RealmEntry>();
		public List<Invite> invites = new ArrayList<Invite>();
		public List<Template> templates = new ArrayList<Template>();
	}

	public static class RealmEntry
	{
		public long id;
		public String name;
		public String motd;
		public String state;
		public String owner;
		public List<String> invited = new ArrayList<String>();
		public int daysLeft;
		public String ip;
		public boolean expired;
		public int difficulty;
		public int gameMode;
		/** The world the realm runs now: a template's or a backup's. */
		public String world;
		public List<BackupEntry> backups = new ArrayList<BackupEntry>();
	}

	public static class BackupEntry
	{
		public String backupId;
		public long lastModified;
		public String world;
	}

	public static class Invite
	{
		public String invitationId;
		public long worldId;
		public String to;
	}

	public static class Template
	{
		public String id;
		public String name;
		public String subtitle;
		public String description;
	}

	/** A request that can't be done: its HTTP status and message. */
	static class Refusal extends Exception
	{
		final int status;

		Refusal(int status, String message)
		{
			super(message);
			this.status = status;
		}
	}

	public static final Gson GSON = new Gson();
	public Data data;
	public HttpServer server;

	public static void main(String[] args) throws IOException
	{
		Data data = read(new File(args[1]));
		if (args.length > 2)
		{
			for (RealmEntry realm : data.realms)
			{
				if (realm.owner.equals("Player")) realm.owner = args[2];
				if (realm.invited.remove("Player")) realm.invited.add(args[2]);
			}
			for (Invite invite : data.invites)
			{
				if (invite.to.equals("Player")) invite.to = args[2];
			}
		}
		LocalRealmsServer realms = start(Integer.parseInt(args[0]), data);
		System.out.println("Realms stand-in on 127.0.0.1:" + realms.getPort() + " with " + data.realms.size() + " realms");
	}

	public static Data read(File file) throws IOException
	{
		try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8))
		{
			return GSON.fromJson(in, Data.class);
		}
	}

	/**
	 * Port 0 takes any free port; getPort tells which.
	 */
	public static LocalRealmsServer start(int port, Data data) throws IOException
	{
		final LocalRealmsServer realms = new LocalRealmsServer();
		realms.data = data;
		realms.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		realms.server.createContext("/", new HttpHandler()
		{
			@Override
			public void handle(HttpExchange exchange) throws IOException
			{
				String cookie = exchange.getRequestHeaders().getFirst("Cookie");
				String user = cookie != null && cookie.startsWith("user=") ? cookie.substring(5) : "";
				String body = IOUtils.toString(exchange.getRequestBody(), StandardCharsets.UTF_8);
				String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
				String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
				int status = 200;
				JsonElement answer;
				try
				{
					synchronized (realms)
					{
						answer = realms.answer(exchange.getRequestMethod(), path, user, body, base);
					}
				}
				catch (Refusal refusal)
				{
					status = refusal.status;
					answer = error(refusal.status, refusal.getMessage());
				}
				catch (RuntimeException e)
				{
					status = 400;
					answer = error(400, e.toString());
				}
				byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(status, bytes.length);
				OutputStream out = exchange.getResponseBody();
				out.write(bytes);
				out.close();
			}
		});
		realms.server.start();
		return realms;
	}

	JsonElement answer(String method, String[] path, String user, String body, String base) throws Refusal, IOException
	{
		boolean get = method.equals("GET");
		boolean post = method.equals("POST");
		if (path[0].equals("worlds") && path.length == 1 && get)
		{
			JsonArray servers = new JsonArray();
			for (RealmEntry realm : data.realms)
			{
				if (realm.owner.equals(user) || realm.invited.contains(user))
				{
					JsonObject json = GSON.toJsonTree(realm).getAsJsonObject();
					json.remove("backups");
					json.addProperty("name", URLEncoder.encode(realm.name, "UTF-8"));
					json.addProperty("motd", URLEncoder.encode(realm.motd, "UTF-8"));
					servers.add(json);
				}
			}
			return named("servers", servers);
		}
		if (path[0].equals("worlds") && path.length == 2 && path[1].equals("templates") && get)
		{
			return named("templates", GSON.toJsonTree(data.templates));
		}
		if (path[0].equals("worlds") && path.length == 2 && !path[1].equals("templates") && post)
		{
			// The owner's new name and description: a form of URL-encoded values.
			RealmEntry realm = realm(Long.parseLong(path[1]));
			if (!realm.owner.equals(user))
			{
				throw new Refusal(403, "Only the owner can do this");
			}
			for (String pair : body.split("&"))
			{
				String[] field = pair.split("=", 2);
				String value = field.length == 2 ? URLDecoder.decode(field[1], "UTF-8") : "";
				if (field[0].equals("name")) realm.name = value;
				if (field[0].equals("motd")) realm.motd = value;
			}
			return new JsonObject();
		}
		if (path[0].equals("worlds") && path.length == 3)
		{
			RealmEntry realm = realm(Long.parseLong(path[1]));
			if (!realm.owner.equals(user))
			{
				throw new Refusal(403, "Only the owner can do this");
			}
			String links = base + "/worlds/" + realm.id + "/backups/";
			if (path[2].equals("backups") && get)
			{
				JsonArray backups = new JsonArray();
				for (BackupEntry backup : realm.backups)
				{
					JsonObject json = GSON.toJsonTree(backup).getAsJsonObject();
					json.addProperty("downloadLink", links + backup.backupId);
					backups.add(json);
				}
				return named("backups", backups);
			}
			if (path[2].equals("backups") && post)
			{
				for (BackupEntry backup : realm.backups)
				{
					if ((links + backup.backupId).equals(body))
					{
						realm.world = backup.world;
						return new JsonObject();
					}
				}
				throw new Refusal(404, "No such backup");
			}
			if (path[2].equals("reset") && post)
			{
				for (Template template : data.templates)
				{
					if (template.id.equals(body))
					{
						BackupEntry before = new BackupEntry();
						before.backupId = String.valueOf(System.currentTimeMillis());
						before.lastModified = System.currentTimeMillis();
						before.world = realm.world;
						realm.backups.add(0, before);
						realm.world = template.name;
						return new JsonObject();
					}
				}
				throw new Refusal(404, "No such template");
			}
		}
		if (path[0].equals("invites") && path.length == 2 && path[1].equals("pending") && get)
		{
			JsonArray invites = new JsonArray();
			for (Invite invite : data.invites)
			{
				if (invite.to.equals(user))
				{
					JsonObject json = new JsonObject();
					json.addProperty("invitationId", invite.invitationId);
					json.addProperty("worldName", realm(invite.worldId).name);
					json.addProperty("worldOwnerName", realm(invite.worldId).owner);
					invites.add(json);
				}
			}
			return named("invites", invites);
		}
		if (path[0].equals("invites") && path.length == 3)
		{
			for (Invite invite : data.invites)
			{
				if (invite.invitationId.equals(path[2]) && invite.to.equals(user))
				{
					if (path[1].equals("accept") && post)
					{
						realm(invite.worldId).invited.add(user);
					}
					else if (!path[1].equals("reject") || !method.equals("DELETE"))
					{
						break;
					}
					data.invites.remove(invite);
					return new JsonObject();
				}
			}
			throw new Refusal(404, "No such invitation");
		}
		throw new Refusal(404, "Unknown request");
	}

	RealmEntry realm(long id) throws Refusal
	{
		for (RealmEntry realm : data.realms)
		{
			if (realm.id == id) return realm;
		}
		throw new Refusal(404, "No such realm");
	}

	static JsonObject named(String name, JsonElement value)
	{
		JsonObject json = new JsonObject();
		json.add(name, value);
		return json;
	}

	static JsonObject error(int code, String message)
	{
		JsonObject json = new JsonObject();
		json.addProperty("errorCode", code);
		json.addProperty("errorMsg", message);
		return json;
	}

	public int getPort()
	{
		return server.getAddress().getPort();
	}

	public void stop()
	{
		server.stop(0);
	}
}

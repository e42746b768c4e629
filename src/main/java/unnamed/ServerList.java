/*
 * Parses a JSON string into a ServerList holding one Realm for each element of the root's
 * "servers" array.
 */
package unnamed;

import argo.jdom.JdomParser;
import argo.jdom.JsonNode;
import argo.jdom.JsonRootNode;
import argo.saj.InvalidSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class ServerList extends ValueObject {

	public List servers;

	/**
	 * Never returns null. On bad syntax or a missing array the list stays empty. An
	 * IllegalArgumentException partway through keeps the realms already added.
	 */
	public static ServerList parse(String string) {
		ServerList serversList = new ServerList();
		serversList.servers = new ArrayList<>();

		try {
			JsonRootNode root = new JdomParser().parse(string);

			if (root.isArrayNode("servers")) {
				for (JsonNode server : root.getArrayNode("servers")) {
					serversList.servers.add(Realm.fromJson(server));
				}

				return serversList;
			}
		} catch (InvalidSyntaxException ignored) {
		} catch (IllegalArgumentException argError) {
		}

		return serversList;
	}
}

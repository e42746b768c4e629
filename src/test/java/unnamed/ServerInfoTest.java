/*
 * Checks how a server entry's texture choice survives a round trip through its compound form: an
 * entry never chosen reads back as unset, and one set to refuse textures reads back as set and
 * false.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ServerInfoTest
{
	@Test
	public void acceptTexturesStaysUnsetUntilChosen()
	{
		ServerInfo unset = ServerInfo.fromCompound(new ServerInfo("a", "localhost").toCompound());
		assertTrue(unset.texturesUnset);

		ServerInfo chosen = new ServerInfo("b", "127.0.0.1");
		chosen.setAcceptTextures(false);
		ServerInfo read = ServerInfo.fromCompound(chosen.toCompound());
		assertFalse(read.texturesUnset);
		assertFalse(read.acceptTextures);
	}
}

/*
 * Checks how the player's skin and cape addresses and image are formed. The servers come from two
 * system properties, which tearDown clears after each test so none leaks into later tests. Names
 * lose their formatting codes before they go into addresses or texture locations. The cape buffer
 * fits any image to 64 by 32.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Test;

public class SkinDownloadTest
{
	@After
	public void tearDown()
	{
		System.clearProperty("unnamed.skinServer");
		System.clearProperty("unnamed.capeServer");
	}

	@Test
	public void skinAndCapeUrlsPointAtTheConfiguredServer()
	{
		System.setProperty("unnamed.skinServer", "http://127.0.0.1:4567");
		System.setProperty("unnamed.capeServer", "http://localhost:4568");
		assertTrue(AbstractClientPlayer.getSkinUrl("Steve").startsWith("http://127.0.0.1:4567/"));
		// Only the start and end of the skin address are fixed, so the path between the server and
		// the file name is left free.
		assertTrue(AbstractClientPlayer.getSkinUrl("Steve").endsWith("/Steve.png"));
		assertEquals("http://localhost:4568/capes/Alex.png", AbstractClientPlayer.getCapeUrl("Alex"));
	}

	@Test
	public void namesAreStrippedOfFormattingInUrlsAndLocations()
	{
		System.setProperty("unnamed.capeServer", "http://localhost:1");
		// A name starting with a formatting code gives the same address and the same location as
		// the plain name.
		assertEquals("http://localhost:1/capes/Bob.png", AbstractClientPlayer.getCapeUrl("\u00a7cBob"));
		assertEquals(AbstractClientPlayer.getSkinLocation("Bob"), AbstractClientPlayer.getSkinLocation("\u00a7aBob"));
	}

	@Test
	public void capeImageIsFittedTo64By32()
	{
		// A smaller image is copied into the corner of a 64 by 32 image; its pixel at 21, 16 keeps
		// its colour and pixels outside it stay 0.
		BufferedImage small = new BufferedImage(22, 17, BufferedImage.TYPE_INT_ARGB);
		small.setRGB(21, 16, 0xFF112233);
		BufferedImage cape = CapeImageBuffer.createCapeBuffer().apply(small);
		assertEquals(64, cape.getWidth());
		assertEquals(32, cape.getHeight());
		assertEquals(0xFF112233, cape.getRGB(21, 16));
		assertEquals(0, cape.getRGB(40, 20));

		// A larger image is cut to 64 by 32 from its top-left corner, so 63, 31 is kept and 100,
		// 50 falls outside.
		BufferedImage large = new BufferedImage(128, 64, BufferedImage.TYPE_INT_ARGB);
		large.setRGB(63, 31, 0xFF445566);
		large.setRGB(100, 50, 0xFFFFFFFF);
		BufferedImage cut = CapeImageBuffer.createCapeBuffer().apply(large);
		assertEquals(64, cut.getWidth());
		assertEquals(0xFF445566, cut.getRGB(63, 31));
	}
}

/*
 * Builds PNG resources in memory, colouring each row with its own row number. It then checks how a
 * sprite cuts a vertical strip into frames according to the animation section. Frames are square
 * slices by default, listed frames fill only their own slots, an index past the strip fails, and a
 * still image must be square. Other tests check texture coordinates pulled in from the atlas cell
 * and that a sprite lacking frame 0 uploads nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;

public class TextureAtlasSpriteTest
{
	/** An image resource with the given animation section (or none). */
	private static Resource image(int width, int height, final MetadataSection animation) throws IOException
	{
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		for (int y = 0; y < height; y++)
		{
			for (int x = 0; x < width; x++)
			{
				// Opaque pixels whose blue byte is the row number, so a frame's first pixel shows
				// its starting row: row 4 reads 0xFF000004.
				image.setRGB(x, y, 0xFF000000 | y);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		final byte[] bytes = out.toByteArray();
		return new Resource()
		{
			public InputStream getInputStream()
			{
				// Returns a new stream on each call, so the image can be read more than once.
				return new ByteArrayInputStream(bytes);
			}

			public boolean hasJson()
			{
				return animation != null;
			}

			public MetadataSection getResource(String sectionName)
			{
				// Only the animation section is served; any other name gets null.
				return "animation".equals(sectionName) ? animation : null;
			}
		};
	}

	@Test
	public void stripWithoutListedFramesIsCutIntoSquareFrames() throws IOException
	{
		TextureAtlasSprite sprite = new TextureAtlasSprite("water");
		// Twelve rows at width 4 make 12 / 4 = 3 square frames.
		sprite.loadSpriteFrames(image(4, 12, new SlotList(new ArrayList(), 4, 4, 2)));

		assertEquals(3, sprite.getFrameCount());
		assertEquals(4, sprite.getIconHeight());
		// The second frame starts at row 4 of the strip.
		assertEquals(0xFF000004, sprite.getFrameData(1)[0]);
		assertEquals(3, sprite.animation.size());
		assertEquals(2, sprite.animation.getSize(1));
	}

	@Test
	public void listedFramesFillOnlyTheirSlots() throws IOException
	{
		TextureAtlasSprite sprite = new TextureAtlasSprite("lava");
		// Only index 2 is listed, so slot 0 stays null and slot 2 starts at row 2 * 4 = 8, read as
		// 0xFF000008.
		SlotList frames = new SlotList(Arrays.asList(new AnimationFrame(2, 5)), 4, 4, 1);
		sprite.loadSpriteFrames(image(4, 12, frames));

		assertEquals(3, sprite.getFrameCount());
		assertNull(sprite.getFrameData(0));
		assertEquals(0xFF000008, sprite.getFrameData(2)[0]);
	}

	@Test
	public void listedFrameOutsideTheStripIsRejected() throws IOException
	{
		// A 12-row strip holds indices 0 to 2, so index 3 must make loading throw, with the index
		// in the message.
		SlotList frames = new SlotList(Arrays.asList(new AnimationFrame(3, -1)), 4, 4, 1);
		try
		{
			new TextureAtlasSprite("lava").loadSpriteFrames(image(4, 12, frames));
			fail();
		}
		catch (RuntimeException e)
		{
			assertEquals("invalid frameindex 3", e.getMessage());
		}
	}

	@Test(expected = RuntimeException.class)
	public void stillImageMustBeSquare() throws IOException
	{
		// Four wide and eight tall with no animation section is not square and must throw.
		new TextureAtlasSprite("stone").loadSpriteFrames(image(4, 8, null));
	}

	@Test
	public void texCoordsArePulledInwardByATinyMargin()
	{
		TextureAtlasSprite sprite = new TextureAtlasSprite("stone");
		sprite.setIconWidth(16);
		sprite.setIconHeight(16);
		// Per the assertions, a 256-square atlas and origin (16, 32) give u from 16/256 = 0.0625
		// to 32/256 = 0.125 and v from 0.125, each edge pulled in by 0.01 / 256.
		sprite.initSprite(256, 256, 16, 32, false);

		assertEquals(0.0625F + 0.01F / 256, sprite.getMinU(), 1e-7F);
		assertEquals(0.125F - 0.01F / 256, sprite.getMaxU(), 1e-7F);
		assertEquals(0.125F + 0.01F / 256, sprite.getMinV(), 1e-7F);
		// 8 of 16 is the middle of the sprite.
		assertEquals((sprite.getMinU() + sprite.getMaxU()) / 2, sprite.getInterpolatedU(8.0D), 1e-6F);
	}

	@Test
	public void aFrameLeftOutOfTheListIsNotUploaded() throws IOException
	{
		TextureAtlasSprite sprite = new TextureAtlasSprite("lava");
		// Only indices 1 and 2 are listed, so frame 0 is never filled.
		SlotList frames = new SlotList(Arrays.asList(new AnimationFrame(1, -1), new AnimationFrame(2, -1)), 4, 4, 1);
		sprite.loadSpriteFrames(image(4, 12, frames));

		// The atlas uploads frame 0 of every sprite at load; here it is missing and nothing is sent.
		sprite.uploadFrame(0, 0, 0);
		assertNull(sprite.frameBuffers);
	}
}

/*
 * Checks the block atlas in two ways. The first test makes seven square sprites of mixed sizes
 * through the map, gives each one blank frame and stitches them, then checks every sprite lies
 * inside the atlas and overlaps no other. The second writes a 16 by 64 water image with an mcmeta
 * file into a pack, selects it and loads water and stone through the resource manager to compare
 * their animation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TexturesTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void theAtlasPlacesEveryIconApartWithinItsSquare()
	{
		TextureMap map = new TextureMap(0, "textures/blocks/");
		List<TextureAtlasSprite> sprites = new ArrayList<TextureAtlasSprite>();
		// Four 16s, two 32s and one 64 total 1024 + 2048 + 4096 = 7168 pixels, more than a 64
		// square's 4096, so the atlas must exceed 64 per side; 128 * 128 = 16384 holds them.
		int[] sizes = {16, 32, 16, 64, 16, 16, 32};
		for (int i = 0; i < sizes.length; i++)
		{
			TextureAtlasSprite sprite = (TextureAtlasSprite) map.getBlockByName("icon" + i);
			sprite.setIconWidth(sizes[i]);
			sprite.setIconHeight(sizes[i]);
			sprite.frames.add(new int[sizes[i] * sizes[i]]);
			sprites.add(sprite);
		}
		map.stitch(sprites);

		assertEquals(128, map.size);
		for (TextureAtlasSprite a : sprites)
		{
			assertTrue(a.getOriginX() + a.getWidth() <= 128 && a.getOriginY() + a.getHeight() <= 128);
			// minU should be the x origin divided by the 128-pixel width, within 0.001.
			assertEquals(a.getOriginX() / 128.0F, a.getMinU(), 0.001F);
			for (TextureAtlasSprite b : sprites)
			{
				// Two squares are apart when one ends at or before the other starts on x or on y;
				// touching edges count as apart.
				boolean apart = a.getOriginX() + a.getWidth() <= b.getOriginX() || b.getOriginX() + b.getWidth() <= a.getOriginX()
					|| a.getOriginY() + a.getHeight() <= b.getOriginY() || b.getOriginY() + b.getHeight() <= a.getOriginY();
				assertTrue(a == b || apart);
			}
		}
	}

	@Test
	public void anIconAnimatedByItsPackIsReadAsFrames() throws Exception
	{
		File blocks = new File(folder.getRoot(), "resourcepacks/pack/assets/minecraft/textures/blocks");
		blocks.mkdirs();
		ImageIO.write(new BufferedImage(16, 64, BufferedImage.TYPE_INT_ARGB), "png", new File(blocks, "water.png"));
		// The frametime of 2 is what the test later reads back as frame 0's size in the animation.
		FileUtils.writeStringToFile(new File(blocks, "water.png.mcmeta"), "{\"animation\": {\"frametime\": 2}}");
		Minecraft mc = ResourcePacksTest.game(folder.getRoot());
		mc.resourcePackRepository.setSelected((ResourcePackRepositoryEntry) mc.resourcePackRepository.getAllEntries().get(0));
		mc.refreshResources();
		TextureAtlasSprite water = new TextureAtlasSprite("water");
		TextureAtlasSprite stone = new TextureAtlasSprite("stone");

		water.load(mc.resourceManager, new ResourceLocation("textures/blocks/water.png"));
		stone.load(mc.resourceManager, new ResourceLocation("textures/blocks/stone.png"));
		// A 16-wide, 64-tall image gives 64 / 16 = 4 square frames.
		assertEquals(4, water.getFrameCount());
		assertEquals(2, water.animation.getSize(0));
		// Only water has an mcmeta file written, and stone is expected to have no animation.
		assertFalse(stone.hasAnimation());
	}
}

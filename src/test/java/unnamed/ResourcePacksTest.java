/*
 * Builds a game's resource setup without a window and checks that the resource pack button in the
 * options screen moves through the installed packs in turn. A folder pack and a zip pack each hold
 * their own copy of one font texture, and only the zip copy has metadata. Each click must change
 * which copy the resource manager serves and the button label, and the metadata must go with it. A
 * final click returns to the default pack.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ResourcePacksTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	static final ResourceLocation FONT = new ResourceLocation("textures/font/ascii.png");

	/** A game with its resource packs set up as at its start, without a window. */
	static Minecraft game(File root)
	{
		Minecraft mc = new Minecraft(root, 854, 480);
		mc.defaultResourcePacks.add(new DefaultResourcePack());
		mc.metadataSerializer.registerMetadataSectionType(new TextureAdapter());
		mc.metadataSerializer.registerMetadataSectionType(new AnimationMetadataSectionSerializer());
		mc.resourceManager = new SimpleReloadableResourceManager(mc.metadataSerializer);
		mc.resourcePackRepository = new PackRepository(new File(root, "resourcepacks"), mc.defaultResourcePacks.get(0), mc.metadataSerializer, mc.gameSettings);
		mc.languageManager = new LanguageResourcePack(mc.metadataSerializer, "en_US");
		return mc;
	}

	@Test
	public void folderAndZipPacksChosenInTheOptionsServeTheirFiles() throws Exception
	{
		File packs = folder.newFolder("resourcepacks");
		// The folder pack's file sits under assets/minecraft followed by the location's path, the
		// same layout the zip entries use below.
		FileUtils.writeStringToFile(new File(packs, "folder/assets/minecraft/" + FONT.getPath()), "folder font");
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(packs, "pack.zip")));
		zip.putNextEntry(new ZipEntry("assets/minecraft/" + FONT.getPath()));
		zip.write("zip font".getBytes());
		// Only the zip pack's font has a metadata file beside it, with blur on, so later the
		// served text tells which pack won.
		zip.putNextEntry(new ZipEntry("assets/minecraft/" + FONT.getPath() + ".mcmeta"));
		zip.write("{\"texture\": {\"blur\": true}}".getBytes());
		zip.close();
		Minecraft mc = game(folder.getRoot());
		GuiOptions options = new GuiOptions(null, mc.gameSettings);
		mc.displayGuiScreen(options);
		// The button at index 3 of the options screen is the one these clicks go to; the label
		// assertion below ties it to the chosen pack.
		GuiButton packButton = (GuiButton) options.buttonList.get(3);

		// A set is used because the test does not fix which of the two packs comes first, only
		// that the two clicks serve both.
		Set<String> served = new HashSet<String>();
		for (int click = 0; click < 2; click++)
		{
			options.actionPerformed(packButton);
			Resource font = mc.resourceManager.getResource(FONT);
			String text = IOUtils.toString(font.getInputStream());
			served.add(text);
			assertEquals("Resource Pack: " + mc.gameSettings.skin, packButton.label);
			// Ties the metadata to the pack: the blur flag must be present and true exactly when
			// the served text came from the zip, and absent or false for the folder copy.
			assertEquals(text.startsWith("zip"), font.getResource("texture") != null && ((TextureMetadataSection) font.getResource("texture")).blur);
		}
		assertEquals(new HashSet<String>(java.util.Arrays.asList("folder font", "zip font")), served);
		// A third click leaves both packs behind and returns the setting to Default, whose font
		// must then decode as a real image.
		options.actionPerformed(packButton);
		assertEquals("Default", mc.gameSettings.skin);
		assertTrue(javax.imageio.ImageIO.read(mc.resourceManager.getResource(FONT).getInputStream()) != null);
	}
}

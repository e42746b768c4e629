package unnamed;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Stand-in for the engine's built-in resource pack. The game's art is not shipped: a resource
 * found on the class path under assets/ is served, any other image is a blank placeholder and
 * any other file is empty.
 */
public class DefaultResourcePack implements ResourcePack
{
	public InputStream getInputStream(ResourceLocation location) throws IOException
	{
		InputStream stream = DefaultResourcePack.class.getResourceAsStream("/assets/" + location.getNamespace() + "/" + location.getPath());
		if (stream != null)
		{
			return stream;
		}
		// The real pack throws FileNotFoundException for a resource it lacks; this stub never
		// throws for a missing one and answers with a blank image or no bytes instead.
		if (location.getPath().endsWith(".png"))
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(new BufferedImage(128, 128, BufferedImage.TYPE_INT_ARGB), "png", out);
			return new ByteArrayInputStream(out.toByteArray());
		}
		return new ByteArrayInputStream(new byte[0]);
	}

	/** Every file but metadata, and but the graphics add-on's own overrides (under mcpatcher/), which only other packs hold. */
	public boolean contains(ResourceLocation location)
	{
		return !location.getPath().endsWith(".mcmeta") && !location.getPath().startsWith("mcpatcher/");
	}

	public Set getResourceDomains()
	{
		return Collections.singleton("minecraft");
	}

	public String getName()
	{
		return "Default";
	}

	/** The built-in pack declares the one language the game always has, en_US. */
	public MetadataSection getPackMetadata(MetadataSerializer serializer, String sectionName)
	{
		if (!"language".equals(sectionName))
		{
			return null;
		}
		return new LanguageMetadataSection(Collections.singleton(new KeyedEntry("en_US", "US", "English", false)));
	}
}

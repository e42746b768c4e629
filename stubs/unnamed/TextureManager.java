package unnamed;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's texture manager: loads each image once through the resource
 * manager into a GL texture (blurred or clamped as its "texture" metadata says) and binds it;
 * when the resource packs change, every image is loaded again into its texture.
 */
public class TextureManager implements ResourceManagerReloadListener
{
	public final IResourceManager resourceManager;
	public final Map<ResourceLocation, Integer> textures = new HashMap<ResourceLocation, Integer>();
	public final Map<String, Integer> dynamicCounts = new HashMap<String, Integer>();
	/** Textures made by the code (downloaded skins and capes), bound through their own getId. */
	public final Map<ResourceLocation, TextureObject> textureObjects = new HashMap<ResourceLocation, TextureObject>();

	public TextureManager(IResourceManager resourceManager)
	{
		this.resourceManager = resourceManager;
	}

	public void bindTexture(ResourceLocation location)
	{
		TextureObject texture = textureObjects.get(location);
		// A skin not fetched (yet) is drawn with its fallback image.
		if (texture instanceof ThreadDownloadImageData && ((ThreadDownloadImageData) texture).downloadedImage == null && ((ThreadDownloadImageData) texture).fallback != null)
		{
			bindTexture(((ThreadDownloadImageData) texture).fallback);
			return;
		}
		if (texture != null)
		{
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture.getId());
			return;
		}
		Integer id = textures.get(location);
		if (id == null)
		{
			id = GL11.glGenTextures();
			load(location, id);
			textures.put(location, id);
		}
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
	}

	/** The atlas a sprite sheet number names: 0 blocks, any other items. */
	public ResourceLocation getAtlasTexture(int sheet)
	{
		return sheet == 0 ? TextureMap.locationBlocksTexture : TextureMap.locationItemsTexture;
	}

	public TextureObject getTexture(ResourceLocation location)
	{
		return textureObjects.get(location);
	}

	/** Registers a texture made by the code under a location; false if it could not load. */
	public boolean loadTexture(ResourceLocation location, TextureObject texture)
	{
		try
		{
			texture.loadTexture(resourceManager);
		}
		catch (java.io.IOException e)
		{
			// The engine still registers its missing texture under the location and returns false;
			// here nothing is registered, so a later bindTexture loads the location as a plain
			// image.
			return false;
		}
		textureObjects.put(location, texture);
		return true;
	}

	/** Names a texture made in memory, as "dynamic/name_N", so it can be bound by that name. */
	public ResourceLocation registerDynamicTexture(String name, TextureObject texture)
	{
		Integer count = dynamicCounts.get(name);
		count = count == null ? 1 : count + 1;
		dynamicCounts.put(name, count);
		ResourceLocation location = new ResourceLocation("dynamic/" + name + "_" + count);
		textures.put(location, texture.getId());
		return location;
	}

	/** One tick of the atlases' animated icons. */
	public void tick()
	{
		for (TextureObject texture : textureObjects.values())
		{
			if (texture instanceof TextureMap)
			{
				((TextureMap) texture).updateAnimations();
			}
		}
	}

	/** Loads every texture again from the resource packs now chosen. */
	public void visit(IResourceManager manager)
	{
		for (Map.Entry<ResourceLocation, Integer> entry : textures.entrySet())
		{
			if (!entry.getKey().getPath().startsWith("dynamic/"))
			{
				load(entry.getKey(), entry.getValue());
			}
		}
		for (Map.Entry<ResourceLocation, TextureObject> entry : textureObjects.entrySet())
		{
			loadTexture(entry.getKey(), entry.getValue());
		}
	}

	private void load(ResourceLocation location, int id)
	{
		BufferedImage image;
		TextureMetadataSection section = null;
		try
		{
			Resource resource = resourceManager.getResource(location);
			InputStream in = resource.getInputStream();
			image = ImageIO.read(in);
			in.close();
			section = (TextureMetadataSection) resource.getResource("texture");
		}
		catch (Exception e)
		{
			image = null;
		}
		// Here a missing or unreadable image becomes a transparent 16x16 texture, where the engine
		// shows its missing-texture pattern.
		if (image == null)
		{
			image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
		}
		int w = image.getWidth(), h = image.getHeight();
		int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
		ByteBuffer buffer = BufferUtils.createByteBuffer(w * h * 4);
		for (int p : pixels)
		{
			buffer.put((byte) (p >> 16)).put((byte) (p >> 8)).put((byte) p).put((byte) (p >>> 24));
		}
		buffer.flip();
		int filter = section != null && section.blur ? GL11.GL_LINEAR : GL11.GL_NEAREST;
		int wrap = section != null && section.clamp ? GL11.GL_CLAMP : GL11.GL_REPEAT;
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filter);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, wrap);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, wrap);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
	}
}

package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the engine's texture atlas. Every block (sheet 0) or item (sheet 1) names its icons
 * through registerIcons; each icon's image (textures/blocks/NAME.png or textures/items/NAME.png,
 * animated as its .mcmeta says) is loaded as a sprite, the sprites are packed into one texture
 * through StitchSlot, and the animated ones step each tick. The compass and the clock are sprites
 * of their own (AngleTracker, WaterAnimation).
 */
public class TextureMap extends CachedIdHolder implements IconRegister
{
	public static final ResourceLocation locationBlocksTexture = new ResourceLocation("textures/atlas/blocks.png");
	public static final ResourceLocation locationItemsTexture = new ResourceLocation("textures/atlas/items.png");

	public final int textureType;
	public final String basePath;
	public final Map<String, TextureAtlasSprite> sprites = new HashMap<String, TextureAtlasSprite>();
	public final List<TextureAtlasSprite> animated = new ArrayList<TextureAtlasSprite>();
	public int size;

	public TextureMap(int textureType, String basePath)
	{
		this.textureType = textureType;
		this.basePath = basePath;
	}

	public TextureAtlasSprite getAtlasSprite(String name)
	{
		return sprites.get(name);
	}

	public Icon getBlockByName(String name)
	{
		if (name == null)
		{
			name = "missingno";
		}
		TextureAtlasSprite sprite = sprites.get(name);
		if (sprite == null)
		{
			sprite = textureType == 1 && name.equals("compass") ? new AngleTracker(name) : textureType == 1 && name.equals("clock") ? new WaterAnimation(name) : new TextureAtlasSprite(name);
			sprites.put(name, sprite);
		}
		return sprite;
	}

	/** Has the blocks or items name their icons, loads each, and stitches and uploads them. */
	public void loadTexture(IResourceManager manager) throws IOException
	{
		sprites.clear();
		animated.clear();
		if (textureType == 0)
		{
			for (Block block : Block.blocksList)
			{
				if (block != null) block.registerIcons(this);
			}
		}
		else
		{
			for (Item item : Item.itemsList)
			{
				if (item != null && item.getSpriteNumber() == 1) item.registerIcons(this);
			}
		}
		List<TextureAtlasSprite> list = new ArrayList<TextureAtlasSprite>(sprites.values());
		for (TextureAtlasSprite sprite : list)
		{
			try
			{
				sprite.load(manager, new ResourceLocation(basePath + sprite.getIconName() + ".png"));
			}
			catch (RuntimeException e)
			{
				// An image that is no square and no animation strip shows as a blank icon.
				Minecraft.getMinecraft().getLogAgent().logWarning("Icon " + sprite.getIconName() + " not loaded: " + e.getMessage());
				// Here the icon stays blank and transparent, where the engine draws such an icon
				// with its missing-texture image.
				sprite.setIconWidth(16);
				sprite.setIconHeight(16);
				sprite.frames.add(new int[256]);
			}
			if (sprite.hasAnimation() || sprite instanceof AngleTracker || sprite instanceof WaterAnimation)
			{
				animated.add(sprite);
			}
		}
		stitch(list);
		TextureUtil.allocate(getId(), size, size);
		for (TextureAtlasSprite sprite : list)
		{
			sprite.uploadFrame(0, sprite.getOriginX(), sprite.getOriginY());
		}
	}

	/** Places every sprite: the biggest first, on a square twice as big whenever they do not fit. */
	public void stitch(List<TextureAtlasSprite> list)
	{
		Collections.sort(list, new Comparator<TextureAtlasSprite>()
		{
			public int compare(TextureAtlasSprite a, TextureAtlasSprite b)
			{
				return a.getHeight() != b.getHeight() ? b.getHeight() - a.getHeight() : b.getWidth() - a.getWidth();
			}
		});
		Map<Texture, TextureAtlasSprite> owners = new IdentityHashMap<Texture, TextureAtlasSprite>();
		StitchSlot root = null;
		// The square doubles without limit here; the engine's stitcher stops at the largest
		// texture size GL allows and throws.
		for (size = 16; root == null; size *= 2)
		{
			root = new StitchSlot(0, 0, size, size);
			for (TextureAtlasSprite sprite : list)
			{
				// Only the size counts here; a frame the animation leaves out is null, so blank pixels stand in.
				int[] pixels = sprite.getFrameData(0);
				Texture texture = new Texture(sprite.getIconName(), sprite.getWidth(), sprite.getHeight(), pixels != null ? pixels : new int[sprite.getWidth() * sprite.getHeight()], false);
				owners.put(texture, sprite);
				if (!root.add(texture))
				{
					root = null;
					break;
				}
			}
		}
		size /= 2;
		List<StitchSlot> slots = new ArrayList<StitchSlot>();
		root.collectLeaves(slots);
		for (StitchSlot slot : slots)
		{
			owners.get(slot.getTexture()).initSprite(size, size, slot.getOriginX(), slot.getOriginY(), false);
		}
	}

	/** One tick of the animated sprites. */
	public void updateAnimations()
	{
		TextureUtil.bindTexture(getId());
		for (TextureAtlasSprite sprite : animated)
		{
			sprite.updateAnimation();
		}
	}
}

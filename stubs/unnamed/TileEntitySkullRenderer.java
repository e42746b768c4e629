package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's renderer of skulls: the first-commit head model with the texture of
 * the skull's kind (skeleton, wither skeleton, zombie, player, creeper), standing turned on the
 * floor (side 1) or hung on a wall.
 */
public class TileEntitySkullRenderer extends Component
{
	/** The one skull renderer, also used for skulls worn on a head. */
	public static TileEntitySkullRenderer instance = new TileEntitySkullRenderer();
	public static final ResourceLocation[] TEXTURES = {new ResourceLocation("textures/entity/skeleton/skeleton.png"), new ResourceLocation("textures/entity/skeleton/wither_skeleton.png"), new ResourceLocation("textures/entity/zombie/zombie.png"), new ResourceLocation("textures/entity/steve.png"), new ResourceLocation("textures/entity/creeper/creeper.png")};
	public final HeadModel skull = new HeadModel(0, 0, 64, 32);
	public final HeadModel tallTexturedSkull = new HeadModel(0, 0, 64, 64);

	/** Draws a skull of the given kind; the owner's own skin is not fetched here at a position. */
	public void renderSkull(float x, float y, float z, int side, float rotation, int skullType, String owner)
	{
		int type = skullType >= 0 && skullType < TEXTURES.length ? skullType : 0;
		Minecraft.getMinecraft().getTextureManager().bindTexture(TEXTURES[type]);
		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_CULL_FACE);
		if (side != 1)
		{
			// Hung on the wall the side faces: pushed back against it, facing away.
			float[][] offsets = {{0.5F, 0.74F}, {0.5F, 0.26F}, {0.26F, 0.5F}, {0.74F, 0.5F}};
			float[] offset = offsets[Math.max(0, Math.min(3, side - 2))];
			rotation = side == 2 ? 0.0F : side == 3 ? 180.0F : side == 4 ? 270.0F : 90.0F;
			GL11.glTranslatef(x + offset[0], y + 0.25F, z + offset[1]);
		}
		else
		{
			GL11.glTranslatef(x + 0.5F, y, z + 0.5F);
		}
		GL11.glEnable(org.lwjgl.opengl.GL12.GL_RESCALE_NORMAL);
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		(type == 2 ? tallTexturedSkull : skull).render(null, 0.0F, 0.0F, 0.0F, rotation, 0.0F, 0.0625F);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glPopMatrix();
	}

	@Override
	public void update(TileEntity tileEntity, double x, double y, double z, float partialTicks)
	{
		TileEntitySkull skullEntity = (TileEntitySkull) tileEntity;
		int side = skullEntity.worldObj == null ? 1 : skullEntity.getBlockMetadata() & 7;
		renderSkull((float) x, (float) y, (float) z, side, skullEntity.getRotation() * 360 / 16.0F, skullEntity.getSkullType(), skullEntity.getExtraType());
	}
}

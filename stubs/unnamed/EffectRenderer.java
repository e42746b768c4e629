package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's particle manager. It keeps the particles of the world shown by how
 * each is drawn (its texture mode: 0 the particle sheet, 1 the blocks atlas, 2 the items atlas,
 * 3 drawn by the particle itself), updates them each tick, drops the dead ones, and draws the
 * rest as quads facing the view.
 */
public class EffectRenderer
{
	public static final ResourceLocation PARTICLE_SHEET = new ResourceLocation("textures/particle/particles.png");
	public static final int MAX_PER_MODE = 4000;

	public final List<List<EntityFX>> layers = new ArrayList<List<EntityFX>>();

	public EffectRenderer()
	{
		for (int mode = 0; mode < 4; ++mode)
		{
			layers.add(new ArrayList<EntityFX>());
		}
	}

	public void addEffect(EntityFX particle)
	{
		List<EntityFX> layer = layers.get(particle.getTextureMode());
		if (layer.size() >= MAX_PER_MODE)
		{
			layer.remove(0);
		}
		layer.add(particle);
	}

	/** One tick of every particle; the dead ones leave. */
	public void updateEffects()
	{
		for (List<EntityFX> layer : layers)
		{
			for (int i = 0; i < layer.size(); ++i)
			{
				EntityFX particle = layer.get(i);
				particle.onUpdate();
				if (particle.isDead)
				{
					layer.remove(i--);
				}
			}
		}
	}

	/** Drops every particle (a world was left or entered). */
	public void clearEffects(World world)
	{
		for (List<EntityFX> layer : layers)
		{
			layer.clear();
		}
	}

	/**
	 * The crumbs of a broken block: four by four by four pieces of its icon, each flying out from
	 * the block's middle.
	 */
	public void addBlockDestroyEffects(int x, int y, int z, int blockId, int meta)
	{
		Block block = blockId > 0 ? Block.blocksList[blockId] : null;
		World world = Minecraft.getMinecraft().world;
		if (block == null || world == null)
		{
			return;
		}
		for (int i = 0; i < 4; ++i)
		{
			for (int j = 0; j < 4; ++j)
			{
				for (int k = 0; k < 4; ++k)
				{
					double px = x + (i + 0.5D) / 4.0D;
					double py = y + (j + 0.5D) / 4.0D;
					double pz = z + (k + 0.5D) / 4.0D;
					addEffect(new EntityDiggingFX(world, px, py, pz, px - x - 0.5D, py - y - 0.5D, pz - z - 0.5D, block, meta));
				}
			}
		}
	}

	public int countParticles()
	{
		int count = 0;
		for (List<EntityFX> layer : layers)
		{
			count += layer.size();
		}
		return count;
	}

	/** Draws the particles on the particle sheet and the two atlases, seen from the view entity. */
	public void renderParticles(Entity view, float partialTicks)
	{
		setCamera(view, partialTicks);
		TextureManager textures = Minecraft.getMinecraft().renderEngine;
		ResourceLocation[] sheets = {PARTICLE_SHEET, TextureMap.locationBlocksTexture, TextureMap.locationItemsTexture};
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
		GL11.glDepthMask(false);
		Tessellator tessellator = Tessellator.instance;
		for (int mode = 0; mode < 3; ++mode)
		{
			List<EntityFX> layer = layers.get(mode);
			if (layer.isEmpty())
			{
				continue;
			}
			textures.bindTexture(sheets[mode]);
			tessellator.startDrawingQuads();
			for (EntityFX particle : layer)
			{
				tessellator.setBrightness(particle.getBrightnessForRender(partialTicks));
				particle.renderParticle(tessellator, partialTicks, ActiveRenderInfo.rotationX, ActiveRenderInfo.rotationXZ, ActiveRenderInfo.rotationZ, ActiveRenderInfo.rotationYZ, ActiveRenderInfo.rotationXY);
			}
			tessellator.draw();
		}
		GL11.glDepthMask(true);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		GL11.glDisable(GL11.GL_BLEND);
	}

	/** Draws the particles that draw themselves (footprints; the crit emitters draw nothing). */
	public void renderLitParticles(Entity view, float partialTicks)
	{
		setCamera(view, partialTicks);
		for (EntityFX particle : layers.get(3))
		{
			particle.renderParticle(Tessellator.instance, partialTicks, ActiveRenderInfo.rotationX, ActiveRenderInfo.rotationXZ, ActiveRenderInfo.rotationZ, ActiveRenderInfo.rotationYZ, ActiveRenderInfo.rotationXY);
		}
	}

	public static void setCamera(Entity view, float partialTicks)
	{
		EntityFX.cameraX = view.lastTickPosX + (view.posX - view.lastTickPosX) * partialTicks;
		EntityFX.cameraY = view.lastTickPosY + (view.posY - view.lastTickPosY) * partialTicks;
		EntityFX.cameraZ = view.lastTickPosZ + (view.posZ - view.lastTickPosZ) * partialTicks;
	}
}

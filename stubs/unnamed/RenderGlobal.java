package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's world renderer. It keeps a grid of chunk renderers (RenderChunk, 16
 * blocks a side, over the whole world height) around the view entity, moves them along as the
 * entity walks, has new and changed ones rebuilt through the graphics add-on's chunk updater and
 * calls their display lists; it makes the particles the world names and shows the crumbs of broken
 * blocks; it draws the entities and block entities in view through their renderers, and what the
 * mod's drawing modules mark. The sky is the clear colour; there are no clouds or block damage
 * textures.
 */
public class RenderGlobal
{
	public WorldClient theWorld;
	public final IWrUpdater updater = WrUpdates.wrUpdater;
	/** Renderers waiting to be rebuilt; the updater takes them out (sets their slot to null). */
	public final List chunksToUpdate = new ArrayList();
	/** The block entities of all built chunks; each chunk renderer keeps it up to date. */
	public final List tileEntities = new ArrayList();
	public RenderChunk[] renderers = new RenderChunk[0];
	public int glRenderListBase = -1;
	public int radius;
	public int renderChunksWide;
	public final int renderChunksTall = 16;
	public int centerChunkX;
	public int centerChunkZ;
	/** The camera position of the last sortAndRender, used by the passes drawn after it. */
	public double cameraX;
	public double cameraY;
	public double cameraZ;
	/** The game's thread, which owns the update list. */
	public final Thread gameThread = Thread.currentThread();
	/**
	 * Blocks marked on another thread (chunks the update thread has generated while reading the
	 * world), marked on the game's thread once the updater is halted.
	 */
	public final ConcurrentLinkedQueue<int[]> marksFromOtherThreads = new ConcurrentLinkedQueue<int[]>();

	/**
	 * Drops all chunk renderers and makes new ones, all to be built, around the view entity of
	 * the current world.
	 */
	public void loadRenderers()
	{
		Minecraft mc = Minecraft.getMinecraft();
		updater.stop();
		for (int i = 0; i < renderers.length; ++i)
		{
			renderers[i].delete();
		}
		if (glRenderListBase >= 0)
		{
			GL11.glDeleteLists(glRenderListBase, renderers.length * 3);
		}
		chunksToUpdate.clear();
		tileEntities.clear();
		renderers = new RenderChunk[0];
		glRenderListBase = -1;
		theWorld = mc == null ? null : mc.world;
		if (theWorld == null)
		{
			return;
		}
		radius = Math.max(2, mc.gameSettings.renderDistanceFine / 16);
		renderChunksWide = radius * 2 + 1;
		renderers = new RenderChunk[renderChunksWide * renderChunksWide * renderChunksTall];
		// Each renderer uses three lists: its two passes and its outline.
		glRenderListBase = GL11.glGenLists(renderers.length * 3);
		int index = 0;
		for (int x = 0; x < renderChunksWide; ++x)
		{
			for (int y = 0; y < renderChunksTall; ++y)
			{
				for (int z = 0; z < renderChunksWide; ++z)
				{
					renderers[index] = updater.createRenderChunk(theWorld, tileEntities, x * 16, y * 16, z * 16, glRenderListBase + index * 3);
					renderers[index].chunkIndex = index;
					++index;
				}
			}
		}
		Entity view = mc.renderViewEntity;
		centerChunkX = view == null ? 0 : MathHelper.floorDouble(view.posX) >> 4;
		centerChunkZ = view == null ? 0 : MathHelper.floorDouble(view.posZ) >> 4;
		placeRenderers();
		chunksToUpdate.clear();
		for (int i = 0; i < renderers.length; ++i)
		{
			renderers[i].markNeedsUpdate();
			chunksToUpdate.add(renderers[i]);
		}
	}

	/**
	 * Gives every renderer its place among the chunk columns within radius of the centre chunk:
	 * grid column i takes the one column whose x is i * 16 modulo the grid width, so when the
	 * centre moves only the renderers of the row left behind move to the far side.
	 */
	public void placeRenderers()
	{
		int size = renderChunksWide * 16;
		int minX = (centerChunkX - radius) * 16;
		int minZ = (centerChunkZ - radius) * 16;
		int index = 0;
		for (int x = 0; x < renderChunksWide; ++x)
		{
			int blockX = minX + Math.floorMod(x * 16 - minX, size);
			for (int y = 0; y < renderChunksTall; ++y)
			{
				for (int z = 0; z < renderChunksWide; ++z)
				{
					int blockZ = minZ + Math.floorMod(z * 16 - minZ, size);
					RenderChunk renderer = renderers[index++];
					boolean waiting = renderer.needsUpdate;
					renderer.setPosition(blockX, y * 16, blockZ);
					if (renderer.needsUpdate && !waiting)
					{
						queue(renderer);
					}
				}
			}
		}
	}

	/**
	 * Puts a renderer that has just been marked on the update list, unless the update thread
	 * already holds it: that update has not started yet, so it builds the renderer as it is now.
	 */
	public void queue(RenderChunk renderer)
	{
		if (!renderer.updating)
		{
			chunksToUpdate.add(renderer);
		}
	}

	/** Makes new renderers when the world changed, and moves them along with the entity. */
	public void followView(Entity view)
	{
		if (Minecraft.getMinecraft().world != theWorld)
		{
			loadRenderers();
		}
		if (renderers.length == 0 || view == null)
		{
			return;
		}
		int chunkX = MathHelper.floorDouble(view.posX) >> 4;
		int chunkZ = MathHelper.floorDouble(view.posZ) >> 4;
		if (chunkX != centerChunkX || chunkZ != centerChunkZ)
		{
			centerChunkX = chunkX;
			centerChunkZ = chunkZ;
			placeRenderers();
		}
	}

	public void clipRenderersByFrustum(MovementListener camera, float partialTicks)
	{
		for (int i = 0; i < renderers.length; ++i)
		{
			renderers[i].updateVisibility(camera);
		}
	}

	/**
	 * Rebuilds waiting renderers through the updater; true when it is done for this frame.
	 */
	public boolean updateRenderers(Entity view, boolean partialUpdates)
	{
		followView(view);
		if (renderers.length == 0)
		{
			return true;
		}
		updater.beforeRender(this, view);
		boolean done = updater.updateRenderers(this, view, partialUpdates);
		updater.afterRender();
		for (int[] mark; (mark = marksFromOtherThreads.poll()) != null;)
		{
			markBlockForRenderUpdate(mark[0], mark[1], mark[2]);
		}
		return done;
	}

	public boolean isStationary(Entity entity)
	{
		return entity.posX == entity.prevPosX && entity.posY == entity.prevPosY && entity.posZ == entity.prevPosZ;
	}

	/** No update is forced to run at once here. */
	public boolean isFullUpdate()
	{
		return false;
	}

	/**
	 * Draws the given pass of every renderer in view, with the camera at the view entity's
	 * interpolated position; returns how many lists were called.
	 */
	public int sortAndRender(Entity view, int pass, float partialTicks)
	{
		followView(view);
		cameraX = view.lastTickPosX + (view.posX - view.lastTickPosX) * partialTicks;
		cameraY = view.lastTickPosY + (view.posY - view.lastTickPosY) * partialTicks;
		cameraZ = view.lastTickPosZ + (view.posZ - view.lastTickPosZ) * partialTicks;
		if (pass == 1)
		{
			// See-through blocks are drawn farthest first, so the nearer ones blend over them.
			sortedRenderers = renderers.clone();
			java.util.Arrays.sort(sortedRenderers, new PathComparator((LivingEntity) view));
		}
		return renderAllRenderLists(pass, partialTicks);
	}

	/** The renderers in the order the see-through pass draws them. */
	public RenderChunk[] sortedRenderers = new RenderChunk[0];

	/**
	 * Draws the given pass from the camera position of the last sortAndRender. The blocks carry
	 * their colour in their vertices, so texturing is off meanwhile.
	 */
	public int renderAllRenderLists(int pass, float partialTicks)
	{
		int count = 0;
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glPushMatrix();
		GL11.glTranslated(RenderChunk.renderOffsetX - cameraX, -cameraY, RenderChunk.renderOffsetZ - cameraZ);
		RenderChunk[] order = pass == 1 && sortedRenderers.length == renderers.length ? sortedRenderers : renderers;
		for (int i = 0; i < order.length; ++i)
		{
			int list = order[i].getDisplayList(pass);
			if (list >= 0)
			{
				GL11.glCallList(list);
				++count;
			}
		}
		GL11.glPopMatrix();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		return count;
	}

	/**
	 * Marks the renderers holding the block or one of its neighbours (whose faces may change) to
	 * be rebuilt. Chunk column cx sits in grid column floorMod(cx, width), when it is in range.
	 */
	public void markBlockForRenderUpdate(int x, int y, int z)
	{
		if (Thread.currentThread() != gameThread)
		{
			marksFromOtherThreads.add(new int[] {x, y, z});
			return;
		}
		if (renderers.length == 0)
		{
			return;
		}
		for (int cx = (x - 1) >> 4; cx <= (x + 1) >> 4; ++cx)
		{
			for (int cy = Math.max(0, (y - 1) >> 4); cy <= Math.min(renderChunksTall - 1, (y + 1) >> 4); ++cy)
			{
				for (int cz = (z - 1) >> 4; cz <= (z + 1) >> 4; ++cz)
				{
					int index = (Math.floorMod(cx, renderChunksWide) * renderChunksTall + cy) * renderChunksWide + Math.floorMod(cz, renderChunksWide);
					RenderChunk renderer = renderers[index];
					if (renderer.posX == cx << 4 && renderer.posZ == cz << 4 && !renderer.needsUpdate)
					{
						renderer.markNeedsUpdate();
						queue(renderer);
					}
				}
			}
		}
	}

	/**
	 * Makes the particle the world names, at a place, with a motion (or, for some, a colour), and
	 * hands it to the particle manager. Names no particle class here stands for make nothing.
	 */
	public void spawnParticle(String name, double x, double y, double z, double vx, double vy, double vz)
	{
		Minecraft mc = Minecraft.getMinecraft();
		World world = mc.world;
		EntityFX particle = null;
		if (name.equals("explode")) particle = new EntityExplodeFX(world, x, y, z, vx, vy, vz);
		else if (name.equals("smoke")) particle = new SplashParticle(world, x, y, z, vx, vy, vz);
		else if (name.equals("largesmoke")) particle = new SplashParticle(world, x, y, z, vx, vy, vz, 2.5F);
		else if (name.equals("splash")) particle = new EntitySplashFX(world, x, y, z, vx, vy, vz);
		else if (name.equals("heart")) particle = new CustomParticle(world, x, y, z, vx, vy, vz);
		else if (name.equals("flame")) particle = new ParticleCloud(world, x, y, z, vx, vy, vz);
		else if (name.equals("portal")) particle = new OrbitParticle(world, x, y, z, vx, vy, vz);
		else if (name.equals("cloud")) particle = new GrowingParticle(world, x, y, z, vx, vy, vz);
		else if (name.equals("townaura")) particle = new EntityAuraFX(world, x, y, z, vx, vy, vz);
		else if (name.equals("reddust")) particle = new DropletParticle(world, x, y, z, (float) vx, (float) vy, (float) vz);
		else if (name.equals("footstep")) particle = new EntityFootStepFX(mc.renderEngine, world, x, y, z);
		else if (name.equals("fireworksSpark")) particle = new EntityFireworkSparkFX(world, x, y, z, vx, vy, vz, mc.effectRenderer);
		else if (name.equals("snowballpoof")) particle = new BlockDustParticle(world, x, y, z, Item.snowball);
		else if (name.equals("slime")) particle = new BlockDustParticle(world, x, y, z, Item.slimeBall);
		else if (name.equals("mobSpell") || name.equals("mobSpellAmbient"))
		{
			// The mob's potion colour comes in the motion's place.
			particle = new SmokeParticle(world, x, y, z, 0.0D, 0.0D, 0.0D);
			particle.setColor((float) vx, (float) vy, (float) vz);
		}
		else if (name.startsWith("iconcrack_"))
		{
			Item item = Item.itemsList[Integer.parseInt(name.substring(10))];
			particle = item == null ? null : new BlockDustParticle(world, x, y, z, vx, vy, vz, item, 0);
		}
		else if (name.startsWith("tilecrack_"))
		{
			String[] parts = name.split("_");
			Block block = Block.blocksList[Integer.parseInt(parts[1])];
			particle = block == null ? null : new EntityDiggingFX(world, x, y, z, vx, vy, vz, block, Integer.parseInt(parts[2]));
		}
		if (particle != null)
		{
			mc.effectRenderer.addEffect(particle);
		}
	}

	/**
	 * A sound and particle event of a block: 2001 is a block broken (data: its id and its
	 * metadata times 4096), which shows its crumbs and plays its breaking sound; 1005 a jukebox's
	 * record (data: the disc's item id, 0 when it is taken out), which starts or stops there.
	 */
	public void playAuxSFX(EntityPlayer player, int type, int x, int y, int z, int data)
	{
		Minecraft mc = Minecraft.getMinecraft();
		if (type == 2001)
		{
			int blockId = data & 4095;
			Block block = Block.blocksList[blockId];
			if (block != null)
			{
				mc.world.playSound(x + 0.5D, y + 0.5D, z + 0.5D, block.stepSound.getName(), block.stepSound.getFirst(), block.stepSound.getSecond(), false);
			}
			mc.effectRenderer.addBlockDestroyEffects(x, y, z, blockId, data >> 12 & 255);
		}
		else if (type == 1005)
		{
			Item disc = data > 0 && data < Item.itemsList.length ? Item.itemsList[data] : null;
			mc.world.playRecord(disc instanceof RecordItem ? ((RecordItem) disc).recordName : null, x, y, z);
		}
	}

	/** The sky is the clear colour. */
	public void renderSky(float partialTicks)
	{
	}

	/** There are no clouds. */
	public void renderClouds(float partialTicks)
	{
	}

	public boolean hasCloudFog(double x, double y, double z, float partialTicks)
	{
		return false;
	}

	/**
	 * Draws the entities in view (the view entity itself only when seen from outside) through
	 * their renderers, then the block entities of the built chunks through theirs.
	 */
	public void renderEntities(Vec3Type position, MovementListener camera, float partialTicks)
	{
		Minecraft mc = Minecraft.getMinecraft();
		Entity view = mc.renderViewEntity;
		RenderManager.instance.cacheRenderState(theWorld, mc.renderEngine, mc.fontRenderer, mc.renderViewEntity, mc.pointedEntityLiving, mc.gameSettings, partialTicks);
		RenderDispatcher.instance.cacheActiveRenderInfo(theWorld, mc.renderEngine, mc.fontRenderer, mc.renderViewEntity, partialTicks);
		RenderManager.renderPosX = RenderDispatcher.cameraX = view.lastTickPosX + (view.posX - view.lastTickPosX) * partialTicks;
		RenderManager.renderPosY = RenderDispatcher.cameraY = view.lastTickPosY + (view.posY - view.lastTickPosY) * partialTicks;
		RenderManager.renderPosZ = RenderDispatcher.cameraZ = view.lastTickPosZ + (view.posZ - view.lastTickPosZ) * partialTicks;
		for (int i = 0; i < theWorld.loadedEntityList.size(); ++i)
		{
			Entity entity = (Entity) theWorld.loadedEntityList.get(i);
			if ((entity != view || mc.gameSettings.thirdPersonView != 0) && camera.canSee(entity.boundingBox))
			{
				RenderManager.instance.renderEntity(entity, partialTicks);
			}
		}
		for (int i = 0; i < tileEntities.size(); ++i)
		{
			RenderDispatcher.instance.renderTileEntity((TileEntity) tileEntities.get(i), partialTicks);
		}
	}

	/**
	 * What the drawing modules mark, over the blocks: ESP's boxes round entities and Tracers'
	 * lines to them (each in its mode), ChestFinder's boxes round chests, BlockESP's round the
	 * listed blocks, and the waypoints, each in its colour.
	 */
	public void renderModules(float partialTicks)
	{
		if (theWorld == null)
		{
			return;
		}
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glLineWidth(2.0F);
		GL11.glPushMatrix();
		GL11.glTranslated(-cameraX, -cameraY, -cameraZ);
		for (Object object : theWorld.loadedEntityList)
		{
			Entity entity = (Entity) object;
			double dx = (entity.posX - entity.lastTickPosX) * (partialTicks - 1.0F);
			double dy = (entity.posY - entity.lastTickPosY) * (partialTicks - 1.0F);
			double dz = (entity.posZ - entity.lastTickPosZ) * (partialTicks - 1.0F);
			AxisAlignedBB box = entity.boundingBox.getOffsetBoundingBox(dx, dy, dz);
			setColor(getColor(entity));
			if (ModuleList.esp.isEnabled() && ModuleList.esp.targets(entity))
			{
				drawBoundingBox(box);
			}
			if (ModuleList.tracers.isEnabled() && ModuleList.tracers.targets(entity))
			{
				Tessellator tessellator = Tessellator.instance;
				tessellator.startDrawing(GL11.GL_LINES);
				tessellator.addVertex(cameraX, cameraY, cameraZ);
				tessellator.addVertex((box.minX + box.maxX) / 2.0D, (box.minY + box.maxY) / 2.0D, (box.minZ + box.maxZ) / 2.0D);
				tessellator.draw();
			}
		}
		if (ModuleList.chestfinder.isEnabled())
		{
			setColor(ClientMain.colors.chest);
			for (Object object : theWorld.loadedTileEntityList)
			{
				if (object instanceof ChestEntity)
				{
					TileEntity chest = (TileEntity) object;
					drawBoundingBox(AxisAlignedBB.getBoundingBox(chest.xCoord, chest.yCoord, chest.zCoord, chest.xCoord + 1, chest.yCoord + 1, chest.zCoord + 1));
				}
			}
		}
		if (ModuleList.blockesp.isEnabled())
		{
			setColor(ClientMain.colors.secondary);
			for (RenderChunk renderer : renderers)
			{
				for (int[] block : renderer.blockEspBlocks)
				{
					drawBoundingBox(AxisAlignedBB.getBoundingBox(block[0], block[1], block[2], block[0] + 1, block[1] + 1, block[2] + 1));
				}
			}
		}
		if (ModuleList.waypoints.isEnabled())
		{
			for (String name : ClientMain.waypointManager.keys())
			{
				ConfigEntry waypoint = ClientMain.waypointManager.get(name);
				setColor(waypoint.key);
				drawBoundingBox(AxisAlignedBB.getBoundingBox(waypoint.x, waypoint.y, waypoint.z, waypoint.x + 1, waypoint.y + 2, waypoint.z + 1));
			}
		}
		GL11.glPopMatrix();
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	/**
	 * The mod's colour for an entity: friends, enemies, sneaking and other players in theirs,
	 * hostile and other mobs in theirs.
	 */
	public static ColorCode getColor(Entity entity)
	{
		Colors colors = ClientMain.colors;
		if (entity instanceof EntityPlayer)
		{
			String name = ((EntityPlayer) entity).username;
			return ClientMain.friends.getNames().contains(name) ? colors.friend : ClientMain.enemies.getNames().contains(name) ? colors.enemy : entity.isSneaking() ? colors.sneaking : colors.defaultColor;
		}
		return entity instanceof IMob ? colors.mobAggressive : colors.mobPassive;
	}

	public static void setColor(ColorCode color)
	{
		GL11.glColor4f(color.getRed(), color.getGreen(), color.getBlue(), 1.0F);
	}

	/** No block damage is drawn. */
	public void drawBlockDamageTexture(Tessellator tessellator, Entity view, float partialTicks)
	{
	}

	/**
	 * Outlines the block the player points at.
	 */
	public void drawSelectionBox(EntityPlayer player, TileOrEntityRef target, int pass, float partialTicks)
	{
		if (pass != 0 || target.type != EnumMovingObjectType.TILE || theWorld == null || theWorld.getBlockId(target.x, target.y, target.z) == 0)
		{
			return;
		}
		double x = player.lastTickPosX + (player.posX - player.lastTickPosX) * partialTicks;
		double y = player.lastTickPosY + (player.posY - player.lastTickPosY) * partialTicks;
		double z = player.lastTickPosZ + (player.posZ - player.lastTickPosZ) * partialTicks;
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f(0.0F, 0.0F, 0.0F, 0.4F);
		GL11.glLineWidth(2.0F);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDepthMask(false);
		double grow = 0.002D;
		drawBoundingBox(AxisAlignedBB.getBoundingBox(target.x - grow - x, target.y - grow - y, target.z - grow - z, target.x + 1 + grow - x, target.y + 1 + grow - y, target.z + 1 + grow - z));
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
	}

	/**
	 * Draws the twelve edges of the box as lines.
	 */
	public static void drawBoundingBox(AxisAlignedBB box)
	{
		Tessellator tessellator = Tessellator.instance;
		tessellator.startDrawing(GL11.GL_LINES);
		double[] xs = {box.minX, box.maxX};
		double[] ys = {box.minY, box.maxY};
		double[] zs = {box.minZ, box.maxZ};
		for (int a = 0; a < 2; ++a)
		{
			for (int b = 0; b < 2; ++b)
			{
				tessellator.addVertex(xs[0], ys[a], zs[b]);
				tessellator.addVertex(xs[1], ys[a], zs[b]);
				tessellator.addVertex(xs[a], ys[0], zs[b]);
				tessellator.addVertex(xs[a], ys[1], zs[b]);
				tessellator.addVertex(xs[a], ys[b], zs[0]);
				tessellator.addVertex(xs[a], ys[b], zs[1]);
			}
		}
		tessellator.draw();
	}
}

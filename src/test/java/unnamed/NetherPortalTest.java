package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The trip to the nether in a creative world: a lit obsidian frame becomes a portal, standing in
 * it takes the player to the nether, where a portal back stands; the nether is saved in its own
 * folder and read back.
 */
public class NetherPortalTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Builds a frame along x beside the player, on a floor of obsidian, and lights it; its inside's bottom corner. */
	static int[] buildAndLightPortal(Minecraft mc)
	{
		World world = mc.world;
		int x = MathHelper.floorDouble(mc.thePlayer.posX) + 3;
		int z = MathHelper.floorDouble(mc.thePlayer.posZ);
		int y = world.getHeightValue(x, z) + 1;
		for (int across = -1; across <= 2; ++across)
		{
			for (int up = -1; up <= 3; ++up)
			{
				boolean frame = across == -1 || across == 2 || up == -1 || up == 3;
				world.setBlock(x + across, y + up, z, frame ? Block.obsidian.blockID : 0);
			}
		}
		ItemStack flint = new ItemStack(Item.flintAndSteel);
		assertTrue(flint.getItem().onItemUse(flint, mc.thePlayer, world, x, y - 1, z, 1, 0.5F, 1.0F, 0.5F));
		return new int[] {x, y, z};
	}

	/** The lowest portal block within four blocks of the entity. */
	static int[] findPortal(World world, Entity entity)
	{
		int x = MathHelper.floorDouble(entity.posX), y = MathHelper.floorDouble(entity.boundingBox.minY), z = MathHelper.floorDouble(entity.posZ);
		for (int dy = -4; dy <= 4; ++dy)
		{
			for (int dx = -4; dx <= 4; ++dx)
			{
				for (int dz = -4; dz <= 4; ++dz)
				{
					if (world.getBlockId(x + dx, y + dy, z + dz) == Block.portal.blockID)
					{
						return new int[] {x + dx, y + dy, z + dz};
					}
				}
			}
		}
		throw new AssertionError("no portal near " + x + " " + y + " " + z);
	}

	static void tick(Minecraft mc, int ticks)
	{
		for (int i = 0; i < ticks; ++i)
		{
			mc.world.tick();
		}
	}

	@Test
	public void litFrameTakesThePlayerToTheNetherAndBackAndTheNetherIsSavedInItsFolder()
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.CREATIVE, true, WorldType.DEFAULT));
		tick(mc, 20);
		int[] portal = buildAndLightPortal(mc);
		for (int up = 0; up < 3; ++up)
		{
			assertEquals(Block.portal.blockID, mc.world.getBlockId(portal[0], portal[1] + up, portal[2]));
			assertEquals(Block.portal.blockID, mc.world.getBlockId(portal[0] + 1, portal[1] + up, portal[2]));
		}

		mc.thePlayer.setLocationAndAngles(portal[0] + 0.5D, portal[1] + mc.thePlayer.yOffset, portal[2] + 0.5D, 0.0F, 0.0F);
		tick(mc, 2);
		assertEquals(-1, mc.world.provider.dimensionId);
		assertTrue(mc.world instanceof TemplateCopy);
		assertTrue(mc.world.loadedEntityList.contains(mc.thePlayer));
		int[] back = findPortal(mc.world, mc.thePlayer);
		assertEquals(portal[0] / 8, back[0], 16);

		// Out of the portal a while, then into it: home again, beside the first portal.
		mc.thePlayer.portalCooldown = 0;
		mc.thePlayer.setLocationAndAngles(back[0] + 0.5D, back[1] + mc.thePlayer.yOffset, back[2] + 0.5D, 0.0F, 0.0F);
		tick(mc, 2);
		assertEquals(0, mc.world.provider.dimensionId);
		assertEquals(portal[0], mc.thePlayer.posX, 2.0D);

		World nether = ((WorldServer) mc.world).server.worldServerForDimension(-1);
		mc.world.sendQuittingDisconnectingPacket();
		mc.loadWorld(null);
		assertTrue(new File(folder.getRoot(), "saves/world/DIM-1/region").list().length > 0);
		mc.launchIntegratedServer("world", "World", null);
		World reopened = ((WorldServer) mc.world).server.worldServerForDimension(-1);
		assertEquals(Block.portal.blockID, reopened.getBlockId(back[0], back[1], back[2]));
		for (int dx = -8; dx <= 8; ++dx)
		{
			for (int dy = -8; dy <= 8; ++dy)
			{
				assertEquals(nether.getBlockId(back[0] + dx, back[1] + dy, back[2]), reopened.getBlockId(back[0] + dx, back[1] + dy, back[2]));
			}
		}
	}
}

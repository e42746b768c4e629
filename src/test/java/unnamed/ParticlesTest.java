/*
 * Plays one attack-key press in a creative world, on the block next to the player, and then counts
 * the effect renderer's particles by class through count, which walks every layer list. Next, a
 * primed TNT is spawned in the server's world ten blocks up. After 40 ticks, both explosion and
 * splash particles must be present on the client side.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParticlesTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	static int count(Minecraft mc, Class<?> type)
	{
		int n = 0;
		for (java.util.List<EntityFX> layer : mc.effectRenderer.layers)
		{
			for (EntityFX particle : layer)
			{
				n += type.isInstance(particle) ? 1 : 0;
			}
		}
		return n;
	}

	@Test
	public void aBlockHitWithTheAttackKeyBreaksIntoCrumbsAndAFallingTntCartExplodesIntoSmoke()
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.CREATIVE, true, WorldType.DEFAULT));
		WorldClient world = mc.world;
		int x = (int) Math.floor(mc.thePlayer.posX) + 2;
		int z = (int) Math.floor(mc.thePlayer.posZ);
		int y = world.getHeightValue(x, z) - 1;
		int id = world.getBlockId(x, y, z);
		// y is one below the column's height value. The hit point is the centre of that block's
		// top face, and the id read just above it is asserted to be a real block.
		mc.objectMouseOver = new TileOrEntityRef(x, y, z, 1, world.getWorldVec3Pool().obtain(x + 0.5D, y + 1.0D, z + 0.5D));

		TrackedEntry.incrementCount(mc.gameSettings.keyBindAttack.id);
		mc.clickMouseButtons();
		assertEquals(0, world.getBlockId(x, y, z));
		assertEquals(64, count(mc, EntityDiggingFX.class));
		assertTrue(id > 0);
		// After 41 renderer updates no particle remains, so none of the 64 crumbs outlives that
		// many updates.
		for (int tick = 0; tick < 41; tick++)
		{
			mc.effectRenderer.updateEffects();
		}
		assertEquals(0, mc.effectRenderer.countParticles());

		World server = mc.getIntegratedServer().worldServerForDimension(0);
		server.spawnEntityInWorld(new PrimedTnt(server, x + 0.5D, y + 10.0D, z + 0.5D));
		WorldRoundTripTest.tick(mc, 40);
		assertTrue(count(mc, EntityExplodeFX.class) > 0);
		assertTrue(count(mc, SplashParticle.class) > 80);
	}
}

/*
 * Builds a world from an anonymous World whose only solid blocks are hard-coded, spawns an
 * EntityPlayerSP in it, and advances only that player's onUpdate, never the world. The tests check
 * landing and fall damage, collision against a wall, and that an NBT save and load gives back the
 * same state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class EntityPlayerTest
{
	private World world;
	private EntityPlayer player;

	/**
	 * A world whose only blocks are those the test puts in its table: a stone block at (0, 60, 0)
	 * and a stone wall at x = 3 for y 61 and 62.
	 */
	@Before
	public void setUp()
	{
		world = new World(new WorldInfo(new NBTTagCompound()), new OverworldProvider())
		{
			public int getBlockId(int x, int y, int z)
			{
				// && binds tighter than ||, so this reads as the single block, or the two-block
				// wall at x 3.
				if (x == 0 && y == 60 && z == 0 || x == 3 && (y == 61 || y == 62) && z == 0)
				{
					return Block.stone.blockID;
				}
				return 0;
			}

			public int getBlockMetadata(int x, int y, int z)
			{
				return 0;
			}
		};
		player = new EntityPlayerSP(world, "tester");
		world.spawnEntityInWorld(player);
	}

	private void tick(int times)
	{
		for (int i = 0; i < times; ++i)
		{
			player.onUpdate();
		}
	}

	@Test
	public void fallsOntoTheBlockAndStaysOnIt()
	{
		player.setLocationAndAngles(0.5D, 70.0D, 0.5D, 0.0F, 0.0F);
		tick(40);

		assertTrue(player.onGround);
		// The block at y 60 has its top at 61, where the player's feet must rest.
		assertEquals(61.0D, player.boundingBox.minY, 1.0E-6D);
		double y = player.posY;
		tick(20);
		// Twenty further ticks with no change show the player stays put once landed.
		assertEquals(y, player.posY, 0.0D);
		// A fall of about 7.4 blocks hurts: health is no longer full.
		assertTrue(player.getHealth() < 20.0F);
	}

	@Test
	public void walkingIntoAWallStopsAtItsFace()
	{
		player.setLocationAndAngles(1.5D, 61.0D + player.yOffset, 0.5D, 0.0F, 0.0F);
		// The wall fills x 3 to 4, so a 2-block move from x 1.5 must stop with the box's east face
		// at 3.0.
		player.moveEntity(2.0D, 0.0D, 0.0D);

		assertTrue(player.isCollidedHorizontally);
		assertEquals(3.0D, player.boundingBox.maxX, 1.0E-6D);
		// The collision also zeroes the x motion.
		assertEquals(0.0D, player.motionX, 0.0D);
	}

	@Test
	public void positionAndStateRoundTripThroughNbt()
	{
		player.setLocationAndAngles(0.5D, 70.0D, 0.5D, 90.0F, 10.0F);
		tick(40);
		NBTTagCompound tag = new NBTTagCompound();
		player.saveEntity(tag);

		EntityPlayer loaded = new EntityPlayerSP(world, "tester");
		// Loaded into a new player object, so each value asserted must have come through the tag.
		loaded.loadEntity(tag);

		assertEquals(player.posX, loaded.posX, 0.0D);
		assertEquals(player.posY, loaded.posY, 1.0E-6D);
		assertEquals(player.posZ, loaded.posZ, 0.0D);
		assertEquals(player.rotationYaw, loaded.rotationYaw, 0.0F);
		assertEquals(player.getHealth(), loaded.getHealth(), 0.0F);
		assertEquals(player.boundingBox.minY, loaded.boundingBox.minY, 1.0E-6D);
		assertFalse(loaded.isDead);
	}
}

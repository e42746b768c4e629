/*
 * Tests the server's player object without a full server run. setUp gives it a small world whose
 * only blocks are a stone floor at y 60, and a connection that keeps every packet instead of
 * sending it, so each test reads back in order what the player was sent. The tests cover chest
 * window ids and closing, the wrap of window ids, batching of removed entity ids and sending
 * experience that raises no level.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ServerPlayerTest
{
	/**
	 * Filled by the connection set in setUp and read by each test in send order.
	 */
	private final List sent = new ArrayList();
	private ServerPlayer player;

	/**
	 * An empty server world with a stone floor at y 60, and a connection that keeps what the
	 * player is sent.
	 */
	@Before
	public void setUp()
	{
		MinecraftServer server = new MinecraftServer();
		// Every block lookup returns stone at y 60 and air elsewhere, with metadata 0, and the top
		// block is always at 61, so no chunks have to load.
		World world = new WorldServer(server, new WorldInfo(new NBTTagCompound()), new OverworldProvider())
		{
			public int getBlockId(int x, int y, int z)
			{
				return y == 60 ? Block.stone.blockID : 0;
			}

			public int getBlockMetadata(int x, int y, int z)
			{
				return 0;
			}

			public int getTopSolidOrLiquidBlock(int x, int z)
			{
				return 61;
			}
		};
		player = new ServerPlayer(server, world, "tester", new ProgressTracker(world));
		player.connection = new NetServerHandler(null, player)
		{
			public void sendPacket(PacketType packet)
			{
				sent.add(packet);
			}
		};
	}

	@Test
	public void aChestWindowGetsTheSentIdAndClosingReturnsToTheInventory()
	{
		EnderChestInventory chest = player.enderChest;
		// Opening the chest takes the next window id, 1 for a new player, which the open packet,
		// the ability counter and the later close packet all carry.
		player.displayGUIChest(chest);

		Packet100OpenWindow open = (Packet100OpenWindow) sent.get(0);
		assertEquals(1, open.windowId);
		assertEquals(0, open.inventoryType);
		assertEquals(chest.getSizeInventory(), open.slotsCount);
		assertEquals(1, player.currentAbility.counter);

		// Resetting sends a close message as the last packet and puts the player back on his
		// default ability.
		player.resetAbility();
		ByteTag close = (ByteTag) sent.get(sent.size() - 1);
		assertEquals(1, close.data);
		assertSame(player.defaultAbility, player.currentAbility);
	}

	@Test
	public void windowIdsWrapAfterOneHundred()
	{
		// After 100 increments from the start the id is 100; the 101st wraps it to 1.
		for (int i = 0; i < 100; ++i)
		{
			player.incrementWindowId();
		}
		assertEquals(100, player.nextWindowId);
		player.incrementWindowId();
		assertEquals(1, player.nextWindowId);
	}

	@Test
	public void removedEntityIdsGoOutInBatchesOfAtMost127()
	{
		for (int i = 0; i < 200; ++i)
		{
			// 200 ids are queued; one update sends them as 127 and then 73, the second batch
			// starting at id 127, and empties the queue.
			player.destroyedEntityIds.add(i);
		}
		player.onUpdate();

		List batches = new ArrayList();
		for (Object packet : sent)
		{
			if (packet instanceof Packet29DestroyEntity)
			{
				batches.add(((Packet29DestroyEntity) packet).entityIds);
			}
		}
		assertEquals(2, batches.size());
		assertEquals(127, ((int[]) batches.get(0)).length);
		assertEquals(73, ((int[]) batches.get(1)).length);
		assertEquals(127, ((int[]) batches.get(1))[0]);
		assertTrue(player.destroyedEntityIds.isEmpty());
	}

	@Test
	public void experienceThatRaisesNoLevelIsStillSent()
	{
		// The first tick sends the starting state, which is cleared so only what follows the
		// experience gain is checked.
		player.tick();
		sent.clear();
		player.addExperience(5);
		player.tick();

		// The last experience packet is kept, and it must show level 0 with a total of 5.
		Packet43Experience xp = null;
		for (Object packet : sent)
		{
			if (packet instanceof Packet43Experience)
			{
				xp = (Packet43Experience) packet;
			}
		}
		assertNotNull(xp);
		assertEquals(0, xp.experienceLevel);
		assertEquals(5, xp.experienceTotal);
	}
}

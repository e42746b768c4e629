/*
 * Tests village bookkeeping and villager trading. Door positions fix a village's center and
 * radius, and player reputations are clamped and mark hostility. Random trades follow each item's
 * price range. A villager's offers survive an NBT write and read, and a paid trade updates its
 * restock state and riches.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

public class VillageTest
{
	@Test
	public void doorsSetCenterAndRadius()
	{
		Village village = new Village();
		VillageDoorInfo west = new VillageDoorInfo(0, 64, 0, 1, 0, 7);
		VillageDoorInfo east = new VillageDoorInfo(10, 66, -4, 0, 1, 9);
		village.addDoor(west);
		village.addDoor(east);

		// The center is the mean of the two doors: x is (0 + 10) / 2 = 5, y is (64 + 66) / 2 = 65,
		// and z is (0 - 4) / 2 = -2.
		assertEquals(5, village.getCenter().x);
		assertEquals(65, village.getCenter().y);
		assertEquals(-2, village.getCenter().z);
		// The farthest door is only about 5.5 blocks out, so the radius stays at its floor of 32.
		assertEquals(32, village.getRadius());
		assertEquals(9, village.stable);
		// A lookup one block above a door's y (67 for the door at 66) still finds it, but a lookup
		// two above does not.
		assertSame(east, village.getDoorAt(10, 67, -4));
		assertNull(village.getDoorAt(10, 68, -4));
		// (1, 64, 1) is about 1.4 blocks from the west door and about 10.5 from the east one.
		assertSame(west, village.getNearestDoor(1, 64, 1));
	}

	@Test
	public void reputationIsClampedAndMarksHostilePlayers()
	{
		Village village = new Village();
		// Changes are clamped: -40 stops at -30 and +25 stops at 10, and the clamped value is
		// returned.
		assertEquals(-30, village.changeReputation("thief", -40));
		assertEquals(10, village.changeReputation("friend", 25));
		assertTrue(village.isHostile("thief"));
		assertFalse(village.isHostile("friend"));
		assertFalse(village.isHostile("stranger"));

		village.changeAllReputations(16);
		// Shifting every reputation by 16 moves -30 to -14, while the friend already at 10 stays
		// there, so 10 is the ceiling. At -14 the thief is no longer hostile.
		assertEquals(-14, village.getPlayerReputation("thief"));
		assertEquals(10, village.getPlayerReputation("friend"));
		assertFalse(village.isHostile("thief"));
	}

	@Test
	public void deltaTradesFollowTheSignOfTheRange()
	{
		// A fixed seed makes the 20 rounds repeat the same draws on every run.
		Random random = new Random(1L);

		for (int i = 0; i < 20; ++i)
		{
			RecipeList list = new RecipeList();
			// A negative range: one currency buys 3 or 4 of the item.
			VillagerEntity.addRandomDeltaTrade(list, Item.ITEM_43.itemID, random, 1.0F);
			// A positive range: one item costs 7 to 10 currency.
			VillagerEntity.addRandomDeltaTrade(list, Item.ITEM_21.itemID, random, 1.0F);
			assertEquals(2, list.size());

			TradeOffer cheap = (TradeOffer) list.get(0);
			assertEquals(Item.CURRENCY.itemID, cheap.getBuy().itemID);
			assertEquals(1, cheap.getBuy().stackSize);
			assertEquals(Item.ITEM_43.itemID, cheap.getSell().itemID);
			assertTrue(cheap.getSell().stackSize == 3 || cheap.getSell().stackSize == 4);

			TradeOffer dear = (TradeOffer) list.get(1);
			assertEquals(Item.CURRENCY.itemID, dear.getBuy().itemID);
			assertTrue(dear.getBuy().stackSize >= 7 && dear.getBuy().stackSize <= 10);
			assertEquals(1, dear.getSell().stackSize);
		}
		// An item without a range costs one currency; a range of (1, 1) always gives 1.
		assertEquals(1, VillagerEntity.randomDelta(Item.ITEM_60.itemID, random));
		assertEquals(1, VillagerEntity.randomCount(Item.ITEM_07.itemID, random));
	}
	@Test
	public void villagerOffersSurviveASaveAndTheNewestTradeSchedulesARestock()
	{
		World world = new World(new WorldInfo(new NBTTagCompound()), new OverworldProvider());
		VillagerEntity villager = new VillagerEntity(world, 3);
		RecipeList offers = villager.getTradeList();
		assertEquals(1, offers.size());
		TradeOffer offer = (TradeOffer) offers.get(0);

		NBTTagCompound tag = new NBTTagCompound();
		villager.writeEntityToNBT(tag);
		VillagerEntity loaded = new VillagerEntity(world);
		loaded.readEntityFromNBT(tag);
		assertEquals(3, loaded.getProfession());
		assertEquals(1, loaded.getTradeList().size());
		assertTrue(offer.isSameAs((TradeOffer) loaded.getTradeList().get(0)));

		// Paying currency for the newest offer adds to riches and schedules a restock.
		TradeOffer paid = new TradeOffer(new ItemStack(Item.CURRENCY, 5), new ItemStack(Item.ITEM_21));
		villager.offers.add(paid);
		villager.onTrade(paid);
		assertTrue(villager.shouldRestock);
		assertEquals(40, villager.restockCountdown);
		// Riches grow by the 5 currency paid, and the offer counts one use.
		assertEquals(5, villager.riches);
		assertEquals(1, paid.uses);
	}
}

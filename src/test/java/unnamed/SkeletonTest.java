/*
 * Tests the skeleton on a bare world: its type, and the attack goal chosen from what it holds.
 * setSkeletonType changes fire immunity and width together, and the type is saved in NBT under
 * SkeletonType and restored by reading. Setting held equipment swaps which of the two attack goals
 * sits at priority 4 of the goal selector.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The skeleton: its type (size and fire immunity, kept through a save) and the attack goal its
 * held item picks.
 */
public class SkeletonTest
{
	/**
	 * A world built from an empty compound, with no server, is enough to create and read
	 * skeletons.
	 */
	private static World world()
	{
		return new World(new WorldInfo(new NBTTagCompound()), new OverworldProvider());
	}

	/** How many of the goals at priority 4 are this one. */
	private static int goalsAt4(Skeleton skeleton, EntityAIBase goal)
	{
		int count = 0;
		for (Object entry : skeleton.goalSelector.entries)
		{
			SlotEntry slot = (SlotEntry) entry;
			if (slot.index == 4 && slot.slot == goal)
			{
				count++;
			}
		}
		return count;
	}

	@Test
	public void typeOneIsLargerFireImmuneAndSurvivesASave()
	{
		Skeleton skeleton = new Skeleton(world());
		skeleton.setSkeletonType(1);
		assertTrue(skeleton.fireImmune);
		// Type 1 has width 0.72 against 0.6 for type 0, 1.2 times as wide.
		assertEquals(0.72F, skeleton.width, 1.0E-6F);

		NBTTagCompound tag = new NBTTagCompound();
		skeleton.writeEntityToNBT(tag);
		assertEquals(1, tag.getByte("SkeletonType"));
		Skeleton loaded = new Skeleton(world());
		loaded.readEntityFromNBT(tag);
		assertEquals(1, loaded.getSkeletonType());
		assertTrue(loaded.fireImmune);

		// Setting type 0 again must undo both changes, so the type setter and not only the NBT
		// read controls them.
		loaded.setSkeletonType(0);
		assertFalse(loaded.fireImmune);
		assertEquals(0.6F, loaded.width, 1.0E-6F);
	}

	@Test
	public void heldBowPicksTheBowGoalAndAnythingElseMelee()
	{
		Skeleton skeleton = new Skeleton(world());
		assertEquals(1, goalsAt4(skeleton, skeleton.meleeAttackGoal));
		assertEquals(0, goalsAt4(skeleton, skeleton.bowAttackGoal));

		// Equipment slot 0 is the held item: a bow swaps the melee goal out for the bow goal, and
		// a sword swaps it back.
		skeleton.setEquipment(0, new ItemStack(Item.bow));
		assertEquals(0, goalsAt4(skeleton, skeleton.meleeAttackGoal));
		assertEquals(1, goalsAt4(skeleton, skeleton.bowAttackGoal));

		skeleton.setEquipment(0, new ItemStack(Item.SWORD));
		assertEquals(1, goalsAt4(skeleton, skeleton.meleeAttackGoal));
		assertEquals(0, goalsAt4(skeleton, skeleton.bowAttackGoal));
	}
}

/*
 * Builds a bare world on a `ChunkProviderServer` and spawns two pigs one block apart. It puts both
 * in love and runs a `MateGoal` for one of them until it stops continuing, capped at 100 ticks. It
 * then counts three pigs nearby and checks the new one's age and the parents' ages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The pigs' mating goal: two pigs in love close together get a piglet after 60 ticks, and neither
 * parent stays in love.
 */
public class MateGoalTest
{
	@Test
	public void twoPigsInLoveGetOnePigletAndLeaveLove()
	{
		World world = new World(new WorldInfo(new NBTTagCompound()), new OverworldProvider());
		// Gives the world a chunk provider so the pigs can be spawned and find blocks around them.
		world.chunkProvider = new ChunkProviderServer(world, null, world.provider.createChunkGenerator());
		PigEntity pig = new PigEntity(world);
		PigEntity mate = new PigEntity(world);
		pig.setPosition(0.5D, 64.0D, 0.5D);
		mate.setPosition(1.5D, 64.0D, 0.5D);
		world.spawnEntityInWorld(pig);
		world.spawnEntityInWorld(mate);
		// Feeding puts a pig in love.
		pig.resetInLove();
		mate.resetInLove();

		MateGoal goal = new MateGoal(pig, 1.0D);
		// `shouldExecute` picks the other pig in love and stores it in `goal.mate`.
		assertTrue(goal.shouldExecute());
		assertSame(mate, goal.mate);
		for (int tick = 0; tick < 100 && goal.continueExecuting(); tick++)
		{
			goal.updateTask();
		}

		assertEquals(3, world.getEntitiesWithinAABB(PigEntity.class, pig.boundingBox.expand(8.0D, 8.0D, 8.0D)).size());
		// Takes the third entity in the list, which is expected to be the piglet, spawned after
		// the two parents.
		PigEntity piglet = (PigEntity) world.getEntitiesWithinAABB(PigEntity.class, pig.boundingBox.expand(8.0D, 8.0D, 8.0D)).get(2);
		// The piglet starts at -24000. Both parents are set to 6000, which is why the goal cannot
		// start again below.
		assertEquals(-24000, piglet.getAge());
		assertEquals(6000, pig.getAge());
		assertEquals(6000, mate.getAge());
		assertFalse(pig.isInLove());
		assertFalse(mate.isInLove());
		assertFalse(goal.shouldExecute());
	}
}

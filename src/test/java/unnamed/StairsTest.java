/*
 * Builds a world whose only non-air block is a cobblestone stair with metadata 0 at (0, 64, 0). It
 * asks the stair for its collision boxes inside a query box that wholly contains it and checks for
 * two: the lower slab and one raised step.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A stair stops movement with its lower half and with the raised step on the side its
 * direction names.
 */
public class StairsTest
{
	@Test
	public void loneStairCollidesWithItsSlabAndItsStep()
	{
		World world = new World(new WorldInfo(new NBTTagCompound()), new OverworldProvider())
		{
			public int getBlockId(int x, int y, int z)
			{
				// Every other position reads as 0, so only the stair's own boxes can enter the
				// list.
				return x == 0 && y == 64 && z == 0 ? Block.stairsCobblestone.blockID : 0;
			}

			public int getBlockMetadata(int x, int y, int z)
			{
				return 0;
			}
		};
		List boxes = new ArrayList();

		Block.stairsCobblestone.addCollisionBoxesToList(world, 0, 64, 0, AxisAlignedBB.getBoundingBox(-2, 62, -2, 2, 66, 2), boxes, null);

		assertEquals(2, boxes.size());
		AxisAlignedBB slab = (AxisAlignedBB) boxes.get(0);
		AxisAlignedBB step = (AxisAlignedBB) boxes.get(1);
		assertEquals("0.0 64.0 0.0 1.0 64.5 1.0", slab.minX + " " + slab.minY + " " + slab.minZ + " " + slab.maxX + " " + slab.maxY + " " + slab.maxZ);
		// With metadata 0 the step spans x 0.5 to 1.0 across the upper half, y 64.5 to 65.
		assertEquals("0.5 64.5 0.0 1.0 65.0 1.0", step.minX + " " + step.minY + " " + step.minZ + " " + step.maxX + " " + step.maxY + " " + step.maxZ);
	}
}

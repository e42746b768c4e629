/*
 * Chooses and attaches structure pieces: createRandomComponent picks a piece type by a weighted
 * roll and asks that type for a bounding box, and generateNext adds the resulting piece to the
 * shared children list and lets it add its own neighbours, bounding the recursion by depth and
 * distance. It also exposes a fixed chest loot table.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class VillageGenerator {
	
	public static final LootEntry[] CHEST_LOOT = new LootEntry[]{new LootEntry(Item.LOOT_ITEM_1.itemID, 0, 1, 5, 10), new LootEntry(Item.LOOT_ITEM_2.itemID, 0, 1, 3, 5), new LootEntry(Item.LOOT_ITEM_3.itemID, 0, 4, 9, 5), new LootEntry(Item.LOOT_ITEM_4.itemID, 4, 4, 9, 5), new LootEntry(Item.LOOT_ITEM_5.itemID, 0, 1, 2, 3), new LootEntry(Item.LOOT_ITEM_6.itemID, 0, 3, 8, 10), new LootEntry(Item.LOOT_ITEM_7.itemID, 0, 1, 3, 15), new LootEntry(Item.LOOT_ITEM_8.itemID, 0, 1, 1, 1), new LootEntry(Block.LOOT_BLOCK.blockID, 0, 4, 8, 1), new LootEntry(Item.LOOT_ITEM_9.itemID, 0, 2, 4, 10), new LootEntry(Item.LOOT_ITEM_10.itemID, 0, 2, 4, 10), new LootEntry(Item.LOOT_ITEM_11.itemID, 0, 1, 1, 3), new LootEntry(Item.LOOT_ITEM_12.itemID, 0, 1, 1, 1)};
	
	public static StructurePiece createRandomComponent(List children, Random random, int centerX, int centerY, int centerZ, int side, int depth) {
		// Roll 0 to 99: 80 and up (20 percent) tries a CorridorPiece, 70 to 79 (10 percent) a
		// HallPiece, the rest a MineshaftCorridor; if that type finds no box, null is returned
		// without trying another.
		int roll = random.nextInt(100);
		StructureBoundingBox info;
		
		if (roll >= 80) {
			info = CorridorPiece.createPieceBox(children, random, centerX, centerY, centerZ, side);
			if (info != null) {
				return new CorridorPiece(depth, random, info, side);
			}
		} else if (roll >= 70) {
			info = HallPiece.createPiece(children, random, centerX, centerY, centerZ, side);
			if (info != null) {
				return new HallPiece(depth, random, info, side);
			}
		} else {
			info = MineshaftCorridor.findCorridorBox(children, random, centerX, centerY, centerZ, side);
			if (info != null) {
				return new MineshaftCorridor(depth, random, info, side);
			}
		}
		return null;
	}

	public static StructurePiece generateNext(StructurePiece parent, List children, Random random, int centerX, int centerY, int centerZ, int side, int count) {
		if (count > 8) {
			return null;
		} else if (Math.abs(centerX - parent.getBoundingBox().minX) <= 80 && Math.abs(centerZ - parent.getBoundingBox().minZ) <= 80) {
			StructurePiece component = createRandomComponent(children, random, centerX, centerY, centerZ, side, count + 1);
			if (component != null) {
				// The piece joins children before its addComponents call, so it is already in the
				// list passed on.
				children.add(component);
				component.addComponents(parent, children, random);
			}
			return component;
		}
		return null;
	}
	
	static StructurePiece generateNextComponent(StructurePiece parent, List children, Random random, int centerX, int centerY, int centerZ, int side, int count) {
		return generateNext(parent, children, random, centerX, centerY, centerZ, side, count);
	}
	
	static LootEntry[] getLoot() {
		return CHEST_LOOT;
	}
	
}

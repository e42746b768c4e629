/*
 * Picks and builds structure pieces by weighted random choice from a fixed table, with per-entry
 * spawn counts. reset fills the available list and zeroes the counts. generatePiece checks depth
 * and distance limits, then calls findPiece. findPiece first tries a one-shot forced class, then
 * makes up to five weighted draws over available, building each candidate through createPiece. A
 * placed piece is appended to the caller's list and to the start piece's pendingChildren. The
 * state in available, totalWeight and forcedClass is static and shared, so reset must run before
 * generation, and canPlaceAny must refresh totalWeight before any draw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class PieceTable
{
    /**
     * Fixed table of entries; the same entry objects are reused across runs, so their
     * instancesSpawned counts persist until reset.
     */
    public static final StructureStrongholdPieceWeight[] pieceTypes;
    /**
     * Entries still eligible for drawing; an entry is removed once canSpawnMoreStructures returns
     * false after a placement.
     */
    public static List available;
    public static Class forcedClass;
    /**
     * Sum of pieceWeight over available, recomputed by canPlaceAny and used as the bound of the
     * draw in findPiece.
     */
    static int totalWeight;
    public static final RandomSpawnSetup EMPTY_INFO;

    static
    {
        pieceTypes = new StructureStrongholdPieceWeight[] {
            new StructureStrongholdPieceWeight(ComponentStrongholdStraight.class, 40, 0),
            new StructureStrongholdPieceWeight(SmallHousePiece.class, 5, 5),
            new StructureStrongholdPieceWeight(ComponentStrongholdLeftTurn.class, 20, 0),
            new StructureStrongholdPieceWeight(StructureRoomPiece.class, 20, 0),
            new StructureStrongholdPieceWeight(ComponentStrongholdRoomCrossing.class, 10, 6),
            new StructureStrongholdPieceWeight(VillageHousePiece.class, 5, 5),
            new StructureStrongholdPieceWeight(ComponentStrongholdStairs.class, 5, 5),
            new StructureStrongholdPieceWeight(ComponentStrongholdCrossing.class, 5, 4),
            new StructureStrongholdPieceWeight(WellPiece.class, 5, 4),
            new HighEnumRange(LargeRoomPiece.class, 10, 2),
            new StructureStrongholdPieceWeight3(ComponentStrongholdPortalRoom.class, 20, 1)
        };
        EMPTY_INFO = new RandomSpawnSetup();
    }

    public static void reset()
    {
        // A fresh list is built rather than cleared, so entries removed in a previous run come
        // back.
        available = new ArrayList();
        for(StructureStrongholdPieceWeight wcapieceinfo : pieceTypes)
        {
            wcapieceinfo.instancesSpawned = 0;
            available.add(wcapieceinfo);
        }

        forcedClass = null;
    }

    public static boolean canPlaceAny()
    {
        // True only if some entry has a positive instancesLimit that it has not yet reached;
        // entries with a limit of zero never make this true.
        boolean flag = false;
        totalWeight = 0;
        StructureStrongholdPieceWeight wcapieceinfo;
        // The weight sum includes every available entry, whether or not it sets the flag.
        for(Iterator iterator = available.iterator(); iterator.hasNext(); totalWeight += wcapieceinfo.pieceWeight)
        {
            wcapieceinfo = (StructureStrongholdPieceWeight)iterator.next();
            if(wcapieceinfo.instancesLimit > 0 && wcapieceinfo.instancesSpawned < wcapieceinfo.instancesLimit)
            {
                flag = true;
            }
        }

        return flag;
    }

    public static ComponentStronghold createPiece(Class class1, List list, Random random, int i, int j, int k, int l, int i1)
    {
        // Classes are matched by identity; a class outside this chain leaves the result null.
        ComponentStronghold wcawalkablearea = null;
        if(class1 == ComponentStrongholdStraight.class)
        {
            wcawalkablearea = ComponentStrongholdStraight.findValidPlacement(list, random, i, j, k, l, i1);
        }
        else
        if(class1 == SmallHousePiece.class)
        {
            wcawalkablearea = SmallHousePiece.createPiece(list, random, i, j, k, l, i1);
        }
        else
        if(class1 == ComponentStrongholdLeftTurn.class)
        {
            wcawalkablearea = ComponentStrongholdLeftTurn.findValidPlacement(list, random, i, j, k, l, i1);
        }
        else
        if(class1 == StructureRoomPiece.class)
        {
            wcawalkablearea = StructureRoomPiece.findValidPlacement(list, random, i, j, k, l, i1);
        }
        else
        if(class1 == ComponentStrongholdRoomCrossing.class)
        {
            wcawalkablearea = ComponentStrongholdRoomCrossing.createPiece(list, random, i, j, k, l, i1);
        }
        else
        if(class1 == VillageHousePiece.class)
        {
            wcawalkablearea = VillageHousePiece.createPiece(list, random, i, j, k, l, i1);
        }
        else
        if(class1 == ComponentStrongholdStairs.class)
        {
            wcawalkablearea = ComponentStrongholdStairs.createPiece(list, random, i, j, k, l, i1);
        }
        else
        if(class1 == ComponentStrongholdCrossing.class)
        {
            wcawalkablearea = ComponentStrongholdCrossing.createPiece(list, random, i, j, k, l, i1);
        }
        else
        if(class1 == WellPiece.class)
        {
            wcawalkablearea = WellPiece.createPiece(list, random, i, j, k, l, i1);
        }
        else
        if(class1 == LargeRoomPiece.class)
        {
            wcawalkablearea = LargeRoomPiece.create(list, random, i, j, k, l, i1);
        }
        else
        if(class1 == ComponentStrongholdPortalRoom.class)
        {
            wcawalkablearea = ComponentStrongholdPortalRoom.createPiece(list, random, i, j, k, l, i1);
        }
        return wcawalkablearea;
    }

    public static ComponentStronghold findPiece(ComponentStrongholdStairs2 wcastartscompleted, List list, Random random, int i, int j, int k, int l, int i1)
    {
        if(!canPlaceAny())
        {
            return null;
        }
        // The forced class gets exactly one attempt and is cleared whether or not it succeeds; on
        // null, the weighted draw below still runs.
        if(forcedClass != null)
        {
            ComponentStronghold wcawalkablearea = createPiece(forcedClass, list, random, i, j, k, l, i1);
            forcedClass = null;
            if(wcawalkablearea != null)
            {
                return wcawalkablearea;
            }
        }
        int j1 = 0;
        // Weighted random pick over the available pieces, up to five attempts
        do
        {
            if(j1 >= 5)
            {
                break;
            }
            j1++;
            // For example, with weights 40, 5 and 20 and a draw of 42, the loop gives 42-40=2,
            // then 2-5=-3, so the second entry is picked.
            int k1 = random.nextInt(totalWeight);
            StructureStrongholdPieceWeight wcapieceinfo;
            for(Iterator iterator = available.iterator(); iterator.hasNext();)
            {
                wcapieceinfo = (StructureStrongholdPieceWeight)iterator.next();
                k1 -= wcapieceinfo.pieceWeight;
                if(k1 < 0)
                {
                    // Rejects an entry that fails isValid for this depth, or one that matches the
                    // piece just placed from this start, so the same entry is never chosen twice
                    // in a row; the break starts a new attempt.
                    if(!wcapieceinfo.isValid(i1) || wcapieceinfo == wcastartscompleted.strongholdPieceWeight)
                    {
                        break;
                    }
                    // If this returns null, the loop moves on to the next entries with k1 still
                    // negative, so each later entry is tried in turn.
                    ComponentStronghold wcawalkablearea1 = createPiece(wcapieceinfo.pieceClass, list, random, i, j, k, l, i1);
                    if(wcawalkablearea1 != null)
                    {
                        // The count rises only when createPiece actually returns something. Once
                        // canSpawnMoreStructures is false, the entry leaves
                        // available, which lowers the next totalWeight.
                        wcapieceinfo.instancesSpawned++;
                        wcastartscompleted.strongholdPieceWeight = wcapieceinfo;
                        if(!wcapieceinfo.canSpawnMoreStructures())
                        {
                            available.remove(wcapieceinfo);
                        }
                        return wcawalkablearea1;
                    }
                }
            }

        } while(true);
        // This fallback is reached only after five failed attempts. Its result is used only when
        // minY is above 1.
        StructureBoundingBox storagestatecache = SmallRoomPiece.findPosition(list, random, i, j, k, l);
        if(storagestatecache != null && storagestatecache.minY > 1)
        {
            return new SmallRoomPiece(i1, random, storagestatecache, l);
        } else
        {
            return null;
        }
    }

    public static StructurePiece generatePiece(ComponentStrongholdStairs2 wcastartscompleted, List list, Random random, int i, int j, int k, int l, int i1)
    {
        // Depth cap: the depth passed on to findPiece is one more than the caller's, so chains
        // stop after about fifty levels.
        if(i1 > 50)
        {
            return null;
        }
        // Gives up once the first or third coordinate is more than 112 away from the matching
        // field of getBoundingBox.
        if(Math.abs(i - wcastartscompleted.getBoundingBox().minX) > 112 || Math.abs(k - wcastartscompleted.getBoundingBox().minZ) > 112)
        {
            return null;
        }
        
        ComponentStronghold wcawalkablearea = findPiece(wcastartscompleted, list, random, i, j, k, l, i1 + 1);
        if(wcawalkablearea != null)
        {
            // The piece goes into the shared list before it is built out, so later placements in
            // the same run see it as taken space.
            list.add(wcawalkablearea);
            wcastartscompleted.pendingChildren.add(wcawalkablearea);
        }
        return wcawalkablearea;
    }

    static StructurePiece tryGenerate(ComponentStrongholdStairs2 wcastartscompleted, List list, Random random, int i, int j, int k, int l, int i1)
    {
        // Forwards unchanged to generatePiece.
        return generatePiece(wcastartscompleted, list, random, i, j, k, l, i1);
    }

    /**
     * Returns its argument so the call can be used inside an expression; the next findPiece
     * consumes the value.
     */
    static Class setForcedClass(Class class1)
    {
        forcedClass = class1;
        return class1;
    }

    /**
     * Returns the single shared instance made in the static block.
     */
    static RandomSpawnSetup getEmptyInfo()
    {
        return EMPTY_INFO;
    }
}

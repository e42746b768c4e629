package unnamed;

import java.util.Random;

public class RandomPositionFinder
{
    public static Vec3Type staticVector = Vec3Type.createVectorHelper(0.0D, 0.0D, 0.0D);

    public static Vec3Type findRandomTarget(PathfindingMob creature, int xzRange, int yRange)
    {
        return findRandomTargetBlock(creature, xzRange, yRange, (Vec3Type)null);
    }

    public static Vec3Type findRandomTargetBlockTowards(PathfindingMob creature, int xzRange, int yRange, Vec3Type target)
    {
        staticVector.xCoord = target.xCoord - creature.posX;
        staticVector.yCoord = target.yCoord - creature.posY;
        staticVector.zCoord = target.zCoord - creature.posZ;
        return findRandomTargetBlock(creature, xzRange, yRange, staticVector);
    }

    public static Vec3Type findRandomTargetBlockAwayFrom(PathfindingMob creature, int xzRange, int yRange, Vec3Type origin)
    {
        staticVector.xCoord = creature.posX - origin.xCoord;
        staticVector.yCoord = creature.posY - origin.yCoord;
        staticVector.zCoord = creature.posZ - origin.zCoord;
        return findRandomTargetBlock(creature, xzRange, yRange, staticVector);
    }

    public static Vec3Type findRandomTargetBlock(PathfindingMob creature, int xzRange, int yRange, Vec3Type direction)
    {
        Random random = creature.getRandom();
        boolean flag = false;
        int i = 0;
        int j = 0;
        int k = 0;
        float f = -99999.0F;
        boolean flag1;

        if (creature.hasHome())
        {
            double d0 = creature.getHome().distanceSq(MathHelper.floorDouble(creature.posX), MathHelper.floorDouble(creature.posY), MathHelper.floorDouble(creature.posZ)) + 4.0F;
            double d1 = creature.getHomeRadius() + xzRange;
            flag1 = d0 < d1 * d1;
        }
        else
        {
            flag1 = false;
        }

        for (int l = 0; l < 10; ++l)
        {
            int i1 = random.nextInt(2 * xzRange) - xzRange;
            int j1 = random.nextInt(2 * yRange) - yRange;
            int k1 = random.nextInt(2 * xzRange) - xzRange;

            if (direction == null || (double)i1 * direction.xCoord + (double)k1 * direction.zCoord >= 0.0D)
            {
                i1 = i1 + MathHelper.floorDouble(creature.posX);
                j1 = j1 + MathHelper.floorDouble(creature.posY);
                k1 = k1 + MathHelper.floorDouble(creature.posZ);

                if (!flag1 || creature.isWithinHomeRange(i1, j1, k1))
                {
                    float f1 = creature.getBlockPathWeight(i1, j1, k1);

                    if (f1 > f)
                    {
                        f = f1;
                        i = i1;
                        j = j1;
                        k = k1;
                        flag = true;
                    }
                }
            }
        }

        if (flag)
        {
            return creature.world.getWorldVec3Pool().obtain((double)i, (double)j, (double)k);
        }
        else
        {
            return null;
        }
    }
}

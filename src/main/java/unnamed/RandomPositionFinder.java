package unnamed;

import java.util.Random;

public class RandomPositionFinder
{
    public static Vec3Type staticVector = Vec3Type.createVectorHelper(0.0D, 0.0D, 0.0D);

    public static Vec3Type findRandomTarget(PathfindingMob par0EntityCreature, int par1, int par2)
    {
        return findRandomTargetBlock(par0EntityCreature, par1, par2, (Vec3Type)null);
    }

    public static Vec3Type findRandomTargetBlockTowards(PathfindingMob par0EntityCreature, int par1, int par2, Vec3Type par3Vec3)
    {
        staticVector.xCoord = par3Vec3.xCoord - par0EntityCreature.posX;
        staticVector.yCoord = par3Vec3.yCoord - par0EntityCreature.posY;
        staticVector.zCoord = par3Vec3.zCoord - par0EntityCreature.posZ;
        return findRandomTargetBlock(par0EntityCreature, par1, par2, staticVector);
    }

    public static Vec3Type findRandomTargetBlockAwayFrom(PathfindingMob par0EntityCreature, int par1, int par2, Vec3Type par3Vec3)
    {
        staticVector.xCoord = par0EntityCreature.posX - par3Vec3.xCoord;
        staticVector.yCoord = par0EntityCreature.posY - par3Vec3.yCoord;
        staticVector.zCoord = par0EntityCreature.posZ - par3Vec3.zCoord;
        return findRandomTargetBlock(par0EntityCreature, par1, par2, staticVector);
    }

    public static Vec3Type findRandomTargetBlock(PathfindingMob par0EntityCreature, int par1, int par2, Vec3Type par3Vec3)
    {
        Random random = par0EntityCreature.getRandom();
        boolean flag = false;
        int i = 0;
        int j = 0;
        int k = 0;
        float f = -99999.0F;
        boolean flag1;

        if (par0EntityCreature.hasHome())
        {
            double d0 = par0EntityCreature.getHome().distanceSq(MathHelper.floorDouble(par0EntityCreature.posX), MathHelper.floorDouble(par0EntityCreature.posY), MathHelper.floorDouble(par0EntityCreature.posZ)) + 4.0F;
            double d1 = par0EntityCreature.getHomeRadius() + par1;
            flag1 = d0 < d1 * d1;
        }
        else
        {
            flag1 = false;
        }

        for (int l = 0; l < 10; ++l)
        {
            int i1 = random.nextInt(2 * par1) - par1;
            int j1 = random.nextInt(2 * par2) - par2;
            int k1 = random.nextInt(2 * par1) - par1;

            if (par3Vec3 == null || (double)i1 * par3Vec3.xCoord + (double)k1 * par3Vec3.zCoord >= 0.0D)
            {
                i1 = i1 + MathHelper.floorDouble(par0EntityCreature.posX);
                j1 = j1 + MathHelper.floorDouble(par0EntityCreature.posY);
                k1 = k1 + MathHelper.floorDouble(par0EntityCreature.posZ);

                if (!flag1 || par0EntityCreature.isWithinHomeRange(i1, j1, k1))
                {
                    float f1 = par0EntityCreature.getBlockPathWeight(i1, j1, k1);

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
            return par0EntityCreature.world.getWorldVec3Pool().obtain((double)i, (double)j, (double)k);
        }
        else
        {
            return null;
        }
    }
}

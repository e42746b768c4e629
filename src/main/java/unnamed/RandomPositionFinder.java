package unnamed;

import java.util.Random;

public class RandomPositionFinder
{
    public static Vec3 staticVector = Vec3.create(0.0D, 0.0D, 0.0D);

    public static Vec3 findRandomTarget(PathfindingMob par0EntityCreature, int par1, int par2)
    {
        return findRandomTargetBlock(par0EntityCreature, par1, par2, (Vec3)null);
    }

    public static Vec3 findRandomTargetBlockTowards(PathfindingMob par0EntityCreature, int par1, int par2, Vec3 par3Vec3)
    {
        staticVector.x = par3Vec3.x - par0EntityCreature.posX;
        staticVector.y = par3Vec3.y - par0EntityCreature.posY;
        staticVector.z = par3Vec3.z - par0EntityCreature.posZ;
        return findRandomTargetBlock(par0EntityCreature, par1, par2, staticVector);
    }

    public static Vec3 findRandomTargetBlockAwayFrom(PathfindingMob par0EntityCreature, int par1, int par2, Vec3 par3Vec3)
    {
        staticVector.x = par0EntityCreature.posX - par3Vec3.x;
        staticVector.y = par0EntityCreature.posY - par3Vec3.y;
        staticVector.z = par0EntityCreature.posZ - par3Vec3.z;
        return findRandomTargetBlock(par0EntityCreature, par1, par2, staticVector);
    }

    public static Vec3 findRandomTargetBlock(PathfindingMob par0EntityCreature, int par1, int par2, Vec3 par3Vec3)
    {
        Random random = par0EntityCreature.getRNG();
        boolean flag = false;
        int i = 0;
        int j = 0;
        int k = 0;
        float f = -99999.0F;
        boolean flag1;

        if (par0EntityCreature.hasHome())
        {
            double d0 = par0EntityCreature.getHomePosition().distanceSquared(MathHelper.floor(par0EntityCreature.posX), MathHelper.floor(par0EntityCreature.posY), MathHelper.floor(par0EntityCreature.posZ)) + 4.0F;
            double d1 = par0EntityCreature.getMaxHomeDistance() + par1;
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

            if (par3Vec3 == null || (double)i1 * par3Vec3.x + (double)k1 * par3Vec3.z >= 0.0D)
            {
                i1 = i1 + MathHelper.floor(par0EntityCreature.posX);
                j1 = j1 + MathHelper.floor(par0EntityCreature.posY);
                k1 = k1 + MathHelper.floor(par0EntityCreature.posZ);

                if (!flag1 || par0EntityCreature.isValidPosition(i1, j1, k1))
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
            return par0EntityCreature.worldObj.getVec3Pool().getVec3((double)i, (double)j, (double)k);
        }
        else
        {
            return null;
        }
    }
}

package unnamed;

import java.util.Iterator;
import java.util.List;

public class BlockPressurePlate extends BlockBasePressurePlate
{
    public EnumMobType triggerMobType;
    
    /**
     * select picks which kind of entity is detected.
     */
    public BlockPressurePlate(int par1, String tex, Material par2Material, EnumMobType select)
    {
        super(par1, tex, par2Material);
        triggerMobType = select;
    }
    
    /**
     * Returns 1 for any positive argument, else 0.
     */
    @Override
    public int getMetaFromWeight(int par1) { return par1 > 0 ? 1 : 0; }
    
    /**
     * Gives 15 only when the argument is 1.
     */
    @Override
    public int getPowerSupply(int par1) { return par1 == 1 ? 15 : 0; }


    /**
     * Outputs 15 when the selected region holds at least one matching entity for which the check
     * is false, else 0; a select outside the three handled kinds finds nothing.
     */
    @Override
    public int getPlateState(World par1IBlockAccess, int x, int y, int z)
    {
        boolean detected = false;
        List list = null;
        if (triggerMobType == EnumMobType.everything)
        {
            list = par1IBlockAccess.getEntitiesWithinAABBExcludingEntity(null, getSensitiveAABB(x, y, z));
        }
        if (triggerMobType == EnumMobType.mobs)
        {
            list = par1IBlockAccess.getEntitiesWithinAABB(LivingEntity.class, getSensitiveAABB(x, y, z));
        }
        if (triggerMobType == EnumMobType.players)
        {
            list = par1IBlockAccess.getEntitiesWithinAABB(EntityPlayer.class, getSensitiveAABB(x, y, z));
        }

        if (list != null && !list.isEmpty())
        {
            Iterator iterator = list.iterator();

            while (iterator.hasNext())
            {
                Entity entity = (Entity) iterator.next();
                if (!entity.doesEntityNotTriggerPressurePlate())
                {
                    detected = true;
                    // One match is enough, so the scan stops.
                    break;
                }
            }
        }
        return detected ? 15 : 0;
    }
}

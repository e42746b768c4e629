/*
 * Implements a plate whose output is either 0 or 15, chosen by which kind of entity stands in the
 * sensitive box. getPlateState scans getSensitiveAABB and stops at the first entity that triggers.
 * getMetaFromWeight turns any positive level into metadata 1, and getPowerSupply maps metadata 1
 * back to 15. So the level-to-metadata-to-power round trip from 15 returns 15, and from 0 returns
 * 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class BlockPressurePlate extends BlockBasePressurePlate
{
    /**
     * Public and not final, so the kind scanned by later calls can be changed after construction.
     */
    public EnumMobType triggerMobType;
    
    /**
     * select picks which kind of entity is detected.
     */
    public BlockPressurePlate(int id, String tex, Material material, EnumMobType select)
    {
        super(id, tex, material);
        triggerMobType = select;
    }
    
    /**
     * Returns 1 for any positive argument, else 0.
     */
    @Override
    public int getMetaFromWeight(int weight) { return weight > 0 ? 1 : 0; }
    
    /**
     * Gives 15 only when the argument is 1.
     */
    @Override
    public int getPowerSupply(int meta) { return meta == 1 ? 15 : 0; }


    /**
     * Outputs 15 when the selected region holds at least one matching entity for which the check
     * is false, else 0; a select outside the three handled kinds finds nothing.
     */
    @Override
    public int getPlateState(World world, int x, int y, int z)
    {
        // Stays false unless a triggering entity is found, which gives output 0.
        boolean detected = false;
        // Stays null when triggerMobType is none of the three compared values, and the null check
        // below then yields 0.
        List list = null;
        if (triggerMobType == EnumMobType.everything)
        {
            // A null exclusion means no entity is left out of the result.
            list = world.getEntitiesWithinAABBExcludingEntity(null, getSensitiveAABB(x, y, z));
        }
        if (triggerMobType == EnumMobType.mobs)
        {
            // Filtered by the LivingEntity class, whereas the branch below filters by
            // EntityPlayer.
            list = world.getEntitiesWithinAABB(LivingEntity.class, getSensitiveAABB(x, y, z));
        }
        if (triggerMobType == EnumMobType.players)
        {
            list = world.getEntitiesWithinAABB(EntityPlayer.class, getSensitiveAABB(x, y, z));
        }

        // An empty list and a null list both skip the scan.
        if (list != null && !list.isEmpty())
        {
            Iterator iterator = list.iterator();

            while (iterator.hasNext())
            {
                Entity entity = (Entity) iterator.next();
                // Entities for which this method returns true are passed over and do not count.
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

package unnamed;

import java.util.Iterator;
import java.util.List;

public class TRP_559795564664578095244494879 extends TRP_85553424843703675437850414971
{
    public TRP_7238483664349447046484579685 Field_5041497674415961555973492469;
    
    /**
     * select picks which kind of entity is detected.
     */
    public TRP_559795564664578095244494879(int par1, String tex, TRP_504279707570737564586974465644 par2Material, TRP_7238483664349447046484579685 select)
    {
        super(par1, tex, par2Material);
        Field_5041497674415961555973492469 = select;
    }
    
    /**
     * Returns 1 for any positive argument, else 0.
     */
    @Override
    public int Func_42677025996124872155726664(int par1) { return par1 > 0 ? 1 : 0; }
    
    /**
     * Gives 15 only when the argument is 1.
     */
    @Override
    public int Func_56496746704941745975709754540(int par1) { return par1 == 1 ? 15 : 0; }


    /**
     * Outputs 15 when the selected region holds at least one matching entity for which the check
     * is false, else 0; a select outside the three handled kinds finds nothing.
     */
    @Override
    public int Func_51277784465714857747654265474(TRP_478575556764439455560544763 par1IBlockAccess, int x, int y, int z)
    {
        boolean detected = false;
        List list = null;
        if (Field_5041497674415961555973492469 == TRP_7238483664349447046484579685.everything)
        {
            list = par1IBlockAccess.Func_4449508516465676454654675959(null, Func_496445447255756457369775068591(x, y, z));
        }
        if (Field_5041497674415961555973492469 == TRP_7238483664349447046484579685.mobs)
        {
            list = par1IBlockAccess.Func_547054444273615634644606175764(TRP_6069784772785756517943535642655.class, Func_496445447255756457369775068591(x, y, z));
        }
        if (Field_5041497674415961555973492469 == TRP_7238483664349447046484579685.players)
        {
            list = par1IBlockAccess.Func_547054444273615634644606175764(TRP_4445566425954797674647798462.class, Func_496445447255756457369775068591(x, y, z));
        }

        if (list != null && !list.isEmpty())
        {
            Iterator iterator = list.iterator();

            while (iterator.hasNext())
            {
                TRP_5759484464533676142767963774675 entity = (TRP_5759484464533676142767963774675) iterator.next();
                if (!entity.Func_6815379529577005359786304749())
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

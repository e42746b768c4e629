package unnamed;

import java.util.Random;

public class LargeTreeFeature extends TRP_62636649785067757073494955697763
{
    public LargeTreeFeature()
    {
    }

    public boolean Func_755143755079507837468716414743(final TRP_478575556764439455560544763 arg0, final Random arg1, int arg2, int arg3, int arg4)
    {
    	// The trunk is 5 to 8 blocks tall.
    	int b = arg1.nextInt(4) + 5;
    	// Lowers the base through blocks whose material equals that field.
    	while (arg0.Func_37362454853529737452653534578(arg2, arg3 - 1, arg4) == TRP_504279707570737564586974465644.Field_48695579716647077566148962422)
    	{
    		--arg3;
    	}

    	boolean canGo = true;
    	// The trunk and the block above it must stay within y 1 to 127.
    	if (arg3 < 1 || arg3 + b + 1 > 128)
    	{
    		return false;
    	}

    	int j1;

    	for (int k1 = arg3; k1 <= arg3 + 1 + b; ++k1)
    	{
    		// Clearance radius is 0 at the base, 1 along the trunk and 3 for the top three layers.
    		int size = 1;
    		if(k1 == arg3)
    		{
    			size = 0;
    		}

    		if(k1 >= arg3 + 1 + b - 2)
    		{
    			size = 3;
    		}

    		for (j1 = arg2 - size; j1 <= arg2 + size && canGo; ++j1)
    		{
    			for (int l1 = arg4 - size; l1 <= arg4 + size && canGo; ++l1)
    			{
    				if(k1 >= 0 && k1 < 128)
    				{
    					int matId = arg0.Func_7060795758876776868756359487456(j1, k1, l1);
    					if(matId != 0 && matId != TRP_585153456379495841435702765461.Field_53594941594547458160460457345.Field_735256500736935066665466667067)
    					{
    						// These two types are tolerated only at the base layer. Any other
    						// non-air, non-crown block, or a layer outside 0 to 127, blocks
    						// growth.
    						if(matId == TRP_585153456379495841435702765461.Field_97159568666551617547066565459.Field_735256500736935066665466667067 || matId == TRP_585153456379495841435702765461.Field_5751737740576972685366355572.Field_735256500736935066665466667067)
    						{
    							if(k1 > arg3)
    							{
    								canGo = false;
    							}
    						}
    						else
    						{
    							canGo = false;
    						}
    					}
    				}
    				else
    				{
    					canGo = false;
    				}
    			}
    		}
    	}

    	if(canGo == false)
		{
    		return false;
		}

    	int matId = arg0.Func_7060795758876776868756359487456(arg2, arg3 - 1, arg4);
    	if((matId == TRP_585153456379495841435702765461.Field_5477176761656670634057687743.Field_735256500736935066665466667067 || matId == TRP_585153456379495841435702765461.Field_544847724435044621774941524369.Field_735256500736935066665466667067) && arg3 < 128 - b - 1)
    	{
    		// The ground under the trunk is replaced by the second accepted type.
    		Func_596694472646165484876636066846(arg0, arg2, arg3 - 1, arg4, TRP_585153456379495841435702765461.Field_544847724435044621774941524369.Field_735256500736935066665466667067);

    		for(j1 = arg3 - 3 + b; j1 <= arg3 + b; ++j1)
    		{
    			int k = j1 - (arg3 + b);
    			// Integer division rounds toward zero, so k -3..0 gives l 3, 3, 2, 2.
    			int l = 2 - k / 2;
    			for(int i1 = arg2 - l; i1 <= arg2 + l; ++i1)
    			{
    				int di = i1 - arg2;
    				for(int j2 = arg4 - l; j2 <= arg4 + l; ++j2)
    				{
    					int dj = j2 - arg4;
    					// Square corners are skipped on the top layer and left to a coin flip
    					// below it.
    					if(Math.abs(di) != l || Math.abs(dj) != l || arg1.nextInt(2) != 0 && k != 0)
    					{
    						matId = arg0.Func_7060795758876776868756359487456(i1, j1, j2);
    						if(!TRP_585153456379495841435702765461.Field_6676557358606737170455356765643[matId])
    						{
    							Func_596694472646165484876636066846(arg0, i1, j1, j2, TRP_585153456379495841435702765461.Field_53594941594547458160460457345.Field_735256500736935066665466667067);
    						}
    					}
    				}
    			}
    		}

    		// The trunk replaces only air, crown blocks and the two tolerated types.
    		for(j1 = 0; j1 < b; ++j1)
    		{
    			matId = arg0.Func_7060795758876776868756359487456(arg2, arg3 + j1, arg4);
    			if(matId == 0 || matId == TRP_585153456379495841435702765461.Field_53594941594547458160460457345.Field_735256500736935066665466667067 || matId == TRP_585153456379495841435702765461.Field_5751737740576972685366355572.Field_735256500736935066665466667067 || matId == TRP_585153456379495841435702765461.Field_97159568666551617547066565459.Field_735256500736935066665466667067)
    			{
    				Func_596694472646165484876636066846(arg0, arg2, arg3 + j1, arg4, TRP_585153456379495841435702765461.Field_6655615657426277584646856685973.Field_735256500736935066665466667067);
    			}
    		}

    		for(j1 = arg3 - 3 + b; j1 <= arg3 + b; ++j1)
    		{
    			int k = j1 - (arg3 + b);
    			int l = 2 - k / 2;
    			for(int i1 = arg2 - l; i1 <= arg2 + l; ++i1)
    			{
    				for(int j2 = arg4 - l; j2 <= arg4 + l; ++j2)
    				{
    					if(arg0.Func_7060795758876776868756359487456(i1, j1, j2) == TRP_585153456379495841435702765461.Field_53594941594547458160460457345.Field_735256500736935066665466667067)
    					{
    						// Each crown block has a 1 in 4 chance per open side. The metadata 8,
    						// 2, 1 and 4 is fixed per side.
    						if(arg1.nextInt(4) == 0 && arg0.Func_7060795758876776868756359487456(i1 - 1, j1, j2) == 0)
    						{
    							growVine(arg0, i1 - 1, j1, j2, 8);
    						}

    						if(arg1.nextInt(4) == 0 && arg0.Func_7060795758876776868756359487456(i1 + 1, j1, j2) == 0)
    						{
    							growVine(arg0, i1 + 1, j1, j2, 2);
    						}

    						if(arg1.nextInt(4) == 0 && arg0.Func_7060795758876776868756359487456(i1, j1, j2 - 1) == 0)
    						{
    							growVine(arg0, i1, j1, j2 - 1, 1);
    						}

    						if(arg1.nextInt(4) == 0 && arg0.Func_7060795758876776868756359487456(i1, j1, j2 + 1) == 0)
    						{
    							growVine(arg0, i1, j1, j2 + 1, 4);
    						}
    					}
    				}
    			}
    		}
    		return true;
    	}
    	else
    	{
    		return false;
    	}
    }

    /**
     * Places the start block plus up to 4 below it, stopping at the first block that is not 0.
     */
    public void growVine(final TRP_478575556764439455560544763 arg0, final int arg1, int arg2, final int arg3, final int arg4)
    {
    	Func_5414866473522616014959536160(arg0, arg1, arg2, arg3, TRP_585153456379495841435702765461.Field_4818684759872465576277625042.Field_735256500736935066665466667067, arg4);
    	int j = 4;

    	do
    	{
    		--arg2;
    		if(arg0.Func_7060795758876776868756359487456(arg1, arg2, arg3) == 0)
    		{
    			Func_5414866473522616014959536160(arg0, arg1, arg2, arg3, TRP_585153456379495841435702765461.Field_4818684759872465576277625042.Field_735256500736935066665466667067, arg4);
    			--j;
    		}
    		else
    		{
    			return;
    		}
    	}
    	while(j > 0);
    }
}

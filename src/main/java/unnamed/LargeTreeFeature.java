/*
 * Grows a tree with a trunk of 5 to 8 wood blocks, a four-layer leaf crown and hanging vines.
 * generate first sinks the base through any water below it, then checks the column and crown space
 * for room and for grass or dirt underneath. It places leaves, then the trunk, then scans the
 * crown's leaves to start vines, which growVine extends downward.
 */
package unnamed;

import java.util.Random;

public class LargeTreeFeature extends WorldFeature
{
    public LargeTreeFeature()
    {
    }

    public boolean generate(final World arg0, final Random arg1, int arg2, int arg3, int arg4)
    {
    	int b = arg1.nextInt(4) + 5;
    	// The tree thus stands on whatever lies under the water.
    	while (arg0.getBlockMaterial(arg2, arg3 - 1, arg4) == Material.water)
    	{
    		--arg3;
    	}

    	boolean canGo = true;
    	if (arg3 < 1 || arg3 + b + 1 > 128)
    	{
    		return false;
    	}

    	int j1;

    	for (int k1 = arg3; k1 <= arg3 + 1 + b; ++k1)
    	{
    		// Room needed around the centre: 0 at the base layer, 1 along the trunk, 3 in the top
    		// three layers.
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
    					int matId = arg0.getBlockId(j1, k1, l1);
    					if(matId != 0 && matId != Block.leaves.blockID)
    					{
    						// Water only blocks above the base layer, so a submerged base still
    						// passes.
    						if(matId == Block.waterStill.blockID || matId == Block.waterMoving.blockID)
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

    	int matId = arg0.getBlockId(arg2, arg3 - 1, arg4);
    	if((matId == Block.grass.blockID || matId == Block.dirt.blockID) && arg3 < 128 - b - 1)
    	{
    		setBlock(arg0, arg2, arg3 - 1, arg4, Block.dirt.blockID);

    		for(j1 = arg3 - 3 + b; j1 <= arg3 + b; ++j1)
    		{
    			// k runs -3 to 0 and integer division truncates toward zero, so l is 3, 3, 2, 2
    			// going up: k = -3 gives 2 - (-1) = 3, k = -1 gives 2 - 0 = 2.
    			int k = j1 - (arg3 + b);
    			int l = 2 - k / 2;
    			for(int i1 = arg2 - l; i1 <= arg2 + l; ++i1)
    			{
    				int di = i1 - arg2;
    				for(int j2 = arg4 - l; j2 <= arg4 + l; ++j2)
    				{
    					int dj = j2 - arg4;
    					// Corner columns are dropped on the top layer and kept on half the draws
    					// in the layers below.
    					if(Math.abs(di) != l || Math.abs(dj) != l || arg1.nextInt(2) != 0 && k != 0)
    					{
    						matId = arg0.getBlockId(i1, j1, j2);
    						if(!Block.opaqueCubeLookup[matId])
    						{
    							setBlock(arg0, i1, j1, j2, Block.leaves.blockID);
    						}
    					}
    				}
    			}
    		}

    		for(j1 = 0; j1 < b; ++j1)
    		{
    			matId = arg0.getBlockId(arg2, arg3 + j1, arg4);
    			// Replaces the leaves just placed, so the trunk runs up through the lower crown
    			// layers.
    			if(matId == 0 || matId == Block.leaves.blockID || matId == Block.waterMoving.blockID || matId == Block.waterStill.blockID)
    			{
    				setBlock(arg0, arg2, arg3 + j1, arg4, Block.wood.blockID);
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
    					if(arg0.getBlockId(i1, j1, j2) == Block.leaves.blockID)
    					{
    						// Each side of a leaf block starts a vine with chance 1 in 4 when that
    						// neighbour is air; the last argument goes to setBlock as the vine's
    						// data value.
    						if(arg1.nextInt(4) == 0 && arg0.getBlockId(i1 - 1, j1, j2) == 0)
    						{
    							growVine(arg0, i1 - 1, j1, j2, 8);
    						}

    						if(arg1.nextInt(4) == 0 && arg0.getBlockId(i1 + 1, j1, j2) == 0)
    						{
    							growVine(arg0, i1 + 1, j1, j2, 2);
    						}

    						if(arg1.nextInt(4) == 0 && arg0.getBlockId(i1, j1, j2 - 1) == 0)
    						{
    							growVine(arg0, i1, j1, j2 - 1, 1);
    						}

    						if(arg1.nextInt(4) == 0 && arg0.getBlockId(i1, j1, j2 + 1) == 0)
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
     * Places a vine, then up to 4 more straight below it, stopping at the first non-air block, so
     * a vine is at most 5 blocks long.
     */
    public void growVine(final World arg0, final int arg1, int arg2, final int arg3, final int arg4)
    {
    	setBlock(arg0, arg1, arg2, arg3, Block.vine.blockID, arg4);
    	int j = 4;

    	do
    	{
    		--arg2;
    		if(arg0.getBlockId(arg1, arg2, arg3) == 0)
    		{
    			setBlock(arg0, arg1, arg2, arg3, Block.vine.blockID, arg4);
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

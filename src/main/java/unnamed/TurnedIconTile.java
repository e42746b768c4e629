/*
 * Rail-type block that shows a second "_turned" icon for metadata 6 and above. When a neighbour
 * that can provide power changes, it builds a WireSegment at this position. A block update is
 * queued only when countWireNeighbors returns exactly 3.
 */
package unnamed;

public class TurnedIconTile extends BlockRailBase
{
    public Icon turnedIcon;

    public TurnedIconTile(int identifier)
    {
        super(identifier, false);
    }
    
    @Override
    public Icon getIcon(int side, int meta)
    {
        // Meta 0 to 5 uses the base blockIcon.
        return meta >= 6 ? this.turnedIcon : blockIcon;
    }
    
    @Override
    public void registerIcons(IconRegister iconRegister)
    {
        super.registerIcons(iconRegister);
        // The texture name is the block's own name with "_turned" appended.
        this.turnedIcon = iconRegister.getBlockByName(this.getTextureName() + "_turned");
    }
    
    @Override
    public void onRailNeighborChanged(World world, int x, int y, int z, int railMeta, int direction, int neighborId)
    {
        // neighborId > 0 skips index 0 and negative values. A value past the array end still throws.
        if(neighborId > 0 && Block.blocksList[neighborId].canProvidePower())
        {
            WireSegment hit = new WireSegment(this, world, x, y, z);
            int meta = hit.countWireNeighbors();
            if(meta == 3)
                this.queueBlockUpdate(world, x, y, z, false);
        }
    }
}

package unnamed;

/**
 * Holds either a TILE reference with coordinates and meta, or an ENTITY reference. Only the fields
 * for the chosen type are assigned, apart from tile, which both constructors set.
 */
public class TileOrEntityRef
{
    public EnumMovingObjectType type;

    /** coordinate */
    public int x;

    /** coordinate */
    public int y;

    /** coordinate */
    public int z;

    public int meta;

    public Vec3Type tile;

    public Entity entity;

    public TileOrEntityRef(int blockX, int blockY, int blockZ, int side, Vec3Type hit)
    {
        this.type = EnumMovingObjectType.TILE;
        this.x = blockX;
        this.y = blockY;
        this.z = blockZ;
        this.meta = side;
        // tile is looked up through hit and its own three fields, while blockX to blockZ are only
        // stored.
        this.tile = hit.myVec3LocalPool.obtain(hit.xCoord, hit.yCoord, hit.zCoord);
    }

    public TileOrEntityRef(Entity target)
    {
        this.type = EnumMovingObjectType.ENTITY;
        this.entity = target;
        // In this form x, y, z and meta stay 0, and tile comes from target's own fields.
        this.tile = target.world.getWorldVec3Pool().obtain(target.posX, target.posY, target.posZ);
    }
}

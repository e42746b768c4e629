package unnamed;

/**
 * Holds either a TILE reference with coordinates and the side hit, or an ENTITY reference. Only the
 * fields for the chosen type are assigned, apart from hitVec, which both constructors set.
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

    public int sideHit;

    public Vec3Type hitVec;

    public Entity entity;

    public TileOrEntityRef(int blockX, int blockY, int blockZ, int side, Vec3Type hit)
    {
        this.type = EnumMovingObjectType.TILE;
        this.x = blockX;
        this.y = blockY;
        this.z = blockZ;
        this.sideHit = side;
        // hitVec is looked up through hit and its own three fields, while blockX to blockZ are only
        // stored.
        this.hitVec = hit.myVec3LocalPool.obtain(hit.xCoord, hit.yCoord, hit.zCoord);
    }

    public TileOrEntityRef(Entity target)
    {
        this.type = EnumMovingObjectType.ENTITY;
        this.entity = target;
        // In this form x, y, z and sideHit stay 0, and hitVec comes from target's own fields.
        this.hitVec = target.world.getWorldVec3Pool().obtain(target.posX, target.posY, target.posZ);
    }
}

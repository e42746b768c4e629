package unnamed;

/**
 * Holds either a TILE reference with coordinates and meta, or an ENTITY reference. Only the fields
 * for the chosen type are assigned, apart from tile, which both constructors set.
 */
public class TileOrEntityRef
{
    public TRP_444441487257478671634579728 type;

    /** coordinate */
    public int x;

    /** coordinate */
    public int y;

    /** coordinate */
    public int z;

    public int meta;

    public TRP_594154725115677485235069775668 tile;

    public TRP_5759484464533676142767963774675 entity;

    public TileOrEntityRef(int var1, int var2, int var3, int var4, TRP_594154725115677485235069775668 var5)
    {
        this.type = TRP_444441487257478671634579728.TILE;
        this.x = var1;
        this.y = var2;
        this.z = var3;
        this.meta = var4;
        // tile is looked up through var5 and its own three fields, while var1 to var3 are only
        // stored.
        this.tile = var5.Field_853544651577850738797470766.Func_5738755575142506648735463054(var5.Field_667345736647276747262785795944, var5.Field_4857614948587372775074566267750, var5.Field_484465636706575657778564968463);
    }

    public TileOrEntityRef(TRP_5759484464533676142767963774675 var1)
    {
        this.type = TRP_444441487257478671634579728.ENTITY;
        this.entity = var1;
        // In this form x, y, z and meta stay 0, and tile comes from var1's own fields.
        this.tile = var1.Field_4547486635077577563447767680.Func_695657685769776861517350504164().Func_5738755575142506648735463054(var1.Field_4772747760454273423646154684772, var1.Field_59447626157865657696967496551, var1.Field_60504952597278665675106661848);
    }
}

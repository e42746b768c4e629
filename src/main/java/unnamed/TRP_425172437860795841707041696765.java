package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Reads and writes the same fields in the same order: x int, y short, z int, meta byte, then
 * payload; changing one side alone breaks the stream.
 */
public class TRP_425172437860795841707041696765 extends TRP_644415147417976497725968706542
{
    public int x;
    public int y;
    public int z;
    public int meta;
    public TRP_51757777548650967755876 payload;

    public TRP_425172437860795841707041696765()
    {
        this.Field_67527444474484957046727868560 = true;
    }

    public TRP_425172437860795841707041696765(int var1, int var2, int var3, int var4, TRP_51757777548650967755876 var5)
    {
        this.Field_67527444474484957046727868560 = true;
        this.x = var1;
        this.y = var2;
        this.z = var3;
        this.meta = var4;
        this.payload = var5;
    }

    public void Func_7556606269416387055536654953(DataInput var1) throws IOException
    {
        this.x = var1.readInt();
        // y travels as 16 bits, so values outside the short range do not survive.
        this.y = var1.readShort();
        this.z = var1.readInt();
        // meta travels as one byte and readByte sign-extends, so 200 comes back as -56.
        this.meta = var1.readByte();
        this.payload = Func_69784865569616477745165247772(var1);
    }

    public void Func_45685677864787864727150486869(DataOutput var1) throws IOException
    {
        var1.writeInt(this.x);
        var1.writeShort(this.y);
        var1.writeInt(this.z);
        var1.writeByte((byte)this.meta);
        Func_5861474464267486574515725456(this.payload, var1);
    }

    public void Func_6063774872567964624767414267665(TRP_435779368446714877444874661 var1)
    {
        var1.Func_63686578477971548776466645591(this);
    }

    public int Func_696517949545841676815366516658()
    {
        // Fixed 25, whatever the payload holds.
        return 25;
    }
}

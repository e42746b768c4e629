package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class TRP_495148417975697647006855615162 extends TRP_644415147417976497725968706542
{
    public float Field_4807779600665350737275986778;
    public int Field_52342616453545368444341726045;
    public float Field_7054486598505414249557655865;

    public TRP_495148417975697647006855615162() {}

    public TRP_495148417975697647006855615162(float creeperID, int explosionRadius, float fade)
    {
        this.Field_4807779600665350737275986778 = creeperID;
        this.Field_52342616453545368444341726045 = explosionRadius;
        this.Field_7054486598505414249557655865 = fade;
    }

    public void Func_7556606269416387055536654953(DataInput input) throws IOException
    {
        this.Field_4807779600665350737275986778 = input.readFloat();
        // Read as a signed short, so the int field survives the round trip only within
        // -32768..32767. writeShort keeps just the low 16 bits.
        this.Field_52342616453545368444341726045 = input.readShort();
        this.Field_7054486598505414249557655865 = input.readFloat();
    }

    public void Func_45685677864787864727150486869(DataOutput output) throws IOException
    {
        output.writeFloat(this.Field_4807779600665350737275986778);
        output.writeShort(this.Field_52342616453545368444341726045);
        output.writeFloat(this.Field_7054486598505414249557655865);
    }

    public void Func_6063774872567964624767414267665(TRP_435779368446714877444874661 handler)
    {
        handler.Func_747045651614769174369242600(this);
    }

    public int Func_696517949545841676815366516658()
    {
        return 8;
    }

    public boolean Func_7560465471790857413645055751()
    {
        return true;
    }

    /**
     * Reports true for every argument.
     */
    public boolean Func_595650464144795942554543555607(TRP_644415147417976497725968706542 packet)
    {
        return true;
    }
}

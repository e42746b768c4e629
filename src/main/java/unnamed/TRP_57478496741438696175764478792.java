package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Packet carrying an entity's Field_54545842705147043496752456733 and one small value.
 */
public class TRP_57478496741438696175764478792 extends TRP_644415147417976497725968706542
{
    public int Field_97649637763787605667655616668;
    public int Field_6546647164614368733567470352;

    public TRP_57478496741438696175764478792() {}

    public TRP_57478496741438696175764478792(TRP_5759484464533676142767963774675 entity, int value)
    {
        this.Field_97649637763787605667655616668 = entity.Field_54545842705147043496752456733;
        this.Field_6546647164614368733567470352 = value;
    }

    /**
     * Reads the raw packet data from the data stream.
     */
    @Override
    public void Func_7556606269416387055536654953(DataInput input) throws IOException
    {
        this.Field_97649637763787605667655616668 = input.readInt();
        // readByte sign-extends, so a value of 200 written earlier reads back as -56.
        this.Field_6546647164614368733567470352 = input.readByte();
    }

    /**
     * Writes the raw packet data to the data stream.
     */
    @Override
    public void Func_45685677864787864727150486869(DataOutput output) throws IOException
    {
        output.writeInt(this.Field_97649637763787605667655616668);
        // Only the low 8 bits are written. Values outside -128 to 127 do not survive the round
        // trip.
        output.writeByte(this.Field_6546647164614368733567470352);
    }

    /**
     * Passes this Packet on to the NetHandler for processing.
     */
    @Override
    public void Func_6063774872567964624767414267665(TRP_435779368446714877444874661 handler)
    {
        handler.Func_505965771685374261775367656269(this);
    }

    /**
     * Returns the size of the packet data.
     */
    @Override
    public int Func_696517949545841676815366516658()
    {
        // 4 bytes for the int plus 1 for the byte.
        return 5;
    }
}

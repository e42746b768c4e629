package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class PistonMovingPiece extends TRP_644415147417976497725968706542 {

    public int x;
    public int y;
    public int z;
    public int blockId;
    public int meta;

    public PistonMovingPiece() {
        // Both constructors set this inherited flag.
        Field_67527444474484957046727868560 = true;
    }

    public PistonMovingPiece(int x, int y, int z, TRP_478575556764439455560544763 world) {
        Field_67527444474484957046727868560 = true;
        this.x = x;
        this.y = y;
        this.z = z;
        // The id and meta are captured once, so later changes in the world are not reflected here.
        blockId = world.Func_7060795758876776868756359487456(x, y, z);
        meta = world.Func_605865771487975664616847545965(x, y, z);
    }

    /**
     * The read order must match the write: int, byte, int, short, byte, which is 10 bytes. y and
     * meta come back as 0..255, and blockId is signed, so ids above 32767 read back negative.
     */
    public void Func_7556606269416387055536654953(DataInput input) throws IOException {
        x = input.readInt();
        y = input.readUnsignedByte();
        z = input.readInt();
        blockId = input.readShort();
        meta = input.readUnsignedByte();
    }

    public void Func_45685677864787864727150486869(DataOutput output) throws IOException {
        output.writeInt(x);
        // write keeps only the low 8 bits, so a y above 255 is truncated.
        output.write(y);
        output.writeInt(z);
        output.writeShort(blockId);
        output.write(meta);
    }

    public void Func_6063774872567964624767414267665(TRP_435779368446714877444874661 visitor) {
        visitor.Func_5672635353737584363737752470(this);
    }

    public int Func_696517949545841676815366516658() {
        // Always returns the fixed value 11.
        return 11;
    }
}

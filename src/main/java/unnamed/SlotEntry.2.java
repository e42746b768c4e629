package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class SlotEntry extends TRP_644415147417976497725968706542 {

    public int slot;
    public String name;
    public String text;
    public int value;

    public SlotEntry() {
    }

    public SlotEntry(int slot, String name, String text, int value) {
        this.slot = slot;
        this.name = name;
        this.text = text;
        this.value = value;
    }

    @Override
    public void read(DataInput buf) throws IOException {
        // readByte sign-extends and writeByte keeps only the low 8 bits, so only slots from -128
        // to 127 survive a round trip. A slot of 200 comes back as -56.
        this.slot = buf.readByte();
        this.name = Func_796524855494842673527752664562(buf, 16);
        this.text = Func_796524855494842673527752664562(buf, 255);
        this.value = buf.readInt();
    }

    @Override
    public void write(DataOutput buf) throws IOException {
        buf.writeByte(this.slot);
        Func_67560642412707468565750425145(this.name, buf);
        Func_67560642412707468565750425145(this.text, buf);
        buf.writeInt(this.value);
    }

    @Override
    public void handle(TRP_435779368446714877444874661 handler) {
        handler.Func_74596844868524347555041149469(this);
    }

    @Override
    public int getSize() {
        return 3 + this.name.length() * 2;
    }

    public int getSlot() {
        return this.slot;
    }

    public String getName() {
        return this.name;
    }

}

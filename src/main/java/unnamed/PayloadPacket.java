package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class PayloadPacket extends TRP_644415147417976497725968706542 {

    public String channel;
    public int length;
    public byte[] data;

    public PayloadPacket() {}

    public PayloadPacket(String s, byte[] abyte) {
        this.channel = s;
        this.data = abyte;
        if (abyte != null) {
            this.length = abyte.length;
            // The length is sent as a signed short (see the write method), so larger payloads
            // could not be encoded.
            if (this.length > 32767) {
                throw new IllegalArgumentException("Payload may not be larger than 32k");
            }
        }

    }

    @Override
    public void Func_7556606269416387055536654953(DataInput datainput) throws IOException {
        this.channel = Func_796524855494842673527752664562(datainput, 20);
        this.length = datainput.readShort();
        // Zero, negative and 32767 lengths read no bytes and leave data untouched.
        if (this.length > 0 && this.length < 32767) {
            this.data = new byte[this.length];
            datainput.readFully(this.data);
        }

    }

    @Override
    public void Func_45685677864787864727150486869(DataOutput dataoutput) throws IOException {
        Func_67560642412707468565750425145(this.channel, dataoutput);
        dataoutput.writeShort((short) this.length);
        // A null data array has length 0 from the constructor, so only the short is written.
        if (this.data != null) {
            dataoutput.write(this.data);
        }

    }

    @Override
    public void Func_6063774872567964624767414267665(TRP_435779368446714877444874661 abstractpackethandler) {
        abstractpackethandler.Func_46697577560697842648576161443(this);
    }

    @Override
    public int Func_696517949545841676815366516658() {
        // Two bytes per channel char plus the two shorts. For example, a 4-char channel with 100
        // bytes gives 2 + 8 + 2 + 100 = 112.
        return 2 + this.channel.length() * 2 + 2 + this.length;
    }
}

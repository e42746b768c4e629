package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class TRP_49535670494474525997595360 extends TRP_644415147417976497725968706542
{
    public int Field_76067575697841627252667471794;
    public int Field_7051370175063694254957476458;
    public int Field_5865265927975854764266785375;
    public int Field_6034342143172266646753737554;
    public byte[] Field_7166505453636363467847657071776;
    public byte[] Field_3448536663760766174487976665;
    public boolean Field_73564687448589534162536344867;
    public int Field_7545535377678717857576667414777;
    /**
     * A single static buffer is shared by every instance: building uses it to assemble raw data
     * and reading uses it for compressed input. Each call overwrites its contents.
     */
    public static byte[] Field_9585361480444868627794436272 = new byte[196864];

    public TRP_49535670494474525997595360()
    {
        this.Field_67527444474484957046727868560 = true;
    }

    public TRP_49535670494474525997595360(TRP_42457579495047073584643655667 chunk, boolean fullChunk, int sectionMask)
    {
        this.Field_67527444474484957046727868560 = true;
        this.Field_76067575697841627252667471794 = chunk.Field_5842567859545842528687768464342;
        this.Field_7051370175063694254957476458 = chunk.Field_52169534471943621546076436276;
        this.Field_73564687448589534162536344867 = fullChunk;
        TRP_61605767681667742725675274446 packet51mapchunkdata = Func_5873505948056544796575484908(chunk, fullChunk, sectionMask);
        // -1 selects the default compression level.
        Deflater deflater = new Deflater(-1);
        this.Field_6034342143172266646753737554 = packet51mapchunkdata.Field_62569570525144445069047577758;
        this.Field_5865265927975854764266785375 = packet51mapchunkdata.Field_440379153717674694537977768;

        try
        {
            this.Field_3448536663760766174487976665 = packet51mapchunkdata.Field_66787415945702567042429504471;
            deflater.setInput(packet51mapchunkdata.Field_66787415945702567042429504471, 0, packet51mapchunkdata.Field_66787415945702567042429504471.length);
            deflater.finish();
            // The output array has the raw size. deflate returns the number of bytes actually
            // produced, and that count is the length that gets sent.
            this.Field_7166505453636363467847657071776 = new byte[packet51mapchunkdata.Field_66787415945702567042429504471.length];
            this.Field_7545535377678717857576667414777 = deflater.deflate(this.Field_7166505453636363467847657071776);
        }
        finally
        {
            // Releases the deflater's native memory even if compression throws.
            deflater.end();
        }
    }

    public void Func_7556606269416387055536654953(DataInput input) throws IOException
    {
        this.Field_76067575697841627252667471794 = input.readInt();
        this.Field_7051370175063694254957476458 = input.readInt();
        this.Field_73564687448589534162536344867 = input.readBoolean();
        this.Field_5865265927975854764266785375 = input.readShort();
        this.Field_6034342143172266646753737554 = input.readShort();
        this.Field_7545535377678717857576667414777 = input.readInt();
        int sectionCount = 0;
        int k;

        // Counts set bits 0 to 15 of the first mask; mask 0b0111 gives 3.
        for (k = 0; k < 16; ++k)
        {
            sectionCount += this.Field_5865265927975854764266785375 >> k & 1;
        }

        // Upper bound on raw size: 12288 bytes per section, plus 256 when the flag is set. Three
        // sections with the flag give 3 * 12288 + 256 = 37120.
        k = 12288 * sectionCount;

        if (this.Field_73564687448589534162536344867)
        {
            k += 256;
        }

        // Negative lengths and lengths above that bound are rejected before the buffer can grow.
        if (this.Field_7545535377678717857576667414777 < 0 || this.Field_7545535377678717857576667414777 > k)
        {
            throw new IOException("Bad compressed data length: " + this.Field_7545535377678717857576667414777);
        }

        // The shared buffer only ever grows; it never shrinks.
        if (Field_9585361480444868627794436272.length < this.Field_7545535377678717857576667414777)
        {
            Field_9585361480444868627794436272 = new byte[this.Field_7545535377678717857576667414777];
        }

        input.readFully(Field_9585361480444868627794436272, 0, this.Field_7545535377678717857576667414777);

        // The raw array always has the full bound size.
        this.Field_3448536663760766174487976665 = new byte[k];
        Inflater inflater = new Inflater();
        inflater.setInput(Field_9585361480444868627794436272, 0, this.Field_7545535377678717857576667414777);

        try
        {
            inflater.inflate(this.Field_3448536663760766174487976665);
        }
        catch (DataFormatException dataformatexception)
        {
            // Rethrown so callers only handle IOException.
            throw new IOException("Bad compressed data format");
        }
        finally
        {
            // Frees the inflater's native memory on every path.
            inflater.end();
        }
    }

    public void Func_45685677864787864727150486869(DataOutput output) throws IOException
    {
        output.writeInt(this.Field_76067575697841627252667471794);
        output.writeInt(this.Field_7051370175063694254957476458);
        output.writeBoolean(this.Field_73564687448589534162536344867);
        // Sends the low 16 bits. The reader's readShort sign-extends, but its bit count looks only
        // at bits 0 to 15.
        output.writeShort((short)(this.Field_5865265927975854764266785375 & '\uffff'));
        output.writeShort((short)(this.Field_6034342143172266646753737554 & '\uffff'));
        output.writeInt(this.Field_7545535377678717857576667414777);
        // Sends only the compressed prefix of the array, whose length was recorded when the data
        // was compressed.
        output.write(this.Field_7166505453636363467847657071776, 0, this.Field_7545535377678717857576667414777);
    }

    public void Func_6063774872567964624767414267665(TRP_435779368446714877444874661 handler)
    {
        handler.Func_43466587642475174241485336364(this);
    }

    public int Func_696517949545841676815366516658()
    {
        // 17 = 4 + 4 + 1 + 2 + 2 + 4 header bytes (two ints, a boolean, two shorts and an int),
        // followed by the compressed data.
        return 17 + this.Field_7545535377678717857576667414777;
    }

    public byte[] Func_76496750434455186077497751159()
    {
        return this.Field_3448536663760766174487976665;
    }

    /**
     * Lays out raw data in a fixed order across all included sections: every block array, then
     * each of three nibble arrays in turn (the third only when the world flag is false), then the
     * optional arrays, then the chunk's trailing array when the data is full. The reader must
     * split it in the same order.
     */
    public static TRP_61605767681667742725675274446 Func_5873505948056544796575484908(TRP_42457579495047073584643655667 chunk, boolean fullChunk, int sectionMask)
    {
        int offset = 0;
        TRP_4567753426760668757304675485[] aextendedblockstorage = chunk.Func_74465158764262777978745645464669();
        int j = 0;
        TRP_61605767681667742725675274446 packet51mapchunkdata = new TRP_61605767681667742725675274446();
        byte[] abyte = Field_9585361480444868627794436272;

        if (fullChunk)
        {
            chunk.Field_71007675662367764945749558 = true;
        }

        int k;

        for (k = 0; k < aextendedblockstorage.length; ++k)
        {
            // A section is included only if it is present, its bit is set in sectionMask, and, for
            // full data, its check returns false. Every loop repeats this test so the groups line
            // up.
            if (aextendedblockstorage[k] != null && (!fullChunk || !aextendedblockstorage[k].Func_62777596851575565865969465360()) && (sectionMask & 1 << k) != 0)
            {
                // The first mask marks every included section. The second marks only those with a
                // non-null optional array, and j counts them.
                packet51mapchunkdata.Field_440379153717674694537977768 |= 1 << k;

                if (aextendedblockstorage[k].Func_45426252734744696152454570514163() != null)
                {
                    packet51mapchunkdata.Field_62569570525144445069047577758 |= 1 << k;
                    ++j;
                }
            }
        }

        for (k = 0; k < aextendedblockstorage.length; ++k)
        {
            if (aextendedblockstorage[k] != null && (!fullChunk || !aextendedblockstorage[k].Func_62777596851575565865969465360()) && (sectionMask & 1 << k) != 0)
            {
                byte[] abyte1 = aextendedblockstorage[k].Func_45664536177544562566974647370();
                System.arraycopy(abyte1, 0, abyte, offset, abyte1.length);
                offset += abyte1.length;
            }
        }

        TRP_36141497074744751567771645647 nibblearray;

        for (k = 0; k < aextendedblockstorage.length; ++k)
        {
            if (aextendedblockstorage[k] != null && (!fullChunk || !aextendedblockstorage[k].Func_62777596851575565865969465360()) && (sectionMask & 1 << k) != 0)
            {
                nibblearray = aextendedblockstorage[k].Func_15884535572898449750456();
                System.arraycopy(nibblearray.Field_29429793536947577763035859, 0, abyte, offset, nibblearray.Field_29429793536947577763035859.length);
                offset += nibblearray.Field_29429793536947577763035859.length;
            }
        }

        for (k = 0; k < aextendedblockstorage.length; ++k)
        {
            if (aextendedblockstorage[k] != null && (!fullChunk || !aextendedblockstorage[k].Func_62777596851575565865969465360()) && (sectionMask & 1 << k) != 0)
            {
                nibblearray = aextendedblockstorage[k].Func_774364454914196166645874417842();
                System.arraycopy(nibblearray.Field_29429793536947577763035859, 0, abyte, offset, nibblearray.Field_29429793536947577763035859.length);
                offset += nibblearray.Field_29429793536947577763035859.length;
            }
        }

        if (!chunk.Field_4147421464353736668424354505649.Field_538577852667078758785056724953.Field_14262046667135061245605443)
        {
            for (k = 0; k < aextendedblockstorage.length; ++k)
            {
                if (aextendedblockstorage[k] != null && (!fullChunk || !aextendedblockstorage[k].Func_62777596851575565865969465360()) && (sectionMask & 1 << k) != 0)
                {
                    nibblearray = aextendedblockstorage[k].Func_7954485484678744948575356456757();
                    System.arraycopy(nibblearray.Field_29429793536947577763035859, 0, abyte, offset, nibblearray.Field_29429793536947577763035859.length);
                    offset += nibblearray.Field_29429793536947577763035859.length;
                }
            }
        }

        // Skipped when no included section has the optional array.
        if (j > 0)
        {
            for (k = 0; k < aextendedblockstorage.length; ++k)
            {
                if (aextendedblockstorage[k] != null && (!fullChunk || !aextendedblockstorage[k].Func_62777596851575565865969465360()) && aextendedblockstorage[k].Func_45426252734744696152454570514163() != null && (sectionMask & 1 << k) != 0)
                {
                    nibblearray = aextendedblockstorage[k].Func_45426252734744696152454570514163();
                    System.arraycopy(nibblearray.Field_29429793536947577763035859, 0, abyte, offset, nibblearray.Field_29429793536947577763035859.length);
                    offset += nibblearray.Field_29429793536947577763035859.length;
                }
            }
        }

        if (fullChunk)
        {
            byte[] abyte2 = chunk.Func_6686458414355435941516478545060();
            System.arraycopy(abyte2, 0, abyte, offset, abyte2.length);
            offset += abyte2.length;
        }

        // Copied out of the shared buffer so the result survives its next reuse.
        packet51mapchunkdata.Field_66787415945702567042429504471 = new byte[offset];
        System.arraycopy(abyte, 0, packet51mapchunkdata.Field_66787415945702567042429504471, 0, offset);
        return packet51mapchunkdata;
    }
}

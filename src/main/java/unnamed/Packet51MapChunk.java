/*
 * Carries one chunk column between peers as a deflate-compressed byte block. The building
 * constructor has getMapChunkData lay the selected sections out in a fixed order, keeps the two
 * section masks it returns in yChMin and yChMax, and compresses the result. writePacketData sends
 * the coordinates, the flag, the masks, the compressed length and that many compressed bytes.
 * readPacketData reverses this and uses the first mask to bound and size the inflated array.
 * Building and reading both go through the static temp buffer.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class Packet51MapChunk extends PacketType
{
    public int chunkX;
    public int chunkZ;
    /**
     * Bit k set means section k is included; it travels as a 16-bit short.
     */
    public int yChMin;
    /**
     * Bit k set means section k also carries the optional array; it travels as a 16-bit short.
     */
    public int yChMax;
    /**
     * Only the first compressedLength bytes of this array are meaningful.
     */
    public byte[] compressedChunkData;
    /**
     * Raw layout: a copy from getMapChunkData when building, the inflated bytes when reading.
     */
    public byte[] chunkData;
    /**
     * When true, sections whose isEmpty returns true are left out and the chunk's trailing array
     * is appended.
     */
    public boolean includeInitialize;
    public int compressedLength;
    /**
     * A single static buffer is shared by every instance: building uses it to assemble raw data
     * and reading uses it for compressed input. Each call overwrites its contents.
     */
    public static byte[] temp = new byte[196864];

    /**
     * Leaves every field at its default until readPacketData fills them.
     */
    public Packet51MapChunk()
    {
        this.isChunkDataPacket = true;
    }

    /**
     * sectionMask limits which sections may be sent; bit k stands for section k.
     */
    public Packet51MapChunk(Chunk chunk, boolean fullChunk, int sectionMask)
    {
        this.isChunkDataPacket = true;
        this.chunkX = chunk.chunkX;
        this.chunkZ = chunk.chunkZ;
        this.includeInitialize = fullChunk;
        // This call fills temp and returns a copy, so the copy stays valid after temp is reused.
        ChunkData packet51mapchunkdata = getMapChunkData(chunk, fullChunk, sectionMask);
        // -1 selects the default compression level.
        Deflater deflater = new Deflater(-1);
        this.yChMax = packet51mapchunkdata.length;
        this.yChMin = packet51mapchunkdata.offset;

        try
        {
            this.chunkData = packet51mapchunkdata.data;
            deflater.setInput(packet51mapchunkdata.data, 0, packet51mapchunkdata.data.length);
            deflater.finish();
            // The output array has the raw size. deflate returns the number of bytes actually
            // produced, and that count is the length that gets sent.
            this.compressedChunkData = new byte[packet51mapchunkdata.data.length];
            this.compressedLength = deflater.deflate(this.compressedChunkData);
        }
        finally
        {
            // Releases the deflater's native memory even if compression throws.
            deflater.end();
        }
    }

    /**
     * Fields are read in the order writePacketData writes them: two ints, a boolean, two shorts,
     * an int, then the compressed bytes.
     */
    public void readPacketData(DataInput input) throws IOException
    {
        this.chunkX = input.readInt();
        this.chunkZ = input.readInt();
        this.includeInitialize = input.readBoolean();
        // readShort sign-extends, so a mask with bit 15 set arrives negative; the count below
        // looks only at bits 0 to 15.
        this.yChMin = input.readShort();
        this.yChMax = input.readShort();
        this.compressedLength = input.readInt();
        int sectionCount = 0;
        int k;

        // Counts set bits 0 to 15 of the first mask; mask 0b0111 gives 3.
        for (k = 0; k < 16; ++k)
        {
            sectionCount += this.yChMin >> k & 1;
        }

        // Upper bound on raw size: 12288 bytes per section, plus 256 when the flag is set. Three
        // sections with the flag give 3 * 12288 + 256 = 37120.
        k = 12288 * sectionCount;

        if (this.includeInitialize)
        {
            k += 256;
        }

        // Negative lengths and lengths above that bound are rejected before the buffer can grow.
        if (this.compressedLength < 0 || this.compressedLength > k)
        {
            throw new IOException("Bad compressed data length: " + this.compressedLength);
        }

        // The shared buffer only ever grows; it never shrinks.
        if (temp.length < this.compressedLength)
        {
            temp = new byte[this.compressedLength];
        }

        // Fills exactly compressedLength bytes, or throws EOFException if the stream ends first.
        input.readFully(temp, 0, this.compressedLength);

        // The raw array always has the full bound size.
        this.chunkData = new byte[k];
        Inflater inflater = new Inflater();
        inflater.setInput(temp, 0, this.compressedLength);

        try
        {
            // inflate writes at most k bytes; if the raw payload is shorter, the tail of chunkData
            // stays zero.
            inflater.inflate(this.chunkData);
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

    public void writePacketData(DataOutput output) throws IOException
    {
        output.writeInt(this.chunkX);
        output.writeInt(this.chunkZ);
        output.writeBoolean(this.includeInitialize);
        // Sends the low 16 bits. The reader's readShort sign-extends, but its bit count looks only
        // at bits 0 to 15.
        output.writeShort((short)(this.yChMin & '\uffff'));
        output.writeShort((short)(this.yChMax & '\uffff'));
        output.writeInt(this.compressedLength);
        // Sends only the compressed prefix of the array, whose length was recorded when the data
        // was compressed.
        output.write(this.compressedChunkData, 0, this.compressedLength);
    }

    public void processPacket(NetHandler handler)
    {
        handler.handleMapChunk(this);
    }

    public int getPacketSize()
    {
        // 17 = 4 + 4 + 1 + 2 + 2 + 4 header bytes (two ints, a boolean, two shorts and an int),
        // followed by the compressed data.
        return 17 + this.compressedLength;
    }

    /**
     * Returns the raw array, not the compressed one.
     */
    public byte[] getChunkData()
    {
        return this.chunkData;
    }

    /**
     * Lays out raw data in a fixed order across all included sections: every block array, then
     * each of three nibble arrays in turn (the third only when the world flag is false), then the
     * optional arrays, then the chunk's trailing array when the data is full. The reader must
     * split it in the same order.
     */
    public static ChunkData getMapChunkData(Chunk chunk, boolean fullChunk, int sectionMask)
    {
        // offset is the write position in temp and ends as the total raw length.
        int offset = 0;
        ExtendedBlockStorage[] aextendedblockstorage = chunk.getSections();
        int j = 0;
        // In this result, offset and length are filled as bitmasks, not as a position and a size.
        ChunkData packet51mapchunkdata = new ChunkData();
        // Everything is written into the shared static buffer, which this method never grows, so
        // the whole layout must fit in its current size.
        byte[] abyte = temp;

        if (fullChunk)
        {
            // Full data sets the chunk's sendUpdates flag as a side effect of building.
            chunk.sendUpdates = true;
        }

        int k;

        for (k = 0; k < aextendedblockstorage.length; ++k)
        {
            // A section is included only if it is present, its bit is set in sectionMask, and, for
            // full data, its check returns false. Every loop repeats this test so the groups line
            // up.
            if (aextendedblockstorage[k] != null && (!fullChunk || !aextendedblockstorage[k].isEmpty()) && (sectionMask & 1 << k) != 0)
            {
                // The first mask marks every included section. The second marks only those with a
                // non-null optional array, and j counts them.
                packet51mapchunkdata.offset |= 1 << k;

                if (aextendedblockstorage[k].getBlockMSBArray() != null)
                {
                    packet51mapchunkdata.length |= 1 << k;
                    ++j;
                }
            }
        }

        // Sections are copied in ascending k, so the reader meets them in the order of the set
        // bits of the first mask.
        for (k = 0; k < aextendedblockstorage.length; ++k)
        {
            if (aextendedblockstorage[k] != null && (!fullChunk || !aextendedblockstorage[k].isEmpty()) && (sectionMask & 1 << k) != 0)
            {
                byte[] abyte1 = aextendedblockstorage[k].getBlockLSBArray();
                System.arraycopy(abyte1, 0, abyte, offset, abyte1.length);
                offset += abyte1.length;
            }
        }

        NibbleArray nibblearray;

        for (k = 0; k < aextendedblockstorage.length; ++k)
        {
            if (aextendedblockstorage[k] != null && (!fullChunk || !aextendedblockstorage[k].isEmpty()) && (sectionMask & 1 << k) != 0)
            {
                nibblearray = aextendedblockstorage[k].getMetadataArray();
                System.arraycopy(nibblearray.data, 0, abyte, offset, nibblearray.data.length);
                offset += nibblearray.data.length;
            }
        }

        for (k = 0; k < aextendedblockstorage.length; ++k)
        {
            if (aextendedblockstorage[k] != null && (!fullChunk || !aextendedblockstorage[k].isEmpty()) && (sectionMask & 1 << k) != 0)
            {
                nibblearray = aextendedblockstorage[k].getBlocklightArray();
                System.arraycopy(nibblearray.data, 0, abyte, offset, nibblearray.data.length);
                offset += nibblearray.data.length;
            }
        }

        // When the world's provider has hasNoSky set, this group is absent, so the reader must
        // know the same setting to split the data.
        if (!chunk.world.provider.hasNoSky)
        {
            for (k = 0; k < aextendedblockstorage.length; ++k)
            {
                if (aextendedblockstorage[k] != null && (!fullChunk || !aextendedblockstorage[k].isEmpty()) && (sectionMask & 1 << k) != 0)
                {
                    nibblearray = aextendedblockstorage[k].getSkylightArray();
                    System.arraycopy(nibblearray.data, 0, abyte, offset, nibblearray.data.length);
                    offset += nibblearray.data.length;
                }
            }
        }

        // Skipped when no included section has the optional array.
        if (j > 0)
        {
            for (k = 0; k < aextendedblockstorage.length; ++k)
            {
                // This test adds the optional-array check, so only sections whose bit is set in
                // the second mask contribute here.
                if (aextendedblockstorage[k] != null && (!fullChunk || !aextendedblockstorage[k].isEmpty()) && aextendedblockstorage[k].getBlockMSBArray() != null && (sectionMask & 1 << k) != 0)
                {
                    nibblearray = aextendedblockstorage[k].getBlockMSBArray();
                    System.arraycopy(nibblearray.data, 0, abyte, offset, nibblearray.data.length);
                    offset += nibblearray.data.length;
                }
            }
        }

        // Full data appends the chunk's getBiomes array once, after all the section groups.
        if (fullChunk)
        {
            byte[] abyte2 = chunk.getBiomes();
            System.arraycopy(abyte2, 0, abyte, offset, abyte2.length);
            offset += abyte2.length;
        }

        // Copied out of the shared buffer so the result survives its next reuse.
        packet51mapchunkdata.data = new byte[offset];
        System.arraycopy(abyte, 0, packet51mapchunkdata.data, 0, offset);
        return packet51mapchunkdata;
    }
}

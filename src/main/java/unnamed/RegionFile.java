/*
 * Stores up to 1024 chunks, 32 by 32, in one file of 4096-byte sectors. Sector 0 holds each
 * chunk's location entry and sector 1 its timestamp; the constructor loads both tables and builds
 * sectorFree, one free flag per sector. getInputStream seeks to a chunk's sectors and returns a
 * decompressing stream. getOutputStream wraps a RegionFileChunkBuffer in a deflating stream.
 * writeChunk places a compressed payload by reusing, relocating or appending sectors, then updates
 * both tables on disk and in memory.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

public class RegionFile
{
    public final File file;
    /**
     * Opened read-write; it stays null if opening throws, and close allows for that.
     */
    public RandomAccessFile raf;
    /**
     * In-memory copy of the location table, indexed x + z * 32; setLocation writes every change to
     * disk as well.
     */
    public final int[] locations = new int[1024];
    /**
     * In-memory copy of the timestamp table in seconds, with the same index; setTimestamp writes
     * every change to disk as well.
     */
    public final int[] timestamps = new int[1024];
    /**
     * One Boolean per sector, true when free; it grows whenever writeChunk appends sectors.
     */
    public ArrayList sectorFree;
    /**
     * Counts bytes this instance added: 8192 for new header tables plus 4096 for each appended
     * sector.
     */
    public int bytesAllocated;
    /**
     * The file's modification time if it already existed at construction, otherwise 0.
     */
    public long lastModified;
    
    /**
     * One zeroed sector, written each time the file grows by a sector.
     */
    public static final byte[] EMPTY_SECTOR = new byte[4096];
    
    /**
     * Any IOException is printed and swallowed, so the instance can be left with raf null or the
     * tables unread.
     */
    public RegionFile(File regionFile) {
        file = regionFile;
        bytesAllocated = 0;
        try {
            if (regionFile.exists()) {
                lastModified = regionFile.lastModified();
            }
            
            raf = new RandomAccessFile(regionFile, "rw");
            
            // A file shorter than one sector gets two zeroed 4096-byte tables: 1024 location
            // entries, then 1024 timestamp entries.
            if (raf.length() < 4096L) {
                for (int i = 0; i < 1024; ++i) {
                    raf.writeInt(0);
                }
                for (int i = 0; i < 1024; ++i) {
                    raf.writeInt(0);
                }
                bytesAllocated += 8192;
            }
            
            if ((raf.length() & 0xfffL) != 0L) {
                raf.seek(raf.length());
                for (int i = 0; i < (raf.length() & 0xfffL); ++i) {
                    raf.write(0);
                }
            }
            
            // Example: a 12288-byte file has 3 sectors, and all start free before the header and
            // the location entries claim theirs.
            int sectorCount = (int)raf.length() / 4096;
            sectorFree = new ArrayList(sectorCount);
            
            for (int sectorStack = 0; sectorStack < sectorCount; ++sectorStack) {
                sectorFree.add(Boolean.valueOf(true));
            }
            
            // Sectors 0 and 1 hold the two header tables and are never handed out for chunk data.
            sectorFree.set(0, Boolean.valueOf(false));
            sectorFree.set(1, Boolean.valueOf(false));
            
            // Rewinds so the location table is read from byte 0.
            raf.seek(0L);

            // Each location entry holds the first sector in the upper 24 bits and the sector count in the low 8 bits.
            for (int sectorOffset = 0; sectorOffset < 1024; ++sectorOffset) {
                int chunkLocationTableEntry = raf.readInt();
                locations[sectorOffset] = chunkLocationTableEntry;
                
                // An entry reaching past the end of the file stays in locations but reserves no
                // sectors. For example, 0x000203 claims sectors 2 to 4.
                if (chunkLocationTableEntry != 0 && (chunkLocationTableEntry >> 8) + (chunkLocationTableEntry & 0xFF) <= sectorFree.size()) {
                    for (int j = 0; j < (chunkLocationTableEntry & 0xFF); ++j) {
                        sectorFree.set((chunkLocationTableEntry >> 8) + j, Boolean.valueOf(false));
                    }
                }
            }
            
            // Reading continues at byte 4096, where the timestamp table starts.
            for (int sectorOffset2 = 0; sectorOffset2 < 1024; ++sectorOffset2) {
                int chunkUpdateTableEntry = raf.readInt();
                timestamps[sectorOffset2] = chunkUpdateTableEntry;
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    // Find and return an input stream for reading from a chunk.
    public synchronized DataInputStream getInputStream(int chunkX, int chunkZ) {
        if (isOutOfBounds(chunkX, chunkZ)) return null;
        try {
            int chunkLocationTableEntry = getLocation(chunkX, chunkZ);
            if (chunkLocationTableEntry == 0) return null;
            int sectorOffset = chunkLocationTableEntry >> 8;
            int sectorCount = chunkLocationTableEntry & 0xFF;
            // A chunk whose sectors lie past the end of the file reads as absent.
            if (sectorOffset + sectorCount > sectorFree.size()) return null;
            
            raf.seek(sectorOffset * 4096);
            // The length prefix counts the compression byte plus the payload, so length - 1
            // payload bytes follow.
            int length = raf.readInt();
            // A length larger than the sectors the entry claims, or a length of zero or less, is
            // treated as an absent chunk.
            if (length > 4096 * sectorCount) return null;
            if (length <= 0) return null;
            
            // Type 1 is GZIP and type 2 is zlib; any other type returns null.
            byte compression = raf.readByte();
            if (compression == 1) {
                byte[] data = new byte[length - 1];
                raf.read(data);
                return new DataInputStream(new BufferedInputStream(new GZIPInputStream(new ByteArrayInputStream(data))));
            }
            else if (compression == 2) {
                byte[] data = new byte[length - 1];
                raf.read(data);
                return new DataInputStream(new BufferedInputStream(new InflaterInputStream(new ByteArrayInputStream(data))));
            }
        }
        catch (IOException e) {}
        return null;
    }
    
    public DataOutputStream getOutputStream(int chunkX, int chunkZ) {
        if (isOutOfBounds(chunkX, chunkZ)) return null;
        // Bytes written here are deflated before the target stream receives them, together with
        // this file and the chunk coordinates.
        return new DataOutputStream(new DeflaterOutputStream(new RegionFileChunkBuffer(this, chunkX, chunkZ)));
    }
    
    /**
     * There is no bounds check here, so callers must pass coordinates from 0 to 31.
     */
    public synchronized void writeChunk(int chunkX, int chunkZ, byte[] data, int chunkDataLength) {
        try {
            int chunkLocationTableEntry = getLocation(chunkX, chunkZ);
            int sectorOffset = chunkLocationTableEntry >> 8;
            int sectorCount = chunkLocationTableEntry & 0xFF;
            // Five header bytes precede the payload. For example, 1000 bytes of data gives 1005 /
            // 4096 + 1 = 1 sector.
            int needed = (chunkDataLength + 5) / 4096 + 1;
            // The sector count is stored in 8 bits, so data needing 256 or more sectors is dropped
            // without writing.
            if (needed >= 256) return;
            // Same sector count as before, so the chunk is overwritten where it is.
            if (sectorOffset != 0 && sectorCount == needed) {
                writeChunk(sectorOffset, data, chunkDataLength);
            }
            else {
                // Release the old sectors, then look for a free run large enough or grow the file.
                for (int sectorStack = 0; sectorStack < sectorCount; ++sectorStack) {
                    sectorFree.set(sectorOffset + sectorStack, Boolean.valueOf(true));
                }
                // This is a first-fit search for `needed` consecutive free sectors, starting at
                // the first free one.
                int offset = sectorFree.indexOf(true);
                int sectorRun = 0;
                if (offset != -1) {
                    // Trace for needed = 2 with flags [used, used, free, used, free, free]: offset
                    // starts at 2 with a run of 1, the run resets at 3, restarts at 4 and reaches
                    // 2 at 5, so sectors 4 and 5 are chosen.
                    for (int sectorStack = offset; sectorStack < sectorFree.size(); ++sectorStack) {
                        if (sectorRun != 0) {
                            if ((Boolean) sectorFree.get(sectorStack)) {
                                ++sectorRun;
                            }
                            else {
                                sectorRun = 0;
                            }
                        }
                        else if ((Boolean) sectorFree.get(sectorStack)) {
                            offset = sectorStack;
                            sectorRun = 1;
                        }
                        if (sectorRun >= needed) {
                            break;
                        }
                    }
                }
                if (sectorRun >= needed) {
                    // The entry packs the start sector above the low 8 bits and the count below
                    // them; start 4 with 2 sectors gives 0x402.
                    setLocation(chunkX, chunkZ, offset << 8 | needed);
                    for (int k = 0; k < needed; ++k) {
                        sectorFree.set(offset + k, Boolean.valueOf(false));
                    }
                    writeChunk(offset, data, chunkDataLength);
                }
                else {
                    // No run is big enough, so zeroed sectors are appended and marked used before
                    // the data goes in.
                    raf.seek(raf.length());
                    // The first appended sector's index is the old size of sectorFree.
                    offset = sectorFree.size();
                    for (int sectorStack = 0; sectorStack < needed; ++sectorStack) {
                        raf.write(RegionFile.EMPTY_SECTOR);
                        sectorFree.add(Boolean.valueOf(false));
                    }
                    bytesAllocated += 4096 * needed;
                    writeChunk(offset, data, chunkDataLength);
                    // On this path the data is written before the location entry, the reverse of
                    // the reuse path above.
                    setLocation(chunkX, chunkZ, offset << 8 | needed);
                }
            }
            // The timestamp is stored in whole seconds.
            setTimestamp(chunkX, chunkZ, (int)(MinecraftServer.getCurrentTimeMillis() / 1000L));
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The sector layout is a 4-byte length (payload + 1), the type byte 2, then the payload.
     */
    public void writeChunk(int sectorNumber, byte[] data, int length) throws IOException {
        // The caller must already have reserved sectors for length + 5 bytes; nothing is checked
        // here.
        raf.seek(sectorNumber * 4096);
        raf.writeInt(length + 1);
        raf.writeByte(2);
        raf.write(data, 0, length);
    }
    
    public boolean isOutOfBounds(int chunkX, int chunkZ) {
        if (chunkX < 0 || chunkX >= 32 || chunkZ < 0 || chunkZ >= 32) return true;
        return false;
    }
    
    public int getLocation(int chunkX, int chunkZ) {
        // The index is x + z * 32, giving 0 to 1023 for in-bounds coordinates.
        return locations[chunkX + chunkZ * 32];
    }
    
    public boolean hasChunk(int chunkX, int chunkZ) {
        // An entry of 0 means no chunk. The sector range check that getInputStream applies is not
        // made here.
        if (getLocation(chunkX, chunkZ) != 0) return true;
        return false;
    }
    
    public void setLocation(int chunkX, int chunkZ, int chunkLocationTableEntry) throws IOException {
        locations[chunkX + chunkZ * 32] = chunkLocationTableEntry;
        // Each location entry takes 4 bytes at the start of the file.
        raf.seek((chunkX + chunkZ * 32) * 4);
        raf.writeInt(chunkLocationTableEntry);
    }
    
    public void setTimestamp(int chunkX, int chunkZ, int chunkUpdateTableEntry) throws IOException {
        timestamps[chunkX + chunkZ * 32] = chunkUpdateTableEntry;
        // The timestamp table begins one sector in, at byte 4096.
        raf.seek(4096 + (chunkX + chunkZ * 32) * 4);
        raf.writeInt(chunkUpdateTableEntry);
    }
    
    public void close() throws IOException {
        // Allows for raf being null after a failed constructor.
        if (raf != null) raf.close();
    }
}

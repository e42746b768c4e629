/*
 * Plain holder for a byte array plus an offset and length.
 */
package unnamed;

public class ChunkData {
    public byte[] data;
    public int offset, length;
}

/*
 * Writes length-prefixed byte arrays into chunk slots of a region file through its output streams,
 * then reads them back. The checks come after reopening the file, after a chunk grows past the
 * space beside its neighbour, and after the file is left ending in a partial sector.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RegionFileTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static void writeChunk(RegionFile region, int x, int z, byte[] data) throws Exception
	{
		DataOutputStream out = region.getOutputStream(x, z);
		out.writeInt(data.length);
		out.write(data);
		out.close();
	}

	private static byte[] readChunk(RegionFile region, int x, int z) throws Exception
	{
		DataInputStream in = region.getInputStream(x, z);
		byte[] data = new byte[in.readInt()];
		in.readFully(data);
		in.close();
		return data;
	}

	@Test
	public void chunkIsReadBackAfterReopening() throws Exception
	{
		File file = new File(folder.getRoot(), "r.0.0.mca");
		RegionFile region = new RegionFile(file);
		writeChunk(region, 5, 7, "chunk data".getBytes("UTF-8"));
		// Slot (7, 5) was never written, so it gives no stream, which shows that x and z are not
		// interchangeable.
		assertNull(region.getInputStream(7, 5));
		// x 32 lies outside the 0..31 slots, so no output stream is returned.
		assertNull(region.getOutputStream(32, 0));
		region.close();

		RegionFile reopened = new RegionFile(file);
		assertEquals("chunk data", new String(readChunk(reopened, 5, 7), "UTF-8"));
		reopened.close();
	}

	@Test
	public void growingChunkMovesWithoutOverwritingItsNeighbour() throws Exception
	{
		RegionFile region = new RegionFile(new File(folder.getRoot(), "r.0.0.mca"));
		byte[] small = {1, 2, 3};
		byte[] large = new byte[10000];
		new Random(1).nextBytes(large);

		writeChunk(region, 0, 0, small);
		writeChunk(region, 1, 0, small);
		// The 10000-byte rewrite needs more room than the first three bytes did, and (1, 0) was
		// written after (0, 0). Both chunks must still read back intact.
		writeChunk(region, 0, 0, large);

		assertArrayEquals(large, readChunk(region, 0, 0));
		assertArrayEquals(small, readChunk(region, 1, 0));
		region.close();
	}

	@Test
	public void fileEndingInAPartSectorIsPaddedAndKeepsItsChunks() throws Exception
	{
		File file = new File(folder.getRoot(), "r.0.0.mca");
		RegionFile region = new RegionFile(file);
		writeChunk(region, 0, 0, "chunk data".getBytes("UTF-8"));
		region.close();
		FileOutputStream tail = new FileOutputStream(file, true);
		// 100 extra bytes leave the file length off a multiple of 4096.
		tail.write(new byte[100]);
		tail.close();

		RegionFile reopened = new RegionFile(file);
		// Reopening pads the file back to a multiple of 4096 without losing chunk (0, 0).
		assertEquals(0L, file.length() % 4096L);
		assertEquals("chunk data", new String(readChunk(reopened, 0, 0), "UTF-8"));
		reopened.close();
	}
}

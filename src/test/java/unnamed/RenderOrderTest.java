package unnamed;

import static org.junit.Assert.assertArrayEquals;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RenderOrderTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void seeThroughChunksInViewAreDrawnFarthestFirstAfterThoseOutOfView()
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		EntityClientPlayerMP viewer = mc.thePlayer;
		viewer.setPosition(8.0D, 8.0D, 8.0D);
		RenderChunk[] chunks = new RenderChunk[4];
		int[] xs = {0, 32, 16, 48};
		for (int i = 0; i < chunks.length; i++)
		{
			chunks[i] = new RenderChunk(null, null, xs[i], 0, 0, i);
			chunks[i].chunkIndex = i;
			chunks[i].visible = i != 3;
		}
		RenderChunk[] order = chunks.clone();
		Arrays.sort(order, new PathComparator(viewer));
		assertArrayEquals(new RenderChunk[] {chunks[3], chunks[1], chunks[2], chunks[0]}, order);
	}
}

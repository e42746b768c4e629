package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ModelsTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void mobsAndPlacedChestsAreDrawnWithTheirModels()
	{
		Class<?>[][] drawnWith = {{EntityBat.class, ModelBat.class}, {EntitySpider.class, ModelSpider.class}, {EntityCaveSpider.class, ModelSpider.class}, {EntityWitch.class, ModelWitch.class}, {VillagerEntity.class, ModelVillager.class}};
		for (Class<?>[] pair : drawnWith)
		{
			Render render = RenderManager.instance.getEntityRenderer(pair[0]);
			assertTrue(pair[0].getSimpleName(), render instanceof RenderLiving && pair[1].isInstance(((RenderLiving) render).mainModel));
		}

		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		int x = (int) Math.floor(mc.thePlayer.posX), z = (int) Math.floor(mc.thePlayer.posZ) + 3;
		int y = mc.world.getHeightValue(x, z);
		mc.world.setBlock(x, y, z, Block.chest.blockID);
		TileEntity chest = mc.world.getTileEntity(x, y, z);
		assertTrue(Block.chest.hasSpecialRender() && RenderDispatcher.instance.getRendererFor(chest) instanceof TileEntityChestRenderer);
	}
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
		// A sign and a skull placed with their items are drawn by their renderers.
		Object[][] placedWith = {{Item.sign, TileEntitySignRenderer.class}, {Item.skull, TileEntitySkullRenderer.class}};
		for (Object[] pair : placedWith)
		{
			ItemStack stack = new ItemStack((Item) pair[0], 1);
			mc.world.setBlock(x, y, z - 1, Block.stone.blockID);
			mc.world.setBlockToAir(x, y + 1, z - 1);
			assertTrue(stack.getItem().onItemUse(stack, mc.thePlayer, mc.world, x, y, z - 1, 1, 0.5F, 1.0F, 0.5F));
			assertTrue(((Class<?>) pair[1]).isInstance(RenderDispatcher.instance.getRendererFor(mc.world.getTileEntity(x, y + 1, z - 1))));
			// Its block entity is saved and read back with the chunk.
			NBTTagCompound saved = new NBTTagCompound();
			mc.world.getTileEntity(x, y + 1, z - 1).writeToNBT(saved);
			assertTrue(TileEntity.createAndLoadEntity(saved).getClass() == mc.world.getTileEntity(x, y + 1, z - 1).getClass());
			// Daylight reaches into the block, so its model is not drawn black.
			assertTrue(Block.lightOpacity[mc.world.getBlockId(x, y + 1, z - 1)] == 0);
			// The chunk renderer leaves the block to its model.
			assertFalse(new RenderBlocks(mc.world).renderBlock(Block.blocksList[mc.world.getBlockId(x, y + 1, z - 1)], x, y + 1, z - 1));
			mc.world.setBlockToAir(x, y + 1, z - 1);
		}
	}

	/**
	 * A horse standing still has its lower legs hanging under the upper ones, and turns its head
	 * the way it looks, as the biped model turns a head by the same yaw.
	 */
	@Test
	public void aHorseStandingStillHasWholeLegsAndTurnsItsHeadTheWayItLooks()
	{
		EntityHorse horse = new EntityHorse(new StructureGenerationTest.BlockStore(1L));
		horse.rotationYawHead = horse.prevRotationYawHead = 15.0F;
		ModelCreature model = new ModelCreature();
		model.setLivingAnimations(horse, 0.0F, 0.0F, 1.0F);
		assertEquals(model.frontLeftUpper.rotationPointY + 7.0F, model.frontLeftLower.rotationPointY, 0.01F);
		assertEquals(model.frontLeftUpper.rotationPointZ, model.frontLeftLower.rotationPointZ, 0.01F);
		assertEquals(model.hindRightUpper.rotationPointY + 7.0F, model.hindRightLower.rotationPointY, 0.01F);
		assertEquals(model.hindRightUpper.rotationPointZ, model.hindRightLower.rotationPointZ, 0.01F);

		BipedModel biped = new BipedModel();
		biped.setRotationAngles(0.0F, 0.0F, 0.0F, horse.rotationYawHead - horse.renderYawOffset, 0.0F, 0.0625F, horse);
		assertEquals(biped.head.rotateAngleY, model.body.rotateAngleY, 0.001F);
	}
}

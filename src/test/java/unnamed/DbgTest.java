package unnamed;
import org.junit.*;
public class DbgTest {
	@Test public void dbg() throws Exception {
		ContainerMenu menu = new ContainerMenu() { public boolean isUsableBy(EntityPlayer p) { return true; } };
		InventoryCrafting grid = new InventoryCrafting(menu, 2, 2);
		for (int id = 1; id < 256; id++) { if (Block.blocksList[id] == null) continue; grid.stackList[0] = new ItemStack(id, 1, 0);
		for (BowUser r : CraftingManager.getInstance().recipes) if (r.canAttack(grid, null)) System.out.println("DBG " + r + " " + r.getBow() + " " + (r instanceof ShapedRecipes ? java.util.Arrays.toString(((ShapedRecipes) r).cells) : ((ShapelessRecipe) r).ingredients)); }
	}
}

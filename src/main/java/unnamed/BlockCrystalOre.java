/*
 * Defines an ore block that shows one texture on its top and bottom faces and another on its
 * sides, and drops a random number of crystal items that fortune can raise up to a cap of nine.
 */
package unnamed;

import java.util.Random;

public class BlockCrystalOre extends Block
{
	public Icon topIcon;

	public BlockCrystalOre(int par1)
	{
		super(par1, Material.rock);
		this.setCreativeTab(CreativeTabs.tabBlock);
	}
	
	@Override
	public Icon getIcon(int side, int meta)
	{
		// Side values 0 and 1 use topIcon; every other side value uses blockIcon.
		return side == 1 || side == 0 ? topIcon : blockIcon;
	}
	
	@Override
    public int idDropped(int meta, Random random, int fortune)
    {
        return Item.CRYSTAL.itemID;
    }
	
	@Override
    public int quantityDropped(Random random)
    {
		// nextInt(5) yields 0 to 4, so the base drop is 3 to 7.
		return 3 + random.nextInt(5);
    }
	
	@Override
	public int quantityDroppedWithBonus(int fortune, Random random)
	{
		int quantity = this.quantityDropped(random) + random.nextInt(1 + fortune);
		
		// For example, a base of 7 with fortune 3 and a bonus roll of 3 gives 10, which is cut to
		// 9.
		if (quantity > 9)
			quantity = 9;

		return quantity;
	}
	
	@Override
	public void registerIcons(IconRegister register)
	{
		blockIcon = register.getBlockByName(this.getTextureName()+"_side");
		topIcon = register.getBlockByName(this.getTextureName()+"_top");
	}
}

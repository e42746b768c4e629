package unnamed;

public class BlockCustom extends ItemFood
{
	public BlockCustom(int iD, int material) {
		super(iD, material, false);
		this.setMaxStackSize(1);
	}
	
    @Override
    public ItemStack onItemUseFinish(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
    	super.onItemUseFinish(par1ItemStack, par2World, par3EntityPlayer);
    	
        // Discards the result of super and returns a new empty bowl stack.
        return new ItemStack(Item.bowlEmpty);
    }
}

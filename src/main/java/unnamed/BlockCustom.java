package unnamed;

public class BlockCustom extends ItemFood
{
	public BlockCustom(int iD, int material) {
		super(iD, material, false);
		this.setMaxStackSize(1);
	}
	
    @Override
    public ItemStack onItemUseFinish(ItemStack stack, World world, EntityPlayer player)
    {
    	super.onItemUseFinish(stack, world, player);
    	
        // Discards the result of super and returns a new empty bowl stack.
        return new ItemStack(Item.bowlEmpty);
    }
}

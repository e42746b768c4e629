package unnamed;

public class BlockCustom extends ItemFood
{
	public BlockCustom(int iD, int material) {
		super(iD, material, false);
		this.setLightLevel(1);
	}
	
    @Override
    public ItemStack onCreate(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
    	super.onCreate(par1ItemStack, par2World, par3EntityPlayer);
    	
        // Discards the result of super and returns a new Constants.NONE stack.
        return new ItemStack(Item.NONE);
    }
}

/*
 * Block base whose metadata packs a variant index and a placement axis, so the two faces along
 * that axis show one end texture and the other four show a per-variant texture. onBlockPlaced
 * encodes the axis from the clicked side, getIcon decodes it, and drops keep only the variant
 * bits.
 */
package unnamed;

public abstract class AbstractConnectedBlock extends Block{

	public Icon icon;

	public AbstractConnectedBlock(int id, Material mat) {
		super(id, mat);
	}

	@Override
	public int getMetadataMask(){
		return 0b00011111;
	}

	// Low two bits hold the variant, bits 2-3 the axis of the placed side
	@Override
	public int onBlockPlaced(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata){
		int rot = 0;
		switch(side) {
			case 0:
			case 1: rot = 0b00; break;
			case 2:
			case 3: rot = 0b10; break;
			case 4:
			case 5: rot = 0b01; break;
		}
		return (metadata & 0b011) | (rot << 2);
	}

	@Override
	public Icon getIcon(int side, int metadata){
		int rot = (metadata >> 2) & 0b011;
		int index = metadata & 0b011;
		// For metadata 0b0110, rot is 0b01 and index is 2, so sides 4 and 5 get getDefaultIcon(2)
		// and the other four sides get getIconByIndex(2).
		if((rot == 0b00 && (side == 1 || side == 0)) ||
		(rot == 0b01 && (side == 5 || side == 4)) ||
		(rot == 0b10 && (side == 2 || side == 3))) return getDefaultIcon(index);
		return getIconByIndex(index);
	}

	public abstract Icon getIconByIndex(int index);

	public Icon getDefaultIcon(int index){
		return icon;
	}

	@Override
	public int damageDropped(int data){
		return data & 0b011;
	}

	public int getVariantIndex(int data){
		return data & 0b011;
	}

	@Override
	public ItemStack createStackedBlock(int data){
		return new ItemStack(blockID, 1, getVariantIndex(data));
	}
}

package unnamed;

public class ItemPlantable extends ItemColored {

	public ItemPlantable(int id) {
		super(id, false);
	}
	
    @Override
    public Icon getVariantState(int damage, int playerDirection) {
        return Block.STONE.getState(1);
    }
}

package unnamed;

public class StoneItem extends ItemBase {

	public StoneItem(int id) {
		super(id, false);
	}
	
    @Override
    public BlockState getVariantState(int damage, int playerDirection) {
        return Block.STONE.getState(1);
    }
}

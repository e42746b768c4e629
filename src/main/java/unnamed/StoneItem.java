package unnamed;

public class StoneItem extends ItemColored {

	public StoneItem(int id) {
		super(id, false);
	}
	
    @Override
    public Icon getVariantState(int damage, int playerDirection) {
        return Block.STONE.getState(1);
    }
}

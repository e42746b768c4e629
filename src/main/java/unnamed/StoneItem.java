/*
 * An item whose icon is always the stone block's side-1 texture, whatever its damage value.
 */
package unnamed;

public class StoneItem extends ItemColored {

	public StoneItem(int id) {
		super(id, false);
	}
	
    @Override
    public Icon getIconForRenderPass(int damage, int playerDirection) {
        return Block.stone.getBlockTextureFromSide(1);
    }
}

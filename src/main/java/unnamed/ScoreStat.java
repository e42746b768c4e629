/*
 * Creative tab whose icon is Item.UNKNOWN.
 */
package unnamed;

final class ScoreStat extends CreativeTabs {
    ScoreStat(int id, String name) {
        super(id, name);
    }

    public int getTabIconItemIndex() {
        return Item.UNKNOWN.itemID;
    }
}

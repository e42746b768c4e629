/*
 * Item whose damage value selects a subtype: the icon is taken from the block for that damage, and
 * the unlocalized name gains a suffix from names.
 */
package unnamed;

public class MultiNameItem extends ItemSkull {
    public final Block icons;
    public final String[] names;

    public MultiNameItem(int id, Block icons, String[] names) {
        super(id);
        this.icons = icons;
        this.names = names;
        // Zero max damage plus subtypes makes damage act as metadata rather than wear.
        setMaxDamage(0);
        setHasSubtypes(true);
    }

    /**
     * Gets the icon for an item's damage value
     */
    public Icon getIcon(int damage) {
        return icons.getIcon(2, damage);
    }

    /**
     * Returns the metadata of the damage
     */
    public int getMetadata(int damage) {
        return damage;
    }

    public String getUnlocalizedName(ItemStack stack) {
        int i = stack.getItemDamage();
        // Out-of-range damage falls back to the first name; with three names, damage 5 or -1 uses
        // names[0].
        if (i < 0 || i >= names.length) {
            i = 0;
        }
        return (new StringBuilder()).append(super.getUnlocalizedName()).append(".").append(names[i]).toString();
    }
}

/*
 * Music disc item. Each instance registers itself by name in a static map and stacks only to one.
 * When used on an empty jukebox, it is inserted, plays its sound effect and is consumed.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordItem extends Item {

  /**
   * Keyed by record name; a later record registered with the same name replaces the earlier entry.
   */
  public static final Map RECORDS = new HashMap();

  public final String recordName;

  public RecordItem(int id, String name) {
    super(id);
    this.recordName = name;
    this.maxStackSize = 1;
    this.setCreativeTab(CreativeTabs.tabMisc);
    RECORDS.put(name, this);
  }

  @Override
  public Icon getIcon(int damage) {
    return this.itemIcon;
  }

  @Override
  public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
    // Metadata 0 marks a jukebox that holds no record. On the client the use reports success
    // without changing anything, and the server does the insert.
    if (world.getBlockId(x, y, z) == Block.jukebox.blockID && world.getBlockMetadata(x, y, z) == 0) {
      if (world.isRemote) {
        return true;
      } else {
        ((CustomBlock) Block.jukebox).insertRecord(world, x, y, z, stack);
        // Plays effect 1005 and passes this item's id as the effect's data value.
        world.playAuxSFXAtEntity(null, 1005, x, y, z, this.itemID);
        --stack.stackSize;
        return true;
      }
    } else {
      return false;
    }
  }

  @Override
  public void addInformation(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
    list.add(this.getDisplayName());
  }

  public String getDisplayName() {
    return "C418 - " + this.recordName;
  }

  @Override
  public EnumRarity getRarity(ItemStack stack) {
    return EnumRarity.rare;
  }

  /**
   * Returns null for a name that was never registered.
   */
  public static RecordItem getRecord(String name) {
    return (RecordItem) RECORDS.get(name);
  }

}

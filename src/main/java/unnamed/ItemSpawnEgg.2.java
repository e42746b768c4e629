/*
 * An item that, used on a block accepted by BlockHelper.isValidTarget, spawns an entity of the
 * stored entityType; it registers itself with GameRegistry on construction.
 */
package unnamed;

public class ItemSpawnEgg extends Item {

	public static final ItemFactory ITEM_FACTORY = new DefaultItemFactory();
	
	public int entityType;
	
	public ItemSpawnEgg(int id, int entityType) {
		super(id);
		maxStackSize = 1;
		this.entityType = entityType;
		setCreativeTab(CreativeTabs.TAB_MISC);
		
		GameRegistry.INSTANCE.registerItem(this, ITEM_FACTORY);
	}

	@Override
	public boolean onItemUse(ItemStack item, Player player, World world, int blockX, int blockY, int blockZ, int side, float dX, float dY, float dZ) {
		int target = world.getBlockId(blockX, blockY, blockZ);
		
		if (BlockHelper.isValidTarget(target)) {
			// The entity is created only when the world is not remote, centred in the block, but
			// the stack shrinks by one either way.
			if (!world.isRemote) {
				Entity entity = Entity.create(world, blockX + 0.5f, blockY + 0.5f, blockZ + 0.5f, entityType);
				
				if (item.hasDisplayName()) {
					entity.setCustomName(item.getDisplayName());
				}
				
				world.spawnEntity(entity);			
			}
			item.stackSize--;
			return true;
		}
		else {
			return false;
		}
	}
	
}

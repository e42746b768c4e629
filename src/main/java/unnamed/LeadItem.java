/*
 * Used on a mob of the leashable base type, this item ties the mob to the stack's user, sends the
 * leash update and uses up one item. Other targets get the parent behaviour.
 */
package unnamed;

public class LeadItem extends Item {

    public LeadItem(int itemId) {
        super(itemId);
        this.setCreativeTab(CreativeTabs.tabTools);
    }

	@Override
	public boolean useOnEntity(ItemStack itemStack, EntityPlayer player, LivingEntity target) {
		// An empty stack does nothing.
		if (!itemStack.hasStackSize()) {
			return false;
		}
		else if (target instanceof AbstractMob) {
			AbstractMob leashed = (AbstractMob)target;
			leashed.setLeashHolder(itemStack.getUser());
			leashed.sendLeashPacket();
			--itemStack.stackSize;
			return true;
		}
		else {
			return super.useOnEntity(itemStack, player, target);
		}
	}
}

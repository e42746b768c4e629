/*
 * Look goal that, while the villager has a customer, sets closestEntity to that customer; the
 * parent is set up to watch EntityPlayer within 8.
 */
package unnamed;

public class EntityAILookAtTradePlayer
    extends EntityLookAI {

    public EntityAILookAtTradePlayer(VillagerEntity owner) {
        super(owner, EntityPlayer.class, 8F);
        this.owner = owner;
    }

    /**
     * Reports usable whenever the owner is ready, even if getTarget returns null.
     */
    public boolean shouldExecute() {
        if (!owner.hasCustomer())
            return false;
        closestEntity = owner.getCustomer();
        return true;
    }

    public final VillagerEntity owner;
}

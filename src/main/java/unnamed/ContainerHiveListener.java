/*
 * Listens to a container menu and reacts only to single-slot changes, sending the new item stack
 * and slot index through the held game instance's player controller.
 */
package unnamed;

import java.util.List;

public class ContainerHiveListener implements WorldListener {

    public ContainerHiveListener(Minecraft container1) {
        container = container1;
    }

    @Override
    public void onItemsChanged(ContainerMenu beehiveEntity, List list) {
    }

    @Override
    public void onSlotSet(ContainerMenu beehiveEntity, int slot, ItemStack itemstack) {
        container.playerController.sendSlotPacket(itemstack, slot);
    }

    @Override
    public void onSlotUpdate(ContainerMenu beehiveEntity, int i, int j) {
    }

    public final Minecraft container;
}

/*
 * Maps keyboard codes to client actions: each field holds a key code, and handleKey tests them in
 * a fixed order so the first matching field wins. Keys that match no field fall through to a
 * per-key command lookup in ClientMain.bindings.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

public class KeyBindings {
    public int keyInventory;
    public int keyChat;
    public int keyAction1;
    public int keyAction2;
    public int keyAction3;
    public int keyAction4;
    public int keyAction5;

    public void handleKey(int code) {
        if (keyInventory == code) {
            Minecraft.getMinecraft().displayGuiScreen(new CraftingGui(Minecraft.getMinecraft().thePlayer));
        } else if (keyChat == code) {
            Minecraft.getMinecraft().displayGuiScreen(new ChatScreen());
        } else if (keyAction1 == code) {
            TabGui.instance.scrollUp();
        } else if (keyAction2 == code) {
            TabGui.instance.scrollDown();
        } else if (keyAction4 == code) {
            TabGui.instance.close();
        } else if (keyAction3 == code) {
            TabGui.instance.open();
        } else if (keyAction5 == code) {
            TabGui.instance.select();
        } else {
            // The key's name from Keyboard.getKeyName is the lookup key into the bindings data,
            // and the stored value is run as a command.
            ClientMain.processCommand((String) ClientMain.bindings.getData().get(Keyboard.getKeyName(code)));
        }
    }
}

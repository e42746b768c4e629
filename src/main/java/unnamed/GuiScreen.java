/*
 * Base for every screen. setWorldAndResolution supplies the game, the font and the size, clears
 * the buttons and calls initGui. After that, handleInput drains the LWJGL mouse and keyboard
 * queues into mouseClicked, mouseMovedOrUp, mouseClickMove and keyTyped. A left click that lands
 * on a button plays a click sound and calls actionPerformed, and drawScreen paints the buttons.
 * The screens here override the empty hooks and call the base drawScreen last, so the buttons
 * appear above their own drawing.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiScreen extends Gui
{
    /**
     * Stays null until setWorldAndResolution runs, so nearly every method needs that call first.
     */
    public Minecraft minecraft;
    public int width;
    public int height;
    /**
     * Raw list of GuiButton, so code that reads it must cast.
     */
    public List buttonList = new ArrayList();
    public boolean flag;
    public FontRenderer fontRenderer;
    /**
     * The button that took the last left press, kept until the left button is released.
     */
    public GuiButton pressedButton;
    /**
     * Button of the current press, or -1 once it is released; mouse moves while it holds a button
     * count as drags.
     */
    public int lastMouseButton;
    public long lastClickTime;
    /**
     * Counts held buttons, and only when the touchscreen setting is on.
     */
    public int clickCount;

    /**
     * i and j are the mouse position in screen units.
     */
    public void drawScreen(int i, int j, float f)
    {
        // Buttons are drawn in list order, so later ones appear on top.
        for (int k = 0; k < buttonList.size(); k++)
        {
            ((GuiButton)buttonList.get(k)).drawButton(minecraft, i, j);
        }
    }

    public void keyTyped(char c, int i)
    {
        // LWJGL key 1 is Escape, which closes this screen.
        if (i == 1)
        {
            minecraft.displayGuiScreen(null);
            // Leaving with Escape also hands input focus back to the game.
            minecraft.setIngameFocus();
        }
    }

    /**
     * Returns an empty string, never null, when the clipboard holds no text or cannot be read.
     */
    public static String getClipboardString()
    {
        try
        {
            // Any failure here, such as a clipboard that cannot be read, lands in the empty catch.
            Transferable transferable = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
            if (transferable != null && transferable.isDataFlavorSupported(DataFlavor.stringFlavor))
            {
                String s = (String)transferable.getTransferData(DataFlavor.stringFlavor);
                return s;
            }
        }
        catch (Exception exception) { }
        return "";
    }

    /**
     * Any clipboard failure is silently ignored.
     */
    public static void setClipboardString(String s)
    {
        try
        {
            StringSelection stringselection = new StringSelection(s);
            // A null owner means no notice arrives when another program replaces the contents.
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(stringselection, null);
        }
        catch (Exception exception) { }
    }

    public void mouseClicked(int i, int j, int k)
    {
        // Only the left button presses buttons. Every button under the pointer fires, and
        // pressedButton ends as the last one hit.
        if (k == 0)
        {
            for (int l = 0; l < buttonList.size(); l++)
            {
                GuiButton guibutton = (GuiButton)buttonList.get(l);
                if (guibutton.mousePressed(minecraft, i, j))
                {
                    pressedButton = guibutton;
                    // Each hit plays the sound, and actionPerformed may switch screens while this
                    // loop is still running.
                    minecraft.sndManager.playSound("random.click", 1.0F, 1.0F);
                    actionPerformed(guibutton);
                }
            }
        }
    }

    public void mouseMovedOrUp(int i, int j, int k)
    {
        // Only a left release reaches the pressed button, and it is forgotten afterwards.
        if (pressedButton != null && k == 0)
        {
            pressedButton.mouseReleased(i, j);
            pressedButton = null;
        }
    }

    public void mouseClickMove(int i, int j, int k, long l) {}

    public void actionPerformed(GuiButton guibutton) {}

    public void setWorldAndResolution(Minecraft minecraft1, int i, int j)
    {
        // These fields are set before initGui, so layouts can use width, height and fontRenderer.
        minecraft = minecraft1;
        fontRenderer = minecraft1.fontRenderer;
        width = i;
        height = j;
        // Clearing before the init hook keeps repeated initialisation from adding duplicate
        // buttons.
        buttonList.clear();
        initGui();
    }

    public void initGui() {}

    public void handleInput()
    {
        // Drains every queued mouse and keyboard event on each call.
        for (; Mouse.next(); handleMouseInput()) { }
        for (; Keyboard.next(); handleKeyboardInput()) { }
    }

    public void handleMouseInput()
    {
        // Convert display coordinates to screen coordinates with the origin at the top left
        int i = (Mouse.getEventX() * width) / minecraft.displayWidth;
        // Example: height 240, display height 480, eventY 479 gives 240 - 239 - 1 = 0.
        int j = height - (Mouse.getEventY() * height) / minecraft.displayHeight - 1;
        // LWJGL reports -1 here for events with no button, such as movement or the wheel.
        int k = Mouse.getEventButton();
        // Ctrl + left click counts as a right click when this flag is set
        if (Minecraft.isRunningOnMac && k == 0 && (Keyboard.isKeyDown(29) || Keyboard.isKeyDown(157)))
        {
            k = 1;
        }
        if (Mouse.getEventButtonState())
        {
            // With this setting, clickCount tracks buttons held, and only the first of overlapping
            // presses is handled.
            if (minecraft.gameSettings.touchscreen && clickCount++ > 0)
            {
                return;
            }
            lastMouseButton = k;
            // The press time is used later to give mouseClickMove the time elapsed since the
            // press.
            lastClickTime = Minecraft.getSystemTime();
            mouseClicked(i, j, lastMouseButton);
        }
        else if (k != -1)
        {
            // A release is handled only once every held button is up.
            if (minecraft.gameSettings.touchscreen && --clickCount > 0)
            {
                return;
            }
            lastMouseButton = -1;
            mouseMovedOrUp(i, j, k);
        }
        else if (lastMouseButton != -1 && lastClickTime > 0L)
        {
            long l = Minecraft.getSystemTime() - lastClickTime;
            mouseClickMove(i, j, lastMouseButton, l);
        }
    }

    public void handleKeyboardInput()
    {
        // Only key-down events reach keyTyped; releases are dropped.
        if (Keyboard.getEventKeyState())
        {
            // Key 87 (F11) is handled before the screen's own key handler can see it.
            if (Keyboard.getEventKey() == 87)
            {
                minecraft.toggleFullscreen();
                return;
            }
            keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
        }
    }

    public void updateScreen() {}

    public void onGuiClosed() {}

    public void drawDefaultBackground()
    {
        // The default background uses a scroll offset of 0.
        drawWorldBackground(0);
    }

    public void drawWorldBackground(int i)
    {
        if (minecraft.world != null)
        {
            // When the checked client field is set, a translucent gradient is drawn instead of the
            // tiled texture.
            drawGradientRect(0, 0, width, height, 0xc0101010, 0xd0101010);
        }
        else
        {
            drawBackground(i);
        }
    }

    public void drawBackground(int i)
    {
        GL11.glDisable(2896 /*GL_LIGHTING*/);
        GL11.glDisable(2912 /*GL_FOG*/);
        Tessellator tessellator = Tessellator.instance;
        minecraft.getTextureManager().bindTexture(BACKGROUND);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // The texture repeats every 32 pixels, and i scrolls it vertically. Example: width 320
        // gives u = 10.
        float f = 32F;
        tessellator.startDrawingQuads();
        // The grey vertex colour darkens the tiled texture.
        tessellator.setColorOpaque_I(0x404040);
        tessellator.addVertexWithUV(0.0D, height, 0.0D, 0.0D, height / f + i);
        tessellator.addVertexWithUV(width, height, 0.0D, width / f, height / f + i);
        tessellator.addVertexWithUV(width, 0.0D, 0.0D, width / f, i);
        tessellator.addVertexWithUV(0.0D, 0.0D, 0.0D, 0.0D, i);
        tessellator.draw();
    }

    public boolean doesGuiPauseGame()
    {
        // Screens pause the game unless a subclass returns false.
        return true;
    }

    public void confirmClicked(boolean flag, int i) { }

    public static boolean isCtrlKeyDown()
    {
        if (Minecraft.isRunningOnMac)
        {
            // 219 and 220 are the left and right Meta keys, used instead of Control when the flag
            // is set.
            return Keyboard.isKeyDown(219) || Keyboard.isKeyDown(220);
        }
        else
        {
            // 29 and 157 are the left and right Control keys.
            return Keyboard.isKeyDown(29) || Keyboard.isKeyDown(157);
        }
    }

    public static boolean isShiftKeyDown()
    {
        // 42 and 54 are the left and right Shift keys.
        if (!Keyboard.isKeyDown(42) && !Keyboard.isKeyDown(54))
        {
            return false;
        }
        return true;
    }
}

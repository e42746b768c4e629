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

public class TRP_65976553764753454862062697976 extends TRP_7469627842435666786258525360570
{
    public TRP_6546065744757707055447265664460 minecraft;
    public int width;
    public int height;
    public List buttonList = new ArrayList();
    public boolean flag;
    public TRP_635545487616416469676145556472 fontRenderer;
    public TRP_445944506497915578879696019 pressedButton;
    public int lastMouseButton;
    public long lastClickTime;
    public int clickCount;

    public void Func_41607576349786059768531567175(int i, int j, float f)
    {
        // Buttons are drawn in list order, so later ones appear on top.
        for (int k = 0; k < buttonList.size(); k++)
        {
            ((TRP_445944506497915578879696019)buttonList.get(k)).Func_6070534954878414468774651055(minecraft, i, j);
        }
    }

    public void Func_517048777579572743777441664641(char c, int i)
    {
        // LWJGL key 1 is Escape, which closes this screen.
        if (i == 1)
        {
            minecraft.Func_5970776605051705874214744275(null);
            minecraft.Func_54655473587058727979635404851();
        }
    }

    /**
     * Returns an empty string, never null, when the clipboard holds no text or cannot be read.
     */
    public static String Func_57417747765158527343469697949()
    {
        try
        {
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
    public static void Func_6735342725162716554537642454560(String s)
    {
        try
        {
            StringSelection stringselection = new StringSelection(s);
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(stringselection, null);
        }
        catch (Exception exception) { }
    }

    public void Func_530567460543050564286054513(int i, int j, int k)
    {
        // Only the left button presses buttons. Every button under the pointer fires, and
        // pressedButton ends as the last one hit.
        if (k == 0)
        {
            for (int l = 0; l < buttonList.size(); l++)
            {
                TRP_445944506497915578879696019 guibutton = (TRP_445944506497915578879696019)buttonList.get(l);
                if (guibutton.Func_427274696145721736447565778045(minecraft, i, j))
                {
                    pressedButton = guibutton;
                    minecraft.Field_7172486146707762555053447848.Func_5905245597966564969797643597257("random.click", 1.0F, 1.0F);
                    Func_42537862584471654556747517491(guibutton);
                }
            }
        }
    }

    public void Func_468479770699784263746277044(int i, int j, int k)
    {
        // Only a left release reaches the pressed button, and it is forgotten afterwards.
        if (pressedButton != null && k == 0)
        {
            pressedButton.Func_437956647475685049786566373587(i, j);
            pressedButton = null;
        }
    }

    public void Func_6067465372754107271484868774876(int i, int j, int k, long l) {}

    public void Func_42537862584471654556747517491(TRP_445944506497915578879696019 guibutton) {}

    public void Func_45267672627416465727670465777(TRP_6546065744757707055447265664460 minecraft1, int i, int j)
    {
        minecraft = minecraft1;
        fontRenderer = minecraft1.Field_968467877264777474624546735143;
        width = i;
        height = j;
        // Clearing before the init hook keeps repeated initialisation from adding duplicate
        // buttons.
        buttonList.clear();
        Func_775504876627355507579552267();
    }

    public void Func_775504876627355507579552267() {}

    public void Func_486087843606344425976850654149()
    {
        // Drains every queued mouse and keyboard event on each call.
        for (; Mouse.next(); Func_7679655775707744777996578544650()) { }
        for (; Keyboard.next(); Func_5364950427771068977595266651()) { }
    }

    public void Func_7679655775707744777996578544650()
    {
        // Convert display coordinates to screen coordinates with the origin at the top left
        int i = (Mouse.getEventX() * width) / minecraft.Field_977557605173517841962496860;
        // Example: height 240, display height 480, eventY 479 gives 240 - 239 - 1 = 0.
        int j = height - (Mouse.getEventY() * height) / minecraft.Field_4141555561365467462556776277 - 1;
        int k = Mouse.getEventButton();
        // Ctrl + left click counts as a right click when this flag is set
        if (TRP_6546065744757707055447265664460.Field_557452624436376656443415978428 && k == 0 && (Keyboard.isKeyDown(29) || Keyboard.isKeyDown(157)))
        {
            k = 1;
        }
        if (Mouse.getEventButtonState())
        {
            // With this setting, clickCount tracks buttons held, and only the first of overlapping
            // presses is handled.
            if (minecraft.Field_55763654277697065435354185856.Field_594969516245606078576672719 && clickCount++ > 0)
            {
                return;
            }
            lastMouseButton = k;
            lastClickTime = TRP_6546065744757707055447265664460.Func_256464194958444351677856737459();
            Func_530567460543050564286054513(i, j, lastMouseButton);
        }
        else if (k != -1)
        {
            // A release is handled only once every held button is up.
            if (minecraft.Field_55763654277697065435354185856.Field_594969516245606078576672719 && --clickCount > 0)
            {
                return;
            }
            lastMouseButton = -1;
            Func_468479770699784263746277044(i, j, k);
        }
        else if (lastMouseButton != -1 && lastClickTime > 0L)
        {
            long l = TRP_6546065744757707055447265664460.Func_256464194958444351677856737459() - lastClickTime;
            Func_6067465372754107271484868774876(i, j, lastMouseButton, l);
        }
    }

    public void Func_5364950427771068977595266651()
    {
        if (Keyboard.getEventKeyState())
        {
            // Key 87 (F11) is handled before the screen's own key handler can see it.
            if (Keyboard.getEventKey() == 87)
            {
                minecraft.Func_766278537062437650596516564641();
                return;
            }
            Func_517048777579572743777441664641(Keyboard.getEventCharacter(), Keyboard.getEventKey());
        }
    }

    public void Func_5346664666705066755562474172641() {}

    public void Func_67790606943704863676648976452() {}

    public void Func_6667697847856477864614255794469()
    {
        Func_660686175735046696942617659071(0);
    }

    public void Func_660686175735046696942617659071(int i)
    {
        if (minecraft.Field_4477062777458447177766448477265 != null)
        {
            // When the checked client field is set, a translucent gradient is drawn instead of the
            // tiled texture.
            Func_706875964364248670497057475(0, 0, width, height, 0xc0101010, 0xd0101010);
        }
        else
        {
            Func_616434961606158484149475585879(i);
        }
    }

    public void Func_616434961606158484149475585879(int i)
    {
        GL11.glDisable(2896 /*GL_LIGHTING*/);
        GL11.glDisable(2912 /*GL_FOG*/);
        TRP_49697559707374694346774178795160 tessellator = TRP_49697559707374694346774178795160.Field_49587171574355766741774475565965;
        minecraft.Func_55497055526447674767495368745951().Func_4754516644950434446067477256(Field_6464714448557265623734263258);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // The texture repeats every 32 pixels, and i scrolls it vertically. Example: width 320
        // gives u = 10.
        float f = 32F;
        tessellator.Func_3744279647536970575537545768();
        tessellator.Func_75534141436570534360549516449(0x404040);
        tessellator.Func_7067715379744656547169464576859(0.0D, height, 0.0D, 0.0D, height / f + i);
        tessellator.Func_7067715379744656547169464576859(width, height, 0.0D, width / f, height / f + i);
        tessellator.Func_7067715379744656547169464576859(width, 0.0D, 0.0D, width / f, i);
        tessellator.Func_7067715379744656547169464576859(0.0D, 0.0D, 0.0D, 0.0D, i);
        tessellator.Func_5576073456489495356716357577();
    }

    public boolean Func_784745597605624647504759587356()
    {
        return true;
    }

    public void Func_74525376543609516677979625560(boolean flag, int i) { }

    public static boolean Func_448384978456600604779577370()
    {
        if (TRP_6546065744757707055447265664460.Field_557452624436376656443415978428)
        {
            // 219 and 220 are the left and right Meta keys, used instead of Control when the flag
            // is set.
            return Keyboard.isKeyDown(219) || Keyboard.isKeyDown(220);
        }
        else
        {
            return Keyboard.isKeyDown(29) || Keyboard.isKeyDown(157);
        }
    }

    public static boolean Func_687844454295565068507065735857()
    {
        // 42 and 54 are the left and right Shift keys.
        if (!Keyboard.isKeyDown(42) && !Keyboard.isKeyDown(54))
        {
            return false;
        }
        return true;
    }
}

/*
 * Draws a loading screen with a main message, a sub-message and an optional progress bar, using
 * immediate-mode OpenGL and the host's texture manager and font renderer. displayMessage and
 * setMessage both store the main message through renderMessage and differ only in the threaded
 * flag, which decides whether a host without a display raises CustomError or is skipped silently.
 * setSubMessage and updateProgress draw the whole frame, throttled through the shared lastUpdate
 * time. setSubMessage clears that time so its text is drawn at once.
 */
package unnamed;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/**
 * Loading screen with progress bar
 */
public class LoadingScreen implements IProgressUpdate {
    /** Text to display above the progress bar */
    public String message;
    /** Text to display below the main message */
    public String subMessage;
    /** Our host */
    public Minecraft host;
    /** Used to limit the number of updates per second */
    public long lastUpdate;
    /** If set, a missing display is tolerated instead of throwing */
    public boolean threaded;

    public LoadingScreen(Minecraft host) {
        this.message = "";
        this.subMessage = "";
        // Starting at the current time means an updateProgress call within 100 units of
        // construction draws nothing.
        this.lastUpdate = Minecraft.getSystemTime();
        this.threaded = false;
        
        this.host = host;
    }

    /**
     * Set the message that will be rendered above the progress bar
     */
    public void displayMessage(String message) {
        // Clearing threaded makes this and every later call throw CustomError while the host has
        // no display, until setMessage sets it again.
        threaded = false;
        renderMessage(message);
    }

    /**
     * Set the message without requiring a display
     */
    @Override
    public void setMessage(String message) {
        threaded = true;
        renderMessage(message);
    }

    /**
     * Render a new message screen if appropriate
     */
    public void renderMessage(String message) {
        // The message is stored before the display check, so it is kept even when the call then
        // throws or draws nothing.
        this.message = message;
        
        if (!host.hasDisplay) {
            if (!threaded) {
                throw new CustomError();
            }
        }
        
        else {
            // Only the projection is set up here: an orthographic view in scaled units with the
            // origin at the top left and y growing downward. The new message first appears on the
            // next frame that updateProgress draws.
            ScaledResolution res = new ScaledResolution(host.gameSettings, host.displayWidth, host.displayHeight);
            
            GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            GL11.glOrtho(0.0D, res.getWidth(), res.getHeight(), 0.0D, 100.0D, 300.0D);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glLoadIdentity();
            GL11.glTranslatef(0.0F, 0.0F, -200.0F);
            
        }
    }

    /**
     * Display a status message below the main message
     */
    @Override
    public void setSubMessage(String message) {
        if (!host.hasDisplay) {
            if (!threaded) {
                throw new CustomError();
            }
        }
        
        else {
            // Zeroing lastUpdate before the call gets past the throttle, so the sub-message is
            // drawn at once; -1 redraws the frame without a bar. Zeroing it again afterwards lets
            // the next updateProgress call draw at once too.
            lastUpdate = 0L;
            this.subMessage = message;
            this.updateProgress(-1);
            lastUpdate = 0L;
        }
    }

    /**
     * Update the progress bar and send the changes to the display
     */
    @Override
    public void updateProgress(int progress) {
        if (!host.hasDisplay) {
            if (!threaded) {
                throw new CustomError();
            }
        }
        
        else {
            long currentTime = Minecraft.getSystemTime();

            // A redraw happens at most once per 100 units of Minecraft.getSystemTime(). Calls that
            // arrive sooner are dropped, not queued.
            if (currentTime - lastUpdate >= 100L) {
                lastUpdate = currentTime;
                ScaledResolution resolution = new ScaledResolution(host.gameSettings, host.displayWidth, host.displayHeight);
                int i1 = resolution.getWidth();
                int j1 = resolution.getHeight();
                GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
                GL11.glMatrixMode(GL11.GL_PROJECTION);
                GL11.glLoadIdentity();
                GL11.glOrtho(0.0D, resolution.getWidth(), resolution.getHeight(), 0.0D, 100.0D, 300.0D);
                GL11.glMatrixMode(GL11.GL_MODELVIEW);
                GL11.glLoadIdentity();
                GL11.glTranslatef(0.0F, 0.0F, -200.0F);

                GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
                Tessellator tess = Tessellator.instance;
                host.getTextureManager()
                    .bindTexture(Gui.BACKGROUND);
                // The background tiles every 32 scaled units, because texture coordinates are
                // position divided by 32. For example, a width of 320 gives u from 0 to 10.
                float f = 32.0F;
                tess.startDrawingQuads();
                tess.setColorOpaque_I(4210752);
                tess.addVertexWithUV(0.0D, j1, 0.0D, 0.0D, j1 / f);
                tess.addVertexWithUV(i1, j1, 0.0D, i1 / f, j1 / f);
                tess.addVertexWithUV(i1, 0.0D, 0.0D, i1 / f, 0.0D);
                tess.addVertexWithUV(0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
                tess.draw();

                // A negative progress hides the bar. The track is 100 wide and 2 high, centred
                // horizontally, 16 below the middle, and progress is the filled width in the same
                // units. At width 320 the track runs from x 110 to 210, and progress 40 fills 110
                // to 150.
                if (progress >= 0) {
                    int k1 = 100;
                    int l1 = 2;
                    int i2 = i1 / 2 - k1 / 2;
                    int j2 = j1 / 2 + 16;
                    // Texturing is off so the quads take only their vertex colour, and it is
                    // re-enabled afterwards for the text.
                    GL11.glDisable(GL11.GL_TEXTURE_2D);
                    tess.startDrawingQuads();
                    tess.setColorOpaque_I(8421504);
                    tess.addVertex((double)i2, (double)j2, 0.0D);
                    tess.addVertex((double)i2, (double)(j2 + l1), 0.0D);
                    tess.addVertex((double)(i2 + k1), (double)(j2 + l1), 0.0D);
                    tess.addVertex((double)(i2 + k1), (double)j2, 0.0D);
                    tess.setColorOpaque_I(8454016);
                    tess.addVertex((double)i2, (double)j2, 0.0D);
                    tess.addVertex((double)i2, (double)(j2 + l1), 0.0D);
                    tess.addVertex((double)(i2 + progress), (double)(j2 + l1), 0.0D);
                    tess.addVertex((double)(i2 + progress), (double)j2, 0.0D);
                    tess.draw();
                    GL11.glEnable(GL11.GL_TEXTURE_2D);
                }

                // Each string is centred by its measured width. At height 240 the message sits at
                // y 100, the sub-message at 124 and the bar at 136.
                host.fontRenderer.drawStringShadow(message, (i1 - host.fontRenderer.getStringWidth(message)) / 2, j1 / 2 - 4 - 16, 16777215);
                host.fontRenderer.drawStringShadow(subMessage, (i1 - host.fontRenderer.getStringWidth(subMessage)) / 2, j1 / 2 - 4 + 8, 16777215);
                Display.update();

                try {
                    Thread.yield();
                }

                catch (Exception ex) {
                    ;
                }

            }
        }
    }
    
}

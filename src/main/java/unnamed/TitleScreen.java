/*
 * A screen that does not pause the game. It draws a blurred, rotating panorama behind a framed
 * list of text lines and shows two buttons. drawScreen renders the panorama into a 256x256
 * viewport and copies it into the dynamic texture that initGui creates. The image is blurred by
 * repeated copy-and-redraw passes, stretched over the screen, and then covered with gradients, a
 * frame and the splashes lines. Either button opens InfoScreen, and the first one also tries to
 * open a web page in the system browser.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Project;

public class TitleScreen extends GuiScreen {

	public float fadeProgress;
	/**
	 * Incremented once per updateScreen call. Together with partialTicks it drives the panorama's
	 * pitch sway and yaw spin.
	 */
	public int updateCounter;
	public DynamicTexture backgroundTexture;
	public boolean splashEnabled = true;
	public static boolean warningShown;
	public static boolean infoShown;
	public final Object lock = new Object();
	public static final ResourceLocation SPLASH_TEXTS = new ResourceLocation("texts/splashes.txt");
	public static final ResourceLocation MINECRAFT_TITLE = new ResourceLocation("textures/gui/title/minecraft.png");
	public static final ResourceLocation[] PANORAMA_PATHS = {
		new ResourceLocation("textures/gui/title/background/panorama_0.png"),
		new ResourceLocation("textures/gui/title/background/panorama_1.png"),
		new ResourceLocation("textures/gui/title/background/panorama_2.png"),
		new ResourceLocation("textures/gui/title/background/panorama_3.png"),
		new ResourceLocation("textures/gui/title/background/panorama_4.png"),
		new ResourceLocation("textures/gui/title/background/panorama_5.png")
	};
	public static final String CLICK_HERE_INFO = new StringBuilder()
		.append("Please click ")
		.append(EnumChatFormatting.UNDERLINE)
		.append("here")
		.append(EnumChatFormatting.RESET)
		.append(" for more information.")
		.toString();
	public int lastMouseX;
	public int lastMouseY;
	public int mouseDownX;
	public int mouseDownY;
	public int fadeTicks;
	public int pressTicks;
	public ResourceLocation backgroundLocation;
	/**
	 * Raw list whose elements are cast to String and drawn one per line.
	 */
	public ArrayList splashes;

	public TitleScreen(ArrayList splashes) {
		this.splashes = new ArrayList();
		this.splashes = splashes;
	}

	@Override
	public void updateScreen() {
		updateCounter++;
	}

	@Override
	public boolean doesGuiPauseGame() {
		return false;
	}

	@Override
	public void keyTyped(char c, int i) {
	}

	@Override
	public void initGui() {
		backgroundTexture = new DynamicTexture(256, 256);
		// The 256x256 texture receives the framebuffer copies in renderBlur. Its size matches the
		// viewport that renderPanorama sets.
		backgroundLocation = minecraft.getTextureManager().registerDynamicTexture("background", backgroundTexture);
		// Two 100-pixel buttons sit 70 pixels above the bottom, centred with a 2-pixel gap between
		// them. actionPerformed tells them apart by ids 0 and 1.
		buttonList.add(new GuiButton(0, width / 2 - 101, height - 70, 100, 20, "Update"));
		buttonList.add(new GuiButton(1, width / 2 + 1, height - 70, 100, 20, "Ignore"));
	}

	@Override
	public void actionPerformed(GuiButton button) {
		if (button.id == 0) {
			try {
				// Desktop is reached through reflection and every Throwable is caught, so a
				// missing or unsupported desktop only prints a stack trace.
				Class desktopClass = Class.forName("java.awt.Desktop");
				Object desktop = desktopClass.getMethod("getDesktop").invoke(null);
				desktopClass.getMethod("browse", URI.class).invoke(desktop, new URI(
					"http://updates.example/info"));
			} catch (Throwable error) {
				error.printStackTrace();
			}
		}
		// Runs for both buttons; for id 0 it runs after the browse attempt.
		minecraft.displayGuiScreen(new InfoScreen());
	}

	/**
	 * Draws the six panorama faces as a cube around the camera, using a 120-degree square frustum.
	 * The cube is drawn 64 times with tiny offsets and falling alpha so the edges soften.
	 */
	public void renderSkybox(int mouseX, int mouseY, float partialTicks) {
		Tessellator tessellator = Tessellator.instance;
		// The projection and model view stacks are both pushed here and popped at the end.
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glPushMatrix();
		GL11.glLoadIdentity();
		Project.gluPerspective(120F, 1F, 0.05F, 10F);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glPushMatrix();
		GL11.glLoadIdentity();
		GL11.glColor4f(1F, 1F, 1F, 1F);
		GL11.glRotatef(180F, 1F, 0F, 0F);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDepthMask(false);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		int size = 8;
		for (int tile = 0; tile < size * size; tile++) {
			GL11.glPushMatrix();
			// Tiles 0 to 63 lie on an 8x8 grid. For example, tile 9 is column 1, row 1, so both
			// offsets are (0.125 - 0.5) / 64 ≈ -0.00586.
			GL11.glTranslatef(((float)(tile % size) / (float)size - 0.5F) / 64F, ((float)(tile / size) / (float)size - 0.5F) / 64F, 0F);
			// The pitch sways between -5 and 45 degrees as the sine moves from -1 to 1, and the
			// yaw turns by 0.1 degree per tick.
			GL11.glRotatef(MathHelper.sin(((float)updateCounter + partialTicks) / 400F) * 25F + 20F, 1F, 0F, 0F);
			GL11.glRotatef(-((float)updateCounter + partialTicks) * 0.1F, 0F, 1F, 0F);
			// Face 0 is drawn unrotated, faces 1 to 3 turn about Y and faces 4 and 5 turn about X.
			// Each face is textured with the PANORAMA_PATHS entry of the same index.
			for (int face = 0; face < 6; face++) {
				GL11.glPushMatrix();
				if (face == 1) {
					GL11.glRotatef(90F, 0F, 1F, 0F);
				}
				if (face == 2) {
					GL11.glRotatef(180F, 0F, 1F, 0F);
				}
				if (face == 3) {
					GL11.glRotatef(-90F, 0F, 1F, 0F);
				}
				if (face == 4) {
					GL11.glRotatef(90F, 1F, 0F, 0F);
				}
				if (face == 5) {
					GL11.glRotatef(-90F, 1F, 0F, 0F);
				}
				minecraft.getTextureManager().bindTexture(PANORAMA_PATHS[face]);
				tessellator.startDrawingQuads();
				// Integer division gives alpha 255 for tile 0, 127 for tile 1 and 3 for tile 63.
				tessellator.setColor(0xffffff, 255 / (tile + 1));
				float inset = 0F;
				tessellator.addVertexWithUV(-1D, -1D, 1D, inset + 0F, inset + 0F);
				tessellator.addVertexWithUV(1D, -1D, 1D, (1F - inset) + 0F, inset + 0F);
				tessellator.addVertexWithUV(1D, 1D, 1D, (1F - inset) + 0F, (1F - inset) + 0F);
				tessellator.addVertexWithUV(-1D, 1D, 1D, inset + 0F, (1F - inset) + 0F);
				tessellator.draw();
				GL11.glPopMatrix();
			}
			GL11.glPopMatrix();
			// From the end of the first tile on, alpha writes are masked so the later blended
			// tiles leave destination alpha unchanged.
			GL11.glColorMask(true, true, true, false);
		}
		// Restores the colour mask, both matrix stacks, and the depth, cull and alpha-test states
		// changed above.
		tessellator.setTranslation(0D, 0D, 0D);
		GL11.glColorMask(true, true, true, true);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glPopMatrix();
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glPopMatrix();
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
	}

	/**
	 * Copies a 256x256 area of the framebuffer, starting at the origin, into the background
	 * texture. It then draws that texture back three times over the width by height quad with U
	 * shifted by -1/256, 0 and +1/256 and alpha 1, 1/2 and 1/3.
	 */
	public void renderBlur(float partialTicks) {
		minecraft.getTextureManager().bindTexture(backgroundLocation);
		GL11.glCopyTexSubImage2D(3553, 0, 0, 0, 0, 0, 256, 256);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColorMask(true, true, true, false);
		Tessellator tessellator = Tessellator.instance;
		tessellator.startDrawingQuads();
		int passes = 3;
		for (int pass = 0; pass < passes; pass++) {
			tessellator.setColorRGBA_F(1F, 1F, 1F, 1F / (float)(pass + 1));
			int w = width;
			int h = height;
			float offset = (float)(pass - passes / 2) / 256F;
			tessellator.addVertexWithUV(w, h, zLevel, 0.0F + offset, 0D);
			tessellator.addVertexWithUV(w, 0D, zLevel, 1.0F + offset, 0D);
			tessellator.addVertexWithUV(0D, 0D, zLevel, 1.0F + offset, 1D);
			tessellator.addVertexWithUV(0D, h, zLevel, 0.0F + offset, 1D);
		}

		tessellator.draw();
		GL11.glColorMask(true, true, true, true);
	}

	/**
	 * Each of the eight renderBlur calls copies the previous pass's result, so the smear builds
	 * up. Afterwards the full viewport is restored and the centre of the blurred texture is
	 * stretched over the screen.
	 */
	public void renderPanorama(int mouseX, int mouseY, float partialTicks) {
		GL11.glViewport(0, 0, 256, 256);
		renderSkybox(mouseX, mouseY, partialTicks);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		renderBlur(partialTicks);
		renderBlur(partialTicks);
		renderBlur(partialTicks);
		renderBlur(partialTicks);
		renderBlur(partialTicks);
		renderBlur(partialTicks);
		renderBlur(partialTicks);
		renderBlur(partialTicks);
		GL11.glViewport(0, 0, minecraft.displayWidth, minecraft.displayHeight);
		Tessellator tessellator = Tessellator.instance;
		tessellator.startDrawingQuads();
		// The longer side is mapped to 120 of the 256 texels. For a 427x240 screen, scale ≈ 0.281,
		// uDelta ≈ 0.263 and vDelta ≈ 0.469. U comes from height and V from width because the
		// vertices below swap the texture axes against the screen axes.
		float scale = width > height ? 120F / (float)width : 120F / (float)height;
		float uDelta = (float)height * scale / 256F;
		float vDelta = (float)width * scale / 256F;
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
		tessellator.setColorRGBA_F(1F, 1F, 1F, 1F);
		int w = width;
		int h = height;
		tessellator.addVertexWithUV(0D, h, zLevel, 0.5F - uDelta, 0.5F + vDelta);
		tessellator.addVertexWithUV(w, h, zLevel, 0.5F - uDelta, 0.5F - vDelta);
		tessellator.addVertexWithUV(w, 0D, zLevel, 0.5F + uDelta, 0.5F - vDelta);
		tessellator.addVertexWithUV(0D, 0D, zLevel, 0.5F + uDelta, 0.5F + vDelta);
		tessellator.draw();
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		renderPanorama(mouseX, mouseY, partialTicks);
		// Layers half-alpha white fading to clear, then clear fading to half-alpha black, over the
		// panorama.
		drawGradientRect(0, 0, width, height, 0x80ffffff, 0xffffff);
		drawGradientRect(0, 0, width, height, 0, 0x80000000);
		drawRect(41, 41, width - 41, height - 41, 0x7fffffff);
		drawRect(40, 40, width - 40, height - 40, 0x80000000);
		// Centres the list at 11 pixels per line and clamps the start to 45. For example, height
		// 240 with 10 lines gives 120 - 5 * 11 = 65.
		int listY = height / 2 - (splashes.size() / 2 * 11);
		if (listY < 0x2d) {
			listY = 0x2d;
		}
		for (int index = 0; index != splashes.size(); index++) {
			int lineY = listY + index * 11;
			// Stops at the first line below height-51. The buttons are still drawn by
			// super.drawScreen for that frame.
			if (height - 51 < lineY) {
				break;
			}
			// Each entry is cast to String, so a non-String element throws ClassCastException.
			// Every line is drawn starting at x = width / 2.
			drawString(minecraft.fontRenderer, new StringBuilder()
				.append("\247f")
				.append((String)splashes.get(index))
				.toString(), width / 2, lineY, 0);
		}

		// Called last so the buttons are drawn on top of the panorama and the list.
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}

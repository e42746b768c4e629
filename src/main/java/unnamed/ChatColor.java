/*
 * Holds a color as float RGB components in 0..1. The components are set either from a formatting
 * code looked up in the font renderer's color table or from a packed 0xRRGGBB int. The color can
 * be applied to OpenGL, packed back into an ARGB int or turned into a section-sign code string.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ChatColor {
    public char code;
    public float r;
    public float g;
    public float b;

    public ChatColor(char code) {
        this.setCode(code);
    }

    public void setCode(char code) {
        this.code = code;
        // The code's position in the code string indexes colorCodes. A char not in that string
        // gives index -1, and the array access throws.
        int colorValue = Minecraft.getMinecraft().fontRenderer.colorCodes["0123456789abcdefklmnor".indexOf(code)];
        this.r = (float)(colorValue >> 16) / 255.0F;
        this.g = (float)(colorValue >> 8 & 255) / 255.0F;
        this.b = (float)(colorValue & 255) / 255.0F;
    }

    public void setRgb(int rgb) {
        // Worked example: 0xFF8000 gives r=1.0, g of about 0.502 and b=0.0.
        this.r = (float)(rgb >> 16) / 255.0F;
        this.g = (float)(rgb >> 8 & 255) / 255.0F;
        this.b = (float)(rgb & 255) / 255.0F;
    }

    public ChatColor(int rgb) {
        this.setRgb(rgb);
    }

    public void glColor(float alpha) {
        GL11.glColor4f(this.r, this.g, this.b, alpha);
    }

    public void glColor() {
        this.glColor(1.0F);
    }

    public char getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        // Returns the section sign followed by the stored code, even when the color was set from
        // RGB.
        return "\u00a7" + this.code;
    }

    public int getRgb() {
        // Sets alpha to 0xFF through the -16777216 constant and truncates each component back to
        // 0..255. For example, r=1.0, g=0.5, b=0 gives 0xFF7F0000.
        return -16777216 | (255 & (int)(this.r * 255.0F)) << 16 | (255 & (int)(this.g * 255.0F)) << 8 | (255 & (int)(this.b * 255.0F)) << 0;
    }

    public char getChar() {
        return this.code;
    }

    public float getRed() {
        return this.r;
    }

    public float getGreen() {
        return this.g;
    }

    public float getBlue() {
        return this.b;
    }
}

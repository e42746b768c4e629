package unnamed;

import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.Bidi;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import javax.imageio.ImageIO;

import org.lwjgl.opengl.GL11;

/**
 * Draws text from a bitmap sheet of 16x16 cells (charWidths) or from 256 unicode pages
 * (glyphWidths). It interprets § colour and style codes while drawing.
 */
public class FontRenderer implements
        ResourceManagerReloadListener {
    /** Array of width of all the characters in default.png */
    public float[] charWidths = new float[256];

    /** the height in pixels of default text */
    public int fontHeight = 9;

    /** Current X position at which to draw the next character. */
    public float posX;

    /** Current Y position at which to draw the next character. */
    public float posY;

    /** If true, strings should be rendered with Unicode fonts instead of the default.png font */
    public boolean unicodeFlag;

    /** If true, the Unicode Bidirectional Algorithm should be run before rendering any string. */
    public boolean bidiFlag;

    /** Used to specify new red value for the current color. */
    public float red;

    /** Used to specify new green value for the current color. */
    public float green;

    /** Used to specify new blue value for the current color. */
    public float blue;

    /** Used to speify new alpha value for the current color. */
    public float alpha;

    /** Text color of the currently rendering string. */
    public int textColor;

    /** Set if the "k" style (random) is active in currently rendering string */
    public boolean randomStyle;

    /** Set if the "l" style (bold) is active in currently rendering string */
    public boolean boldStyle;

    /** Set if the "o" style (italic) is active in currently rendering string */
    public boolean italicStyle;

    /** Set if the "n" style (underlined) is active in currently rendering string */
    public boolean underlineStyle;

    /** Set if the "m" style (strikethrough) is active in currently rendering string */
    public boolean strikethroughStyle;
    /** Render engine to use for text rendering */
    public final TextureManager textureManager;
    public GameSettings options;
    /** Cached texture locations of the unicode glyph pages. */
    public static final ResourceLocation[] glyphPages = new ResourceLocation[256];
    /** Packed start and end columns of every unicode glyph, read from glyph_sizes.bin. */
    public byte[] glyphWidths = new byte[65536];
    public Random rand = new Random();

    /** Location of the default font texture as given to the constructor. */
    public ResourceLocation fontTexture;

    /**
     * Font texture actually in use, possibly remapped to a replacement texture.
     */
    public ResourceLocation currentTexture;

    /**
     * Array of RGB triplets defining the 16 standard chat colors followed by 16 darker version of the same colors for
     * drop shadows.
     */
    public int[] colorCodes = new int[32];

    public boolean enabled = true;

    public FontRenderer(GameSettings gameSettings, ResourceLocation fontLocation, TextureManager renderEngine, boolean isUnicode) {
        this.options = gameSettings;
        this.fontTexture = fontLocation;
        this.currentTexture = fontLocation;
        this.textureManager = renderEngine;
        this.unicodeFlag = isUnicode;
        // The texture is remapped before it is bound, so a replacement texture is used from the
        // start.
        this.currentTexture = remapTexture(fontTexture);
        renderEngine.bindTexture(this.currentTexture);

        for (int index = 0; index < 32; ++index) {
            // Bit 3 adds 85 to all channels, and bits 2, 1 and 0 add 170 to red, green and blue.
            // Index 12 gives 0xFF5555.
            int base = (index >> 3 & 1) * 85;
            int r = (index >> 2 & 1) * 170 + base;
            int g = (index >> 1 & 1) * 170 + base;
            int b = (index >> 0 & 1) * 170 + base;

            // Index 6 gets extra red: 0xFFAA00 instead of 0xAAAA00.
            if (index == 6) {
                r += 85;
            }

            // When this setting is on, colours are remixed with weights 30/59/11 for red and 30/70
            // for green and blue.
            if (gameSettings.anaglyph) {
                int anaglyphR = (r * 30 + g * 59 + b * 11) / 100;
                int anaglyphG = (r * 30 + g * 70) / 100;
                int anaglyphB = (r * 30 + b * 70) / 100;
                r = anaglyphR;
                g = anaglyphG;
                b = anaglyphB;
            }

            // Entries 16 to 31 are quarter-brightness copies of 0 to 15, used for shadows.
            if (index >= 16) {
                r /= 4;
                g /= 4;
                b /= 4;
            }

            // Packed as 0xRRGGBB with no alpha; the alpha is applied separately when drawing.
            this.colorCodes[index] = (r & 255) << 16 | (g & 255) << 8 | b & 255;
        }

        // Only the glyph sizes are read here. charWidths is filled by readCharWidths, which the
        // reload method calls.
        this.readGlyphSizes();
    }

    /**
     * Reloads the font textures and character widths after the resources have changed.
     */
    @Override
    public void visit(IResourceManager minecraft) {
        this.currentTexture = remapTexture(this.fontTexture);

        // glyphPages is static, so this clears the cached pages for every FontRenderer. They are
        // rebuilt and remapped on next use.
        for (int page = 0; page < glyphPages.length; ++page) {
            glyphPages[page] = null;
        }

        this.readCharWidths();
    }

    public void readCharWidths() {
        BufferedImage image;
        try {
            image = ImageIO.read(Minecraft.getMinecraft().
                    getResourceManager().
                    getResource(this.currentTexture).getInputStream());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        int imageWidth = image.getWidth();
        int imageHeight = image.getHeight();
        int cellWidth = imageWidth / 16;
        int cellHeight = imageHeight / 16;
        // The layout is defined on a 128-pixel-wide sheet of 16x16 cells. A 256-wide image gives
        // scale 2 and 16-pixel cells.
        float scale = (float) imageWidth / 128.0F;
        int[] pixels = new int[imageWidth * imageHeight];
        image.getRGB(0, 0, imageWidth, imageHeight, pixels, 0, imageWidth);

        for (int charIndex = 0; charIndex < 256; ++charIndex) {
            int column = charIndex % 16;
            int row = charIndex / 16;
            int lastColumn = cellWidth - 1;

            // Scan from the right for the first column that has a visible pixel
            while (true) {
                // An empty cell ends with lastColumn -1, giving a width of 0 / scale + 1 = 1.
                if (lastColumn >= 0) {
                    int pixelX = column * cellWidth + lastColumn;
                    boolean emptyColumn = true;

                    for (int y = 0; y < cellHeight && emptyColumn; ++y) {
                        int rowOffset = (row * cellHeight + y) * imageWidth;

                        // A pixel counts as visible only when its alpha is above 16.
                        if ((pixels[pixelX + rowOffset] >> 24 & 255) > 16) {
                            emptyColumn = false;
                        }
                    }

                    if (emptyColumn) {
                        --lastColumn;
                        continue;
                    }
                }

                // The space has no pixels, so its width is fixed. At scale 1 it is 2 + 1 + 1 = 4;
                // with 16-pixel cells at scale 2 it is (3 + 1) / 2 + 1 = 3.
                if (charIndex == 32) {
                    if (cellWidth <= 8) {
                        lastColumn = (int) (2.0F * scale);
                    } else {
                        lastColumn = (int) (1.5F * scale);
                    }
                }

                // Example: scale 2, last visible column 9 gives 10 / 2 + 1 = 6, where the + 1 is
                // spacing between characters.
                this.charWidths[charIndex] = (float) (lastColumn + 1) / scale + 1.0F;
                break;
            }
        }

        // Overrides are applied after the scan so they replace the measured widths.
        this.readCharWidthOverrides();
    }

    public void readGlyphSizes() {
        try {
            Minecraft.getMinecraft()
                     .getResourceManager()
                     .getResource(new ResourceLocation("font/glyph_sizes.bin"))
                     .getInputStream()
                     .read(this.glyphWidths);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Render a single character at current (posX,posY) location and return its width.
     */
    public float getCharWidth(int asciiIndex, char ch, boolean italics) {
        // The space returns its width without drawing anything.
        if (ch == 32) {
            return (float) this.charWidths[ch];
        } else if (asciiIndex > 0 && !this.unicodeFlag) {
            return this.renderUnicodeChar(asciiIndex + 32, italics);
        } else {
            return this.renderDefaultChar(ch, italics);
        }
    }

    public float renderUnicodeChar(int index, boolean italics) {
        float texX = (float) (index % 16 * 8);
        float texY = (float) (index / 16 * 8);
        float skew = italics ? 1.0F : 0.0F;
        this.textureManager.bindTexture(this.currentTexture);
        // Texture coordinates stay just inside the 8-pixel cell (width - 0.01, height 7.99) so
        // neighbouring glyphs are not sampled. The returned advance is the full width.
        float width = this.charWidths[index] - 0.01F;
        // The top vertices shift right and the bottom ones left by skew to
        // slant italics.
        GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
        GL11.glTexCoord2f(texX / 128.0F, texY / 128.0F);
        GL11.glVertex3f(this.posX + skew, this.posY, 0.0F);
        GL11.glTexCoord2f(texX / 128.0F, (texY + 7.99F) / 128.0F);
        GL11.glVertex3f(this.posX - skew, this.posY + 7.99F, 0.0F);
        GL11.glTexCoord2f((texX + width) / 128.0F, texY / 128.0F);
        GL11.glVertex3f(this.posX + width + skew, this.posY, 0.0F);
        GL11.glTexCoord2f((texX + width) / 128.0F, (texY + 7.99F) / 128.0F);
        GL11.glVertex3f(this.posX + width - skew, this.posY + 7.99F, 0.0F);
        GL11.glEnd();
        return this.charWidths[index];
    }

    public ResourceLocation getUnicodePage(int page) {
        if (glyphPages[page] == null) {
            glyphPages[page] = new ResourceLocation(String.format("textures/font/unicode_page_%02x.png", page));
        }

        // Remapping on every call is harmless: a remapped path no longer starts with "textures/",
        // so it is returned unchanged.
        glyphPages[page] = remapTexture(glyphPages[page]);
        return glyphPages[page];
    }

    public void bindUnicodePage(int page) {
        this.textureManager.bindTexture(this.getUnicodePage(page));
    }

    public float renderDefaultChar(char ch, boolean italics) {
        // A zero entry means no glyph: nothing is drawn and the advance is 0.
        if (this.glyphWidths[ch] == 0) {
            return 0.0F;
        }

        // Each unicode page holds 256 characters as 16x16 cells of 16 pixels. ch & 255 is the
        // position inside the page.
        this.bindUnicodePage(ch / 256);
        // The high nibble is the first glyph column and the low nibble the last, within a 16-pixel
        // cell. For example, 0x2B gives columns 2 to 11.
        int startColumn = (glyphWidths[ch] >>> 4);
        int endColumn = this.glyphWidths[ch] & 0xF;
        float start = (float) startColumn;
        float end = (float) (endColumn + 1);
        float texX = (float) (ch % 16 * 16) + start;
        float texY = (float) ((ch & 255) / 16 * 16);
        float width = end - start - 0.02F;
        float skew = italics ? 1.0F : 0.0F;
        GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
        GL11.glTexCoord2f(texX / 256.0F, texY / 256.0F);
        GL11.glVertex3f(this.posX + skew, this.posY, 0.0F);
        GL11.glTexCoord2f(texX / 256.0F, (texY + 15.98F) / 256.0F);
        GL11.glVertex3f(this.posX - skew, this.posY + 7.99F, 0.0F);
        GL11.glTexCoord2f((texX + width) / 256.0F, texY / 256.0F);
        // Page glyphs are 16 pixels tall in the texture but drawn at half size, about 8 pixels
        // high.
        GL11.glVertex3f(this.posX + width / 2.0F + skew, this.posY, 0.0F);
        GL11.glTexCoord2f((texX + width) / 256.0F, (texY + 15.98F) / 256.0F);
        GL11.glVertex3f(this.posX + width / 2.0F - skew, this.posY + 7.99F, 0.0F);
        GL11.glEnd();
        // The advance is half the glyph width plus one pixel; columns 2 to 11 give 10 / 2 + 1 = 6.
        return (end - start) / 2.0F + 1.0F;
    }

    /**
     * Draws the specified string with a shadow.
     */
    public int drawStringShadow(String text, int x, int y, int color) {
        return this.drawStringInternal(text, x, y, color, true);
    }

    /**
     * Draws the specified string, unless rendering is disabled.
     */
    public int drawStringPlain(String text, int x, int y, int color) {
        // Returns 0 without drawing when enabled is false. drawStringShadow ignores enabled.
        return !enabled ? 0 : this.drawStringInternal(text, x, y, color, false);
    }

    /**
     * Draws the specified string.
     */
    public int drawStringInternal(String text, int x, int y, int color, boolean shadow) {
        // Clears styles left over from the previous string.
        this.resetStyles();

        if (this.bidiFlag) {
            text = this.bidiReorder(text);
        }

        int endX;

        if (shadow) {
            // The shadow is drawn first so the main text lies on top. The larger end x of the two
            // passes is returned.
            endX = this.renderString(text, x + 1, y + 1, color, true);
            endX = Math.max(endX, this.renderString(text, x, y, color, false));
        } else {
            endX = this.renderString(text, x, y, color, false);
        }

        return endX;
    }

    public String bidiReorder(String text) {
        if (text != null && Bidi.requiresBidi(text.toCharArray(), 0, text.length())) {
            // -2 is Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT.
            Bidi bidi = new Bidi(text, -2);
            byte[] levels = new byte[bidi.getRunCount()];
            String[] runs = new String[levels.length];

            for (int run = 0; run < levels.length; ++run) {
                int runStart = bidi.getRunStart(run);
                int runLimit = bidi.getRunLimit(run);
                int runLevel = bidi.getRunLevel(run);
                String runText = text.substring(runStart, runLimit);
                levels[run] = (byte) runLevel;
                runs[run] = runText;
            }

            String[] originalRuns = runs.clone();
            Bidi.reorderVisually(levels, 0, runs, 0, levels.length);
            StringBuilder builder = new StringBuilder();

            for (int run = 0; run < runs.length; ++run) {
                byte level = levels[run];

                // reorderVisually permutes only runs, so levels stays in logical order. Each run's
                // level is recovered by matching its text against the original runs, and identical
                // run texts all take the level of the first match.
                for (int original = 0; original < originalRuns.length; ++original) {
                    if (originalRuns[original].equals(runs[run])) {
                        level = levels[original];
                        break;
                    }
                }

                // An odd level is a right-to-left run. It is written backwards with '(' and ')'
                // swapped so the brackets still face the right way.
                if ((level & 1) != 0) {
                    for (int charIndex = runs[run].length() - 1; charIndex >= 0; --charIndex) {
                        char ch = runs[run].charAt(charIndex);

                        if (ch == 40) {
                            ch = 41;
                        } else if (ch == 41) {
                            ch = 40;
                        }

                        builder.append(ch);
                    }
                } else {
                    builder.append(runs[run]);
                }
            }

            return builder.toString();
        } else {
            return text;
        }
    }

    public void resetStyles() {
        this.randomStyle = false;
        this.boldStyle = false;
        this.italicStyle = false;
        this.underlineStyle = false;
        this.strikethroughStyle = false;
    }

    /**
     * Render a single line string at the current (posX,posY) and update (posX,posY) to the pixel coords of the end of
     * the line. Args: string, shadowFlag
     */
    public void renderStringWithFormatting(String text, boolean shadow) {
        for (int i = 0; i < text.length(); ++i) {
            char ch = text.charAt(i);

            int index;

            // A § at the very end of the text has no code after it and is drawn as an ordinary
            // character.
            if (ch == 167 && i + 1 < text.length()) {
                index = "0123456789abcdefklmnor".indexOf(text.toLowerCase().charAt(i + 1));

                // A colour code also turns off every style, so styles must come after the colour
                // in the text.
                if (index < 16) {
                    this.randomStyle = false;
                    this.boldStyle = false;
                    this.strikethroughStyle = false;
                    this.underlineStyle = false;
                    this.italicStyle = false;

                    // An unknown code letter gives -1 and is treated as colour 15, so it still
                    // clears all styles.
                    if (index < 0 || index > 15) {
                        index = 15;
                    }

                    // The shadow pass uses the darker copies stored at 16 to 31.
                    if (shadow) {
                        index += 16;
                    }

                    int color = this.colorCodes[index];
                    this.textColor = color;
                    GL11.glColor4f((float) (color >> 16) / 255.0F, (float) (color >> 8 & 255) / 255.0F, (float) (color & 255) / 255.0F,
                            this.alpha);
                } else if (index == 16) {
                    this.randomStyle = true;
                } else if (index == 17) {
                    this.boldStyle = true;
                } else if (index == 18) {
                    this.strikethroughStyle = true;
                } else if (index == 19) {
                    this.underlineStyle = true;
                } else if (index == 20) {
                    this.italicStyle = true;
                } else if (index == 21) {
                    this.randomStyle = false;
                    this.boldStyle = false;
                    this.strikethroughStyle = false;
                    this.underlineStyle = false;
                    this.italicStyle = false;
                    // Restores the colour given to renderString, including its alpha.
                    GL11.glColor4f(this.red, this.green, this.blue, this.alpha);
                }

                // Skips the code letter so it is not drawn.
                ++i;
            } else {
                index = FontUtil.FONT_TEXT.indexOf(ch);

                // Only characters found in the table are scrambled. The replacement must have the
                // same truncated width so the line layout does not change.
                if (this.randomStyle && index > 0) {
                    int randomIndex;

                    // Pick a random character of the same width
                    do {
                        randomIndex = this.rand.nextInt(FontUtil.FONT_TEXT.length());
                    } while ((int) this.charWidths[index + 32] != (int) this.charWidths[randomIndex + 32]);

                    index = randomIndex;
                }

                float offset = this.unicodeFlag ? 0.5F : 1.0F;
                // The shadow pass was started one pixel down and right. Characters that are not in
                // the table (index -1 or 0), or any character in unicode mode, are pulled back by
                // offset. Unicode shadows therefore end up half a pixel away.
                boolean shiftShadow = (index <= 0 || this.unicodeFlag) && shadow;

                if (shiftShadow) {
                    this.posX -= offset;
                    this.posY -= offset;
                }

                float charWidth = this.getCharWidth(index, ch, this.italicStyle);

                if (shiftShadow) {
                    this.posX += offset;
                    this.posY += offset;
                }

                // Bold draws the glyph a second time, offset pixels to the right, and widens the
                // advance by one pixel.
                if (this.boldStyle) {
                    this.posX += offset;

                    if (shiftShadow) {
                        this.posX -= offset;
                        this.posY -= offset;
                    }

                    this.getCharWidth(index, ch, this.italicStyle);
                    this.posX -= offset;

                    if (shiftShadow) {
                        this.posX += offset;
                        this.posY += offset;
                    }

                    ++charWidth;
                }

                Tessellator tessellator;

                if (this.strikethroughStyle) {
                    tessellator = Tessellator.instance;
                    // Texturing is disabled so the bar is a flat colour, and
                    // re-enabled before the next glyph.
                    GL11.glDisable(GL11.GL_TEXTURE_2D);
                    tessellator.startDrawingQuads();
                    // fontHeight / 2 is integer division: with height 9 the bar spans y+3 to y+4.
                    tessellator.addVertex((double) this.posX, (double) (this.posY + this.fontHeight / 2),
                            0.0D);
                    tessellator.addVertex((double) (this.posX + charWidth), (double) (this.posY + this.fontHeight / 2),
                            0.0D);
                    tessellator.addVertex((double) (this.posX + charWidth), (double) (this.posY + this.fontHeight / 2 - 1.0F),
                            0.0D);
                    tessellator.addVertex((double) this.posX, (double) (this.posY + this.fontHeight / 2 - 1.0F),
                            0.0D);
                    tessellator.draw();
                    GL11.glEnable(GL11.GL_TEXTURE_2D);
                }

                if (this.underlineStyle) {
                    tessellator = Tessellator.instance;
                    GL11.glDisable(GL11.GL_TEXTURE_2D);
                    tessellator.startDrawingQuads();
                    // Starting one pixel left makes each character's underline overlap the one
                    // before, giving an unbroken line.
                    int startOffset = this.underlineStyle ? -1 : 0;
                    tessellator.addVertex((double) (this.posX + (float) startOffset), (double) (this.posY + this.fontHeight),
                            0.0D);
                    tessellator.addVertex((double) (this.posX + charWidth), (double) (this.posY + this.fontHeight),
                            0.0D);
                    tessellator.addVertex((double) (this.posX + charWidth), (double) (this.posY + this.fontHeight - 1.0F),
                            0.0D);
                    tessellator.addVertex((double) (this.posX + (float) startOffset), (double) (this.posY + this.fontHeight - 1.0F),
                            0.0D);
                    tessellator.draw();
                    GL11.glEnable(GL11.GL_TEXTURE_2D);
                }

                this.posX += charWidth;
            }
        }
    }

    /**
     * Render string either left or right aligned depending on bidiFlag
     */
    public int renderStringAligned(String text, int x, int y, int width, int color, boolean shadow) {
        if (this.bidiFlag) {
            text = this.bidiReorder(text);
            int textWidth = this.getStringWidth(text);
            // With bidi on, the text is right-aligned inside width: x becomes x + width minus the
            // text width.
            x = x + width - textWidth;
        }

        return this.renderString(text, x, y, color, shadow);
    }

    /**
     * Render a single line string at the given position and return the x coord of its end.
     */
    public int renderString(String text, int x, int y, int color, boolean shadow) {
        // When that renderer is present and enabled, it draws the text and 0 is returned instead
        // of the end x. Colour and shadow are not passed to it.
        if (ClientMain.ttfRenderer != null && ModuleList.ttf.isEnabled()) {
            ClientMain.ttfRenderer.drawString(text, x, y);
            return 0;
        } else if (text == null) {
            return 0;
        } else {
            // A colour whose top six bits are all zero counts as having no alpha and is made fully
            // opaque, so 0xRRGGBB values can be passed directly. A deliberate alpha below 4 is
            // also forced to 255.
            if ((color & -67108864) == 0) {
                color |= -16777216;
            }

            if (shadow) {
                // The shadow colour keeps the alpha and quarters each channel. Masking with
                // 0xFCFCFC first stops bits from one channel shifting into the next. For example,
                // 0xFFFFFF becomes 0x3F3F3F.
                color = (color & 16579836) >> 2 | color & -16777216;
            }

            this.red = (float) (color >> 16 & 255) / 255.0F;
            this.green = (float) (color >> 8 & 255) / 255.0F;
            this.blue = (float) (color & 255) / 255.0F;
            this.alpha = (float) (color >> 24 & 255) / 255.0F;
            GL11.glColor4f(this.red, this.green, this.blue, this.alpha);
            this.posX = (float) x;
            this.posY = (float) y;
            this.renderStringWithFormatting(text, shadow);
            // The end position is truncated to an int.
            return (int) this.posX;
        }
    }

    /**
     * Returns the width of this string. Equivalent of FontMetrics.stringWidth(String s).
     */
    public int getStringWidth(String text) {
        if (ClientMain.ttfRenderer != null && ModuleList.ttf.isEnabled()) {
            return ClientMain.ttfRenderer.getStringWidth(text);
        } else if (text == null) {
            return 0;
        } else {
            float width = 0.0F;
            boolean bold = false;

            for (int i = 0; i < text.length(); ++i) {
                char ch = text.charAt(i);
                float charWidth = this.getCharWidthF(ch);

                // A § and its code letter count as zero width. 'l' or 'L' turns bold on and 'r' or
                // 'R' turns it off, while other codes leave bold as it is.
                if (charWidth < 0.0F && i < text.length() - 1) {
                    ++i;
                    ch = text.charAt(i);

                    if (ch != 108 && ch != 76) {
                        if (ch == 114 || ch == 82) {
                            bold = false;
                        }
                    } else {
                        bold = true;
                    }

                    charWidth = 0.0F;
                }

                width += charWidth;

                // Bold adds one pixel per character, matching the extra draw in
                // renderStringWithFormatting.
                if (bold) {
                    ++width;
                }
            }

            return (int) width;
        }
    }

    /**
     * Returns the width of this character as rendered.
     */
    public int getCharWidth(char ch) {
        return Math.round(this.getCharWidthF(ch));
    }

    public float getCharWidthF(char ch) {
        if (ch == 167) {
            // -1 marks a format code. Callers skip it together with the character that follows.
            return -1.0F;
        } else if (ch == 32) {
            return this.charWidths[32];
        } else {
            int index = FontUtil.FONT_TEXT.indexOf(ch);

            if (index >= 0 && !this.unicodeFlag) {
                return this.charWidths[index + 32];
            } else if (this.glyphWidths[ch] != 0) {
                int start = (this.glyphWidths[ch] >>> 4);
                int end = this.glyphWidths[ch] & 15;

                // An end column above 7 is treated as a full 16-pixel cell: (16 - 0) / 2 + 1 = 9.
                if (end > 7) {
                    end = 15;
                    start = 0;
                }

                ++end;
                // Integer division: start 2, end 10 gives (11 - 2) / 2 + 1 = 5, while
                // renderDefaultChar advances 5.5 for the same glyph.
                return (end - start) / 2 + 1;
            } else {
                return 0.0F;
            }
        }
    }

    /**
     * Trims a string to fit a specified Width.
     */
    public String trimStringToWidth(String text, int width) {
        return this.trimStringToWidth(text, width, false);
    }

    /**
     * Trims a string to a specified Width, and will reverse it if reverse is set.
     */
    public String trimStringToWidth(String text, int width, boolean reverse) {
        StringBuilder builder = new StringBuilder();
        float currentWidth = 0.0F;
        int start = reverse ? text.length() - 1 : 0;
        int step = reverse ? -1 : 1;
        boolean isFormatCode = false;
        boolean bold = false;

        // Stops at either end of the text or once the width is reached.
        for (int i = start; i >= 0 && i < text.length() && currentWidth < width; i += step) {
            char ch = text.charAt(i);
            float charWidth = this.getCharWidthF(ch);

            if (isFormatCode) {
                isFormatCode = false;

                if (ch != 108 && ch != 76) {
                    if (ch == 114 || ch == 82) {
                        bold = false;
                    }
                } else {
                    bold = true;
                }
            } else if (charWidth < 0.0F) {
                isFormatCode = true;
            } else {
                currentWidth += charWidth;

                if (bold) {
                    ++currentWidth;
                }
            }

            // The character that crosses the width is left out.
            if (currentWidth > width) {
                break;
            }

            if (reverse) {
                // Inserting at the front keeps the original order when scanning backwards.
                builder.insert(0, ch);
            } else {
                builder.append(ch);
            }
        }

        return builder.toString();
    }

    /**
     * Remove all newline characters from the end of the string
     */
    public String trimTrailingNewlines(String text) {
        while (text != null && text.endsWith("\n")) {
            text = text.substring(0, text.length() - 1);
        }

        return text;
    }

    /**
     * Draws the text wrapped to lines that are no longer than the specified Width.
     *  
     * @param text Text to be wrapped
     * @param x The x coord of the text
     * @param y The y coord of the text
     * @param wrapWidth Width of the lines
     * @param color Color of the Text
     */
    public void drawSplitString(String text, int x, int y, int wrapWidth, int color) {
        this.resetStyles();
        this.textColor = color;
        text = this.trimTrailingNewlines(text);
        this.drawSplitLines(text, x, y, wrapWidth, false);
    }

    /**
     * Renders split lines
     */
    public void drawSplitLines(String text, int x, int y, int wrapWidth, boolean shadow) {
        for (Object o : this.listFormattedStrings(text, wrapWidth)) {
            String line = (String) o;
            this.renderStringAligned(line, x, y, wrapWidth, this.textColor, shadow);
            y += this.fontHeight;
        }
    }

    /**
     * Calculate the height of a split string with the given Width
     */
    public int splitStringHeight(String text, int wrapWidth) {
        return this.fontHeight * this.listFormattedStrings(text, wrapWidth).size();
    }

    /**
     * Set unicodeFlag controlling whether strings should be rendered with Unicode fonts instead of the default.png font.
     *  
     * @param unicode If true, strings should be rendered with Unicode fonts
     */
    public void setUnicodeFlag(boolean unicode) {
        this.unicodeFlag = unicode;
    }

    /**
     * Get unicodeFlag controlling whether strings should be rendered with Unicode fonts instead of the default.png font.
     *  
     * @return If true, strings should be rendered with Unicode fonts
     */
    public boolean getUnicodeFlag() {
        return this.unicodeFlag;
    }

    /**
     * Set bidiFlag to control if the Unicode Bidirectional Algorithm should be run before rendering any string.
     *  
     * @param bidi If true, the Unicode Bidirectional Algorithm should be run before rendering any string
     */
    public void setBidiFlag(boolean bidi) {
        this.bidiFlag = bidi;
    }

    public List listFormattedStrings(String text, int wrapWidth) {
        // split drops trailing empty strings, but "" still yields one empty line, so
        // splitStringHeight("") is one fontHeight.
        return Arrays.asList(this.formatString(text, wrapWidth).split("\n"));
    }

    /**
     * Inserts line breaks so that every line fits the width, carrying active formatting codes to the next line.
     */
    String formatString(String text, int wrapWidth) {
        int breakIndex = this.sizeStringToWidth(text, wrapWidth);

        if (text.length() <= breakIndex) {
            return text;
        } else {
            String line = text.substring(0, breakIndex);
            char breakChar = text.charAt(breakIndex);
            boolean skipBreakChar = breakChar == 32 || breakChar == 10;
            // Codes still active at the break are repeated at the start of the next line so its
            // colour and style carry over. A space or newline at the break is dropped.
            String rest = getFormatFromString(line) + text.substring(breakIndex + (skipBreakChar ? 1 : 0));
            return line + "\n" + this.formatString(rest, wrapWidth);
        }
    }

    /**
     * Determines how many characters from the string will fit into the specified Width.
     */
    public int sizeStringToWidth(String text, int wrapWidth) {
        int length = text.length();
        float currentWidth = 0.0F;
        int index = 0;
        int lastSpace = -1;
        boolean bold = false;

        for (; index < length; ++index) {
            char ch = text.charAt(index);

            switch (ch) {
                case 10:
                    // For a newline, the decrement here and the increment below cancel out. The
                    // method returns the newline's own index, and formatString then drops it.
                    --index;
                    break;
                case 32:
                    lastSpace = index;
                // A space falls through on purpose so its width is still counted.
                default:
                    currentWidth += this.getCharWidthF(ch);

                    if (bold) {
                        ++currentWidth;
                    }

                    break;
                case 167:
                    if (index < length - 1) {
                        ++index;
                        char code = text.charAt(index);

                        if (code != 108 && code != 76) {
                            // Unlike in getStringWidth, a colour code also ends bold here,
                            // matching how rendering resets styles.
                            if (code == 114 || code == 82 || isFormatColorCode(code)) {
                                bold = false;
                            }
                        } else {
                            bold = true;
                        }
                    }
            }

            if (ch == 10) {
                ++index;
                lastSpace = index;
                break;
            }

            if (currentWidth > (float) wrapWidth) {
                break;
            }
        }

        // If the width ran out and a space was seen, the break moves back to the last space (word
        // wrap). For "ab cd" overflowing at 'd', it returns 2. Otherwise it breaks before the
        // character that overflowed.
        return index != length && lastSpace != -1 && lastSpace < index ? lastSpace : index;
    }

    /**
     * Checks if the char code is a hexadecimal character, used to set colour.
     */
    public static boolean isFormatColorCode(char ch) {
        return ch >= 48 && ch <= 57 || ch >= 97 && ch <= 102 || ch >= 65 && ch <= 70;
    }

    /**
     * Checks if the char code is one of k-o or r in either case, used to set special formatting.
     */
    public static boolean isFormatSpecialCode(char ch) {
        return ch >= 107 && ch <= 111 || ch >= 75 && ch <= 79 || ch == 114 || ch == 82;
    }

    /**
     * Get bidiFlag that controls if the Unicode Bidirectional Algorithm should be run before rendering any string
     */
    public boolean getBidiFlag() {
        return this.bidiFlag;
    }

    /**
     * Returns the formatting codes that are still active at the end of the string.
     */
    public static String getFormatFromString(String text) {
        String format = "";
        int index = -1;
        int length = text.length();

        while ((index = text.indexOf('§', index + 1)) != -1) {
            // A § as the last character is ignored.
            if (index < length - 1) {
                char code = text.charAt(index + 1);

                if (isFormatColorCode(code)) {
                    // A colour code resets styles when drawn, so it replaces everything gathered
                    // so far. Style codes, including 'r', are appended. For example, "§a§lx§cy"
                    // gives "§c".
                    format = "§" + code;
                } else if (isFormatSpecialCode(code)) {
                    format = format + "§" + code;
                }
            }
        }

        return format;
    }

    /**
     * Reads per-character width overrides from a .properties file next to the font texture.
     */
    public void readCharWidthOverrides() {
        String path = this.currentTexture.getPath();
        String suffix = ".png";

        // Overrides are only looked for next to a .png texture, for example "font/x.png" becomes
        // "font/x.properties".
        if (path.endsWith(suffix)) {
            String propertiesPath = path.substring(0, path.length() - suffix.length()) + ".properties";

            // A missing file, or a null stream, leaves the widths unchanged. Other read errors are
            // printed, and no override from the file is applied.
            try {
                ResourceLocation location = new ResourceLocation(this.currentTexture.getNamespace(), propertiesPath);
                InputStream stream = Config.getResourceStream(Config.getResourcePack(), location);

                if (stream == null) {
                    return;
                }

                Config.info("Loading " + propertiesPath);
                Properties properties = new Properties();
                properties.load(stream);
                Iterator iterator = properties.keySet().iterator();
                String prefix;

                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    prefix = "width.";

                    // Keys have the form "width.<index>". Indices outside 0 to 255, unparsable
                    // numbers and negative widths are ignored.
                    if (key.startsWith(prefix)) {
                        String numberText = key.substring(prefix.length());
                        int charIndex = Config.parseInt(numberText, -1);

                        if (charIndex >= 0 && charIndex < this.charWidths.length) {
                            float width = Config.parseFloat(properties.getProperty(key), -1F);

                            if (width >= 0.0F) {
                                this.charWidths[charIndex] = width;
                            }
                        }
                    }
                }

            } catch (FileNotFoundException e) {
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static ResourceLocation remapTexture(ResourceLocation res) {
        // The input, including null, is returned unchanged unless that check passes and the path
        // starts with "textures/".
        if (!Config.isCustomFonts()) {
            return res;
        } else if (res == null) {
            return res;
        } else {
            String path = res.getPath();
            String prefix = "textures/";
            String replacement = "mcpatcher/";

            if (!path.startsWith(prefix)) {
                return res;
            } else {
                path = path.substring(prefix.length());
                path = replacement + path;
                ResourceLocation remapped = new ResourceLocation(res.getNamespace(), path);
                // The location with the replacement prefix is used only when this check on it
                // succeeds. Otherwise the original is returned.
                return Config.hasResource(Config.getResourcePack(), remapped) ? remapped : res;
            }
        }
    }
}

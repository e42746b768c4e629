package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Draws text in a system TrueType font, given as "Name [Style] [Size]" (for example
 * "Arial Bold 17"). Each string is drawn once into a texture and kept, up to 256 strings at once.
 */
public class TtfRenderer
{
	public final Font font;
	private final FontMetrics metrics;
	private final Map<String, int[]> textures = new HashMap<String, int[]>();

	public TtfRenderer(String description)
	{
		String[] parts = description.trim().split(" ");
		int size = 17;
		int style = Font.PLAIN;
		String name = parts[0];
		for (int i = 1; i < parts.length; i++)
		{
			if (parts[i].equalsIgnoreCase("bold")) style |= Font.BOLD;
			else if (parts[i].equalsIgnoreCase("italic")) style |= Font.ITALIC;
			else if (parts[i].matches("\\d+")) size = Integer.parseInt(parts[i]);
			else name += " " + parts[i];
		}
		font = new Font(name, style, size);
		metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);
	}

	/** Widths are in half pixels, as the text is drawn at half size. */
	public int getStringWidth(String text)
	{
		return metrics.stringWidth(strip(text)) / 2;
	}

	public void drawString(String text, int x, int y)
	{
		String plain = strip(text);
		if (plain.isEmpty()) return;
		int[] texture = textures.get(plain);
		if (texture == null)
		{
			// Text that changes every frame would add textures without end: past 256 strings the
			// kept ones are let go and drawn again as they come.
			if (textures.size() >= 256)
			{
				for (int[] old : textures.values()) GL11.glDeleteTextures(old[0]);
				textures.clear();
			}
			texture = upload(plain);
			textures.put(plain, texture);
		}
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture[0]);
		float w = texture[1] / 2F, h = texture[2] / 2F;
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2f(0, 0); GL11.glVertex2f(x, y);
		GL11.glTexCoord2f(0, 1); GL11.glVertex2f(x, y + h);
		GL11.glTexCoord2f(1, 1); GL11.glVertex2f(x + w, y + h);
		GL11.glTexCoord2f(1, 0); GL11.glVertex2f(x + w, y);
		GL11.glEnd();
	}

	private int[] upload(String text)
	{
		int w = Math.max(1, metrics.stringWidth(text)), h = Math.max(1, metrics.getHeight());
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setFont(font);
		g.setColor(Color.WHITE);
		g.drawString(text, 0, metrics.getAscent());
		g.dispose();
		ByteBuffer buffer = BufferUtils.createByteBuffer(w * h * 4);
		for (int p : image.getRGB(0, 0, w, h, null, 0, w))
		{
			buffer.put((byte) (p >> 16)).put((byte) (p >> 8)).put((byte) p).put((byte) (p >>> 24));
		}
		buffer.flip();
		int id = GL11.glGenTextures();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
		return new int[] {id, w, h};
	}

	private static String strip(String text)
	{
		return text.replaceAll("\u00a7.", "");
	}
}

package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Stand-in for the engine's chat click: the word of a chat line under the given x (in the
 * line's own pixels), and the web link it names, if it is one.
 */
public class ChatClickData
{
	public final FontRenderer fontRenderer;
	public final ChatLine line;
	public final int x;
	public final int y;
	public final String word;

	public ChatClickData(FontRenderer fontRenderer, ChatLine line, int x, int y)
	{
		this.fontRenderer = fontRenderer;
		this.line = line;
		this.x = x;
		this.y = y;
		this.word = findWord(EnumChatFormatting.format(line.getText()));
	}

	public String findWord(String text)
	{
		int start = 0;
		for (int i = 0; i <= text.length(); ++i)
		{
			if (i == text.length() || text.charAt(i) == ' ')
			{
				if (fontRenderer.getStringWidth(text.substring(0, i)) >= x)
				{
					return text.substring(start, i);
				}
				start = i + 1;
			}
		}
		return null;
	}

	/**
	 * The word under the click when it starts like a web address, otherwise null.
	 */
	public String getLinkText()
	{
		if (word == null)
		{
			return null;
		}
		String lower = word.toLowerCase();
		return lower.startsWith("http://") || lower.startsWith("https://") ? word : null;
	}

	public URI getClickUri()
	{
		String link = getLinkText();
		if (link == null)
		{
			return null;
		}
		try
		{
			return new URI(link);
		}
		catch (URISyntaxException e)
		{
			return null;
		}
	}
}

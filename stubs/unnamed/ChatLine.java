package unnamed;

/**
 * Stand-in for the engine's chat line: its text, the update counter it was added at and the id
 * it can be replaced by.
 */
public class ChatLine
{
	public final int updateCounter;
	public final String text;
	public final int id;

	public ChatLine(int updateCounter, String text, int id)
	{
		this.updateCounter = updateCounter;
		this.text = text;
		this.id = id;
	}

	public String getText()
	{
		return text;
	}

	public int getUpdateCounter()
	{
		return updateCounter;
	}

	public int getChatLineID()
	{
		return id;
	}
}

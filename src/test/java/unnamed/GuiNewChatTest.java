/*
 * Exercises GuiNewChat on its own, without a server: scrolling against the drawn lines, deleting
 * by id, the history of sent messages, and the static mapping from size settings to pixels. Tests
 * fill drawnChatLines and chatLines directly, so the drawn and stored lists can be checked apart.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GuiNewChatTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private GuiNewChat chat;

	@Before
	public void setUp()
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		chat = new GuiNewChat(mc);
	}

	private void addDrawn(int count)
	{
		for (int i = 0; i < count; ++i)
		{
			chat.drawnChatLines.add(new ChatLine(0, "line " + i, 0));
		}
	}

	@Test
	public void scrollStopsAtTheOldestPageAndAtTheBottom()
	{
		// Closed chat at height setting 0.5: 100 pixels, 11 lines of 9.
		assertEquals(11, chat.getLineCount());
		addDrawn(30);
		chat.isScrolled = true;
		// 30 drawn lines minus 11 visible allow at most 19, so a scroll of 25 is clamped to 19.
		chat.scroll(25);
		assertEquals(19, chat.scrollPos);
		assertTrue(chat.isScrolled);
		// Scrolling past the bottom clamps to 0 and also clears isScrolled.
		chat.scroll(-100);
		assertEquals(0, chat.scrollPos);
		assertFalse(chat.isScrolled);
	}

	@Test
	public void scrollWithFewerLinesThanFitStaysAtTheBottom()
	{
		addDrawn(5);
		// 5 lines fit within the 11 shown, so there is nothing to scroll and the position stays 0.
		chat.scroll(3);
		assertEquals(0, chat.scrollPos);
	}

	@Test
	public void deleteTakesTheFirstDrawnLineOfTheIdAndLeavesTheStoredOne()
	{
		chat.drawnChatLines.add(new ChatLine(0, "a", 7));
		chat.drawnChatLines.add(new ChatLine(0, "b", 7));
		chat.chatLines.add(new ChatLine(0, "a b", 7));
		// Deletes only the first drawn line with id 7 and leaves the stored line; two more calls
		// remove "b" and then the stored line.
		chat.deleteChatLine(7);
		assertEquals(1, chat.drawnChatLines.size());
		assertEquals("b", ((ChatLine) chat.drawnChatLines.get(0)).getText());
		assertEquals(1, chat.chatLines.size());
		chat.deleteChatLine(7);
		chat.deleteChatLine(7);
		assertEquals(0, chat.drawnChatLines.size());
		assertEquals(0, chat.chatLines.size());
	}

	@Test
	public void sentMessagesSkipOnlyAnImmediateRepeat()
	{
		// Only a repeat of the last message is skipped; "/help" after "hi" is kept.
		chat.addToSentMessages("/help");
		chat.addToSentMessages("/help");
		chat.addToSentMessages("hi");
		chat.addToSentMessages("/help");
		assertEquals(Arrays.asList("/help", "hi", "/help"), chat.getSentMessages());
	}

	@Test
	public void widthAndHeightSettingsMapOntoPixels()
	{
		// These points fit width 40 + 280 × setting and height 20 + 160 × setting.
		assertEquals(180, GuiNewChat.calculateChatWidth(0.5F));
		assertEquals(40, GuiNewChat.calculateChatWidth(0.0F));
		assertEquals(100, GuiNewChat.calculateChatHeight(0.5F));
		assertEquals(180, GuiNewChat.calculateChatHeight(1.0F));
	}
}

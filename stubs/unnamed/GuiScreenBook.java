/*
 * Changes go into the book's pages tag only on Done, and only when something changed; unlike the
 * game's screen, there is no signing.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the engine's book screen, for a writable book: one page of its text at a time
 * (typed keys add to it, Backspace takes the last character off, Enter starts a new line), the
 * previous and next page (the next past the last adds a page, up to 50), and Done, which puts the
 * pages in the book and sends the book to the server ("MC|BEdit").
 */
public class GuiScreenBook extends GuiScreen
{
	public final EntityPlayer editingPlayer;
	public final ItemStack book;
	public ListTag pages;
	public int currentPage;
	public boolean modified;
	public GuiButton nextPageButton;
	public GuiButton previousPageButton;
	public GuiButton doneButton;

	public GuiScreenBook(EntityPlayer player, ItemStack book)
	{
		this.editingPlayer = player;
		this.book = book;
		NBTTagCompound tag = book.getTagCompound();
		pages = tag != null && tag.getTag("pages") instanceof ListTag ? (ListTag) tag.getTag("pages").copy() : new ListTag("pages");
		if (pages.size() == 0)
		{
			pages.add(new NBTTagString("1", ""));
		}
	}

	@Override
	public void initGui()
	{
		Keyboard.enableRepeatEvents(true);
		buttonList.clear();
		buttonList.add(doneButton = new GuiButton(0, width / 2 - 100, 196, Translator.translate("gui.done")));
		buttonList.add(previousPageButton = new GuiButton(1, width / 2 - 100, 170, 98, 20, "<"));
		buttonList.add(nextPageButton = new GuiButton(2, width / 2 + 2, 170, 98, 20, ">"));
		updateButtons();
	}

	@Override
	public void onGuiClosed()
	{
		Keyboard.enableRepeatEvents(false);
	}

	public void updateButtons()
	{
		previousPageButton.enabled = currentPage > 0;
		nextPageButton.enabled = currentPage < pages.size() - 1 || pages.size() < 50;
	}

	public String getPageText()
	{
		return ((NBTTagString) pages.get(currentPage)).value;
	}

	/** The page takes the text where it fits in a page's 256 characters. */
	public void setPageText(String text)
	{
		// The game's book also refuses text that would overflow the page's height; this stub
		// checks only the length.
		if (text.length() <= 256)
		{
			((NBTTagString) pages.get(currentPage)).value = text;
			modified = true;
		}
	}

	@Override
	public void actionPerformed(GuiButton button)
	{
		if (!button.enabled)
		{
			return;
		}
		if (button == doneButton)
		{
			if (modified)
			{
				book.setTagInfo("pages", pages);
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				try
				{
					PacketType.writeItemStack(book, new DataOutputStream(bytes));
				}
				catch (IOException e)
				{
					throw new RuntimeException(e);
				}
				minecraft.thePlayer.sendQueue.addToSendQueue(new PayloadPacket("MC|BEdit", bytes.toByteArray()));
			}
			minecraft.displayGuiScreen(null);
		}
		else if (button == previousPageButton)
		{
			--currentPage;
		}
		else if (button == nextPageButton)
		{
			if (++currentPage == pages.size())
			{
				pages.add(new NBTTagString(String.valueOf(currentPage + 1), ""));
				modified = true;
			}
		}
		updateButtons();
	}

	@Override
	public void keyTyped(char c, int key)
	{
		super.keyTyped(c, key);
		String text = getPageText();
		if (key == Keyboard.KEY_BACK)
		{
			if (text.length() > 0)
			{
				setPageText(text.substring(0, text.length() - 1));
			}
		}
		else if (key == Keyboard.KEY_RETURN || key == Keyboard.KEY_NUMPADENTER)
		{
			setPageText(text + "\n");
		}
		else if (FontUtil.isAllowedChar(c))
		{
			setPageText(text + c);
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		int left = width / 2 - 96;
		// A plain rectangle stands in for the game's book texture.
		drawRect(left, 2, left + 192, 164, 0xFFF0E8D0);
		String pageNumber = (currentPage + 1) + " / " + pages.size();
		fontRenderer.drawStringPlain(pageNumber, left + 192 - 12 - fontRenderer.getStringWidth(pageNumber), 18, 0);
		fontRenderer.drawSplitString(getPageText() + "_", left + 12, 34, 168, 0);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}

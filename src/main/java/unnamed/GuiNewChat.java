/*
 * Keeps chat in two newest-first lists: chatLines holds each message once, trimmed, and
 * drawnChatLines holds the rows made by wrapping it to the chat width. printChatMessage filters a
 * message and passes it to addChatLine, which wraps it, indents continuations and caps both lists
 * at 100. refreshChat rebuilds the rows by replaying chatLines. drawChat paints rows from
 * scrollPos upward with age-based fading, scroll keeps scrollPos inside the rows, and
 * getChatComponent maps a mouse point back to a row. sentMessages is a separate history of what
 * the player sent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class GuiNewChat extends Gui {
	public final Minecraft mc;
	public final List sentMessages = new ArrayList();
	public final List chatLines = new ArrayList();
	public final List drawnChatLines = new ArrayList();
	/**
	 * Number of rows scrolled back from the newest; 0 puts the newest row at the bottom.
	 */
	public int scrollPos;
	/**
	 * Set while new messages push a scrolled view along. It picks the scrollbar colour and is
	 * cleared when scrollPos returns to 0.
	 */
	public boolean isScrolled;

	public GuiNewChat(Minecraft client) {
		this.mc = client;
	}

	public void drawChat(int updateCounter) {
		// A chatVisibility of 2 skips all drawing.
		if (this.mc.gameSettings.chatVisibility != 2) {
			int lineCount = getLineCount();
			boolean chatOpen = false;
			int shownLines = 0;
			int totalLines = this.drawnChatLines.size();
			// Maps the opacity setting from 0..1 onto 0.1..1.0, so chat never fully vanishes this
			// way.
			float opacity = this.mc.gameSettings.chatOpacity * 0.9F + 0.1F;

			if (totalLines > 0) {
				if (isChatOpen()) {
					chatOpen = true;
				}

				float scale = getChatScale();
				// Width in unscaled units, rounded up, so after the scale below the rows span the
				// configured width.
				int width = MathHelper
						.ceiling(getChatWidth() / scale);
				GL11.glPushMatrix();
				// Rows are drawn at negative y from this origin, so lower indices sit lowest and
				// older rows stack above them.
				GL11.glTranslatef(2.0F, 20.0F, 0.0F);
				GL11.glScalef(scale, scale, 1.0F);

				for (int index = 0; index + this.scrollPos < this.drawnChatLines
						.size() && index < lineCount; ++index) {
					// The first row on screen is drawnChatLines at scrollPos, the newest row not
					// scrolled past.
					ChatLine chatLine = (ChatLine) this.drawnChatLines
							.get(index + this.scrollPos);

					if (chatLine != null) {
						int age = updateCounter - chatLine.getUpdateCounter();

						if (age < 200 || chatOpen) {
							// Fade stays at full for ages up to 180, then drops over the last 20
							// updates. For example, age 190 gives (1 - 0.95) * 10 = 0.5, squared
							// to 0.25, which is alpha 63.
							double fade = age / 200.0D;
							fade = 1.0D - fade;
							fade *= 10.0D;

							if (fade < 0.0D) {
								fade = 0.0D;
							}

							if (fade > 1.0D) {
								fade = 1.0D;
							}

							fade *= fade;
							int baseAlpha = (int) (255.0D * fade);

							// While chat is open every line is drawn opaque, however old it is.
							if (chatOpen) {
								baseAlpha = 255;
							}

							// For example, an opacity setting of 0.5 gives 0.55, so a row that has
							// fully faded in gets alpha 140.
							int alpha = (int) (baseAlpha * opacity);
							++shownLines;

							// Lines this faint are counted as shown but not drawn.
							if (alpha > 3) {
								int left = 0;
								int top = -index * 9;

								// The background box puts half the text alpha in the top byte, so
								// it is always fainter than the text.
								drawRect(left, top - 9, left + width + 4,
										top, alpha / 2 << 24);
								GL11.glEnable(GL11.GL_BLEND);
								// protectNames runs on every draw, so it applies to lines stored
								// before it changed anything.
								String text = ClientMain.protectNames(chatLine.getText());

								if (!this.mc.gameSettings.forceUnicodeFont) {
									text = StringUtils.stripNonAscii(text);
								}

								this.mc.fontRenderer.drawStringShadow(
										text, left, top - 8, 16777215 + (alpha << 24));
							}
						}
					}
				}

				if (chatOpen) {
					int fontHeight = this.mc.fontRenderer.fontHeight;
					GL11.glTranslatef(-3.0F, 0.0F, 0.0F);
					int totalHeight = totalLines * fontHeight + totalLines;
					int shownHeight = shownLines * fontHeight + shownLines;
					// Scrollbar numbers: 40 total and 20 shown lines at font height 9 give heights
					// 400 and 200. The bar is 200*200/400 = 100 long and offset by
					// scrollPos*200/40.
					int barOffset = this.scrollPos * shownHeight / totalLines;
					int barLength = shownHeight * shownHeight / totalHeight;

					// No bar is drawn when every row is already shown.
					if (totalHeight != shownHeight) {
						// The bar is more opaque once the view is scrolled away from the newest
						// rows.
						int barAlpha = barOffset > 0 ? 170 : 96;

						drawRect(0, -barOffset, 2, -barOffset - barLength,
								(isScrolled ? 13382451 : 3355562) + (barAlpha << 24));
						drawRect(2, -barOffset, 1, -barOffset - barLength, 13421772 + (barAlpha << 24));
					}
				}

				// Undoes the push together with the 2,20 shift, the scale and the scrollbar's -3
				// shift.
				GL11.glPopMatrix();
			}
		}
	}

	public void clearChat() {
		// The sent history goes too, so all three lists end up empty.
		this.drawnChatLines.clear();
		this.chatLines.clear();
		this.sentMessages.clear();
	}

	public void printChatMessage(String message) {
		printChatMessage(message, 0);
	}

	/**
	 * prints the message to Chat. If the ID is not 0, deletes an existing
	 * Chat Line of that ID from the GUI
	 */
	public void printChatMessage(String message, int chatLineId) {
		// Messages that Strings.isValid rejects are neither drawn nor forwarded to the player.
		if (!ChatFilter.isValid(message)) {
			return;
		}

		// The in-game update counter stamps the rows, and drawChat later compares against it to
		// fade them.
		addChatLine(message, chatLineId, this.mc.ingameGUI.getUpdateCounter(),
				false);
		// Besides being shown, the formatted text is forwarded to the player with a "[CHAT] "
		// prefix.
		this.mc.thePlayer.addChatMessage("[CHAT] " + EnumChatFormatting.format(message));
	}

	public void addChatLine(String line, int chatLineId, int updateCounter,
			boolean refreshing) {
		boolean isChatOpen = isChatOpen();
		boolean firstLine = true;

		// A non-zero id first removes one earlier entry with the same id, and only then is the new
		// one added.
		if (chatLineId != 0) {
			deleteChatLine(chatLineId);
		}

		// Wrapping uses the scaled width rounded down, while drawChat rounds its box width up.
		List list = this.mc.fontRenderer.listFormattedStrings(
				line, MathHelper.floorFloat(getChatWidth()
						/ getChatScale()));

		for (Iterator it = list.iterator(); it.hasNext();) {
			String nextLine = (String) it.next();

			// When the view is scrolled back, each new line shifts it by one so the same lines
			// stay in view.
			if (isChatOpen && this.scrollPos > 0) {
				this.isScrolled = true;
				scroll(1);
			}

			// Wrapped continuation lines are indented by one space.
			if (!firstLine) {
				nextLine = " " + nextLine;
			}

			firstLine = false;
			// Inserting each wrapped row at 0 leaves a message's last row at index 0. Index 0 is
			// drawn lowest, so the rows still read from top to bottom.
			this.drawnChatLines.add(0, new ChatLine(updateCounter, nextLine,
					chatLineId));
		}

		// Only the newest 100 wrapped lines are kept.
		while (this.drawnChatLines.size() > 100) {
			// Trimming from the end drops the oldest rows.
			this.drawnChatLines.remove(this.drawnChatLines.size() - 1);
		}

		// Refreshing replays chatLines, so adding to them again would duplicate every message.
		if (!refreshing) {
			// Stored trimmed and unwrapped, so refreshChat can wrap it again at a new width.
			this.chatLines.add(0, new ChatLine(updateCounter, line.trim(),
					chatLineId));

			while (this.chatLines.size() > 100) {
				this.chatLines.remove(this.chatLines.size() - 1);
			}
		}
	}

	public void refreshChat() {
		this.drawnChatLines.clear();
		resetScroll();

		// Goes from oldest to newest because addChatLine inserts at index 0.
		for (int i = this.chatLines.size() - 1; i >= 0; --i) {
			ChatLine chatLine = (ChatLine) this.chatLines.get(i);

			addChatLine(chatLine.getText(), chatLine.getChatLineID(),
					chatLine.getUpdateCounter(), true);
		}
	}

	public List getSentMessages() {
		return this.sentMessages;
	}

	public void addToSentMessages(String message) {
		// Only an immediate repeat of the last sent message is skipped.
		if (this.sentMessages.isEmpty()
				|| !((String) this.sentMessages.get(this.sentMessages.size() - 1))
						.equals(message)) {
			this.sentMessages.add(message);
		}
	}

	public void resetScroll() {
		this.scrollPos = 0;
		this.isScrolled = false;
	}

	/**
	 * Scrolls the chat by the given number of lines.
	 */
	public void scroll(int amount) {
		this.scrollPos += amount;
		// For example, 30 rows with 11 fitting allow a scrollPos of at most 19.
		int size = this.drawnChatLines.size();

		// With fewer lines than fit, this limit goes negative and the check below resets it to 0.
		if (this.scrollPos > size - getLineCount()) {
			this.scrollPos = size - getLineCount();
		}

		if (this.scrollPos <= 0) {
			this.scrollPos = 0;
			this.isScrolled = false;
		}
	}

	public ChatClickData getChatComponent(int mouseX, int mouseY) {
		if (!isChatOpen())
			return null;

		// Mouse coordinates arrive in display pixels and are divided by the GUI scale factor
		// before the chat offsets and chat scale are taken off.
		ScaledResolution resolution = new ScaledResolution(
				this.mc.gameSettings, this.mc.displayWidth,
				this.mc.displayHeight);
		int scaleFactor = resolution.getScaleFactor();
		float scale = getChatScale();
		int scaledX = mouseX / scaleFactor - 3;
		int scaledY = mouseY / scaleFactor - 25;
		int x = MathHelper.floorFloat(scaledX / scale);
		int y = MathHelper.floorFloat(scaledY / scale);

		if (x >= 0 && y >= 0) {
			// Only rows that both fit and exist can be hit.
			int visibleLines = Math.min(getLineCount(),
					this.drawnChatLines.size());

			// Together these bounds keep lineIndex below visibleLines plus scrollPos.
			if (x <= MathHelper.floorFloat(getChatWidth()
					/ getChatScale())
					&& y < this.mc.fontRenderer.fontHeight
							* visibleLines + visibleLines) {
				// Each drawn row is FONT_HEIGHT plus one pixel tall.
				int lineIndex = y
						/ (this.mc.fontRenderer.fontHeight + 1)
						+ this.scrollPos;
				// For example, with font height 9 and scrollPos 0, a y of 25 falls in row 2.
				return new ChatClickData(this.mc.fontRenderer,
						(ChatLine) this.drawnChatLines.get(lineIndex), x, y
								- (lineIndex - this.scrollPos)
								* this.mc.fontRenderer.fontHeight + lineIndex);
			}
		}

		return null;
	}

	public void printFormattedChatMessage(String message, Object... args) {
		printChatMessage(Translator.translate(message, args));
	}

	public boolean isChatOpen() {
		// Chat counts as open only while the current screen is a ChatScreen. That state also makes
		// drawChat use full opacity and the focused height.
		return this.mc.currentScreen instanceof ChatScreen;
	}

	/**
	 * Deletes the first ChatLine of the given ID, looking in the drawn lines
	 * first and only then in the stored chat lines.
	 */
	public void deleteChatLine(int chatLineId) {
		Iterator it = this.drawnChatLines.iterator();
		ChatLine chatLine;

		while (it.hasNext()) {
			chatLine = (ChatLine) it.next();

			// Each call removes one row, so a message wrapped into several rows keeps its other
			// rows until further calls.
			if (chatLine.getChatLineID() == chatLineId) {
				it.remove();
				return;
			}
		}

		it = this.chatLines.iterator();

		while (it.hasNext()) {
			chatLine = (ChatLine) it.next();

			if (chatLine.getChatLineID() == chatLineId) {
				it.remove();
				return;
			}
		}
	}

	public int getChatWidth() {
		return calculateChatWidth(this.mc.gameSettings.chatWidth);
	}

	public int getChatHeight() {
		// Open chat uses the focused height setting, and closed chat the unfocused one.
		return calculateChatHeight(isChatOpen() ? this.mc.gameSettings.chatHeightFocused
				: this.mc.gameSettings.chatHeightUnfocused);
	}

	public float getChatScale() {
		return this.mc.gameSettings.chatScale;
	}

	/**
	 * A setting of 0..1 maps onto 40..320, so 0.5 gives 180.
	 */
	public static final int calculateChatWidth(float setting) {
		int max = 320;
		int min = 40;
		return MathHelper.floorFloat(setting * (max - min) + min);
	}

	/**
	 * A setting of 0..1 maps onto 20..180, so 0.5 gives 100.
	 */
	public static final int calculateChatHeight(float setting) {
		int max = 180;
		int min = 20;
		return MathHelper.floorFloat(setting * (max - min) + min);
	}

	public int getLineCount() {
		// Rows are 9 pixels tall, so a height of 100 shows 11 lines.
		return getChatHeight() / 9;
	}
}

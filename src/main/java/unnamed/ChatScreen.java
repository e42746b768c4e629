/*
 * Chat input screen that edits one line, sends it as a client command or chat message, browses
 * sent history, scrolls the chat log and opens clicked links. Tab completion has two steps: the
 * first Tab sends an autocomplete packet and sets suggestionsPending, then setCompletions fills
 * the suggestion list from the reply and calls tabComplete. Further Tab presses cycle through that
 * list. Pressing any other key clears suggestionsPending and tabCompleting, so a late reply is
 * ignored and a new Tab starts a fresh request. Link clicks may go through a confirm dialog that
 * reports back to confirmClicked with id 0.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class ChatScreen extends GuiScreen{

	public String savedInput = "";
	/**
	 * A value equal to the sent-message count means the user is editing a new line rather than a
	 * history entry; savedInput keeps that line while history is shown.
	 */
	public int sentHistoryIndex = -1;
	public boolean tabCompleting;
	public boolean suggestionsPending;
	public int tabIndex;
	public List suggestions = new ArrayList();
	public URI pendingUri;
	public GuiTextField inputField;
	public String initialText = "";

	public ChatScreen() {
	}

	public ChatScreen(String text){
		initialText = text;
	}

	@Override
	public void initGui(){
		Keyboard.enableRepeatEvents(true);
		// Starting at the list size puts the user past the newest entry, so the first Up shows the
		// most recent message.
		sentHistoryIndex = minecraft.ingameGUI.getChatGUI().getSentMessages().size();
		inputField = new GuiTextField(fontRenderer, 4, height - 12, width - 4, 12);
		inputField.setMaxStringLength(100);
		inputField.setEnableBackgroundDrawing(false);
		inputField.setFocused(true);
		inputField.setText(initialText);
		inputField.setCanLoseFocus(false);
	}

	@Override
	public void onGuiClosed(){
		Keyboard.enableRepeatEvents(false);
		minecraft.ingameGUI.getChatGUI().resetScroll();
	}

	@Override
	public void updateScreen(){
		inputField.updateCursorCounter();
	}

	@Override
	public void keyTyped(char typedChar, int keyCode){
		suggestionsPending = false;
		// Key 15 is Tab; any other key ends a completion cycle.
		if(keyCode == 15){
			tabComplete();
		}else{
			tabCompleting = false;
		}

		if(keyCode == Keyboard.KEY_ESCAPE){
			minecraft.displayGuiScreen(null);
		}else if(keyCode != 28 && keyCode != 156){
			if(keyCode == 200){
				scrollHistory(-1);
			}else if(keyCode == 208){
				scrollHistory(1);
			}else if(keyCode == 201){
				minecraft.ingameGUI.getChatGUI().scroll(minecraft.ingameGUI.getChatGUI().getLineCount() - 1);
			}else if(keyCode == 209){
				minecraft.ingameGUI.getChatGUI().scroll(-minecraft.ingameGUI.getChatGUI().getLineCount() + 1);
			}else{
				inputField.textboxKeyTyped(typedChar, keyCode);
			}
		}else{
			String text = inputField.getText().trim();
			if(text.length() > 0){
				minecraft.ingameGUI.getChatGUI().addToSentMessages(text);
				// Text handled as a client command is not sent to the server.
				if(!minecraft.handleClientCommand(text)){
					minecraft.thePlayer.sendChatMessage(text);
				}
			}
			minecraft.displayGuiScreen(null);
		}
	}

	@Override
	public void handleMouseInput(){
		super.handleMouseInput();
		int eventDWheel = Mouse.getEventDWheel();

		if(eventDWheel != 0){

			// Clamps the wheel to one step either way, then scrolls 7 lines per step unless Shift
			// is held.
			if(eventDWheel > 1){
				eventDWheel = 1;
			}

			if(eventDWheel < -1){
				eventDWheel = -1;
			}

			if(!isShiftKeyDown()){
				eventDWheel *= 7;
			}

			minecraft.ingameGUI.getChatGUI().scroll(eventDWheel);

		}

	}

	@Override
	public void mouseClicked(int x, int y, int button){
		if(button == 0 && minecraft.gameSettings.chatLinks){
			ChatClickData ichatcomponent = minecraft.ingameGUI.getChatGUI().getChatComponent(Mouse.getX(), Mouse.getY());

			if(ichatcomponent != null){
				URI uri = ichatcomponent.getClickUri();
				if(uri != null){
					if(minecraft.gameSettings.chatLinksPrompt){
						pendingUri = uri;
						minecraft.displayGuiScreen(new GuiConfirmOpenLink(this, ichatcomponent.getLinkText(), 0, false));
					}else{
						openLink(uri);
					}
					// Returns early so a link click does not also reach the text field.
					return;
				}
			}
		}
		inputField.mouseClicked(x, y, button);
		super.mouseClicked(x, y, button);
	}

	@Override
	public void confirmClicked(boolean result, int id){
		if(id == 0){
			if(result){
				openLink(pendingUri);
			}
			pendingUri = null;
			// The confirm dialog replaced this screen, so it is shown again whether or not the
			// link was opened.
			minecraft.displayGuiScreen(this);
		}
	}

	public void openLink(URI uri){
		try{
			Class clazz = Class.forName("java.awt.Desktop");
			Object object = clazz.getMethod("getDesktop").invoke(null);
			clazz.getMethod("browse", URI.class).invoke(object, uri);
		}catch(Throwable throwable){
			throwable.printStackTrace();
		}
	}

	public void tabComplete(){
		if(tabCompleting){
			// Puts the cursor back at the start of the current word before the next suggestion is
			// written.
			inputField.moveCursorBy(inputField.getNthWordFromCursor(-1, inputField.getCursorPosition(), false) - inputField.getCursorPosition());
			if(tabIndex >= suggestions.size()){
				tabIndex = 0;
			}
		}else{
			int wordStart = inputField.getNthWordFromCursor(-1, inputField.getCursorPosition(), false);
			suggestions.clear();
			tabIndex = 0;
			String prefix = inputField.getText().substring(wordStart).toLowerCase();
			// This only sends a request and does not fill suggestions, so the first Tab returns
			// below; the list arrives later through setCompletions.
			requestTabCompletions(inputField.getText().substring(0, inputField.getCursorPosition()), prefix);
			if(suggestions.isEmpty()){
				return;
			}
			tabCompleting = true;
			inputField.moveCursorBy(wordStart - inputField.getCursorPosition());
		}

		if(suggestions.size() > 1){
			StringBuilder builder = new StringBuilder();

			for(Object word : suggestions){
				if(builder.length() > 0){
					builder.append(", ");
				}
				builder.append((String)word);
			}

			minecraft.ingameGUI.getChatGUI().printChatMessage(builder.toString(), 1);
		}

		// Post-increment makes the next Tab write the following suggestion, and the check above
		// wraps it to 0.
		inputField.writeText((String)suggestions.get(tabIndex++));
	}

	public void requestTabCompletions(String text, String suggestion){
		// Empty text sends nothing, so suggestionsPending stays false and any reply is ignored.
		if(text.length() >= 1){
			minecraft.thePlayer.sendQueue.addToSendQueue(new Packet203AutoComplete(text));
			suggestionsPending = true;
		}
	}

	public void scrollHistory(int amount){
		// With 3 sent messages and index 3, Up gives 2, saves the typed line and shows message 2;
		// Down then gives 3 and restores the saved line.
		int index = sentHistoryIndex + amount;
		int size = minecraft.ingameGUI.getChatGUI().getSentMessages().size();

		if(index < 0){
			index = 0;
		}

		if(index > size){
			index = size;
		}

		if(index != sentHistoryIndex){
			if(index == size){
				sentHistoryIndex = size;
				inputField.setText(savedInput);
			}else{
				if(sentHistoryIndex == size){
					savedInput = inputField.getText();
				}

				inputField.setText((String)minecraft.ingameGUI.getChatGUI().getSentMessages().get(index));
				sentHistoryIndex = index;
			}
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks){
		// Integer.MIN_VALUE is colour 0x80000000, a half-transparent black strip behind the input.
		drawRect(2, height - 14, width - 2, height - 2, Integer.MIN_VALUE);
		inputField.drawTextBox();
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	public void setCompletions(String[] completions){
		// Setting tabCompleting before calling tabComplete makes it take the cycling branch and
		// write the first suggestion at the current word.
		if(suggestionsPending){
			suggestions.clear();
			for(String word : completions){
				if(word.length() > 0){
					suggestions.add(word);
				}
			}
			if(suggestions.size() > 0){
				tabCompleting = true;
				tabComplete();
			}
		}
	}

	@Override
	public boolean doesGuiPauseGame(){
		return false;
	}
}

/*
 * A command-entry screen that keeps a list of suggestion lines and draws them in a box under a
 * text field. Each key press other than Escape or Enter goes to the field, then the list is
 * rebuilt from the field text and the command table in ClientMain. Enter passes the text to
 * ClientMain.processCommand only when its first word is a known command or alias of at least two
 * characters, and then shows the parent screen. initGui must run before updateScreen, keyTyped or
 * drawScreen, because they all use inputField.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

import org.lwjgl.input.Keyboard;

public class ChatGui extends GuiScreen
{
	public GuiTextField inputField;
	public String defaultText;
	public GuiScreen parentScreen;
	/**
	 * Suggestion strings shared by keyTyped, which clears and refills them, and drawScreen, which
	 * draws one per row.
	 */
	public List lines = new LinkedList();
	public boolean returnToParent;
	
	public ChatGui(GuiScreen parent)
	{
		this.parentScreen = parent;
		this.returnToParent = true;
	}
	
	/**
	 * Seeds the hint line for an empty field; parentScreen stays null with this constructor.
	 */
	public ChatGui()
	{
		getLines().add("§fType a " + ClientMain.colors.secondary + "command" + "§f" + " to get help.");
	}
	
	public List getLines()
	{
	    return this.lines;
	}
	
	@Override
	public void initGui()
    {
        Keyboard.enableRepeatEvents(true);
        // The field runs from x 134 to width - 103, inside the inner backing rectangle that
        // drawScreen paints from 130 to width - 100.
        this.inputField = new GuiTextField(this.minecraft.fontRenderer, 134, 4, width - 102 - 135, 17);
        this.inputField.setMaxStringLength(100);
        this.inputField.setEnableBackgroundDrawing(false);
        this.inputField.setFocused(true);
        this.inputField.setText("");
        this.inputField.setVisible(true);
    }
	
	@Override
	public void onGuiClosed()
	{
		Keyboard.enableRepeatEvents(false);
	}
	
	@Override
	public void updateScreen()
    {
        inputField.updateCursorCounter();
    }
	
	@Override
	public void keyTyped(char par1, int par2)
    {
		
		if(par2 == 1)//Escape
		{
			this.minecraft.displayGuiScreen(parentScreen);
			return;
		}
		else if(par2 == 28)//Enter
		{
			String command = inputField.getText().trim();
			
			if(command.length() < 0)
			{
				this.minecraft.displayGuiScreen(parentScreen);
			}
			// cut is the first word; a registered command or alias of one character is still
			// refused below, so "h" does nothing.
			String cut = command.trim().split(" ")[0];
			for(String k : ClientMain.commands.getAliases().keySet())
			{
				System.out.println(k + "=" + ClientMain.commands.getAliases().get(k));
			}
			if(ClientMain.commands.isCommand(cut) || ClientMain.commands.getAliases().containsKey(cut))
			{
				if(cut.length() < 2)return;
				// The whole trimmed text, with its arguments, is passed on, not only the first
				// word.
				ClientMain.processCommand(command);
				this.minecraft.displayGuiScreen(parentScreen);
				return;
			}
			// An unknown first word leaves the screen open with the typed text intact.
			return;
		}

		// The field gets the key first, so the suggestions below match the text after this key.
		this.inputField.textboxKeyTyped(par1, par2);
		getLines().clear();
		
		if(inputField.getText().trim().length() < 1)
		{
			getLines().add("§fType a " + ClientMain.colors.secondary + "command" + "§f" + " to get help.");
			return;
		}
		
		// Suggest matching commands and their usages for the current input
		for(String s : ClientMain.commands.getCommands().keySet())
		{
			// Example: "give dirt" splits to ["give", "dirt"]; for command "give", each usage's
			// first word is compared with "dirt". An exact case-insensitive match is listed, and
			// so is a usage whose first word starts with "dirt" or with "[".
			String[] splitInput = this.inputField.getText().trim().split(" ");
			
			if(splitInput[0].equalsIgnoreCase(s))
			{
				for(String usage : ClientMain.commands.getCommands().get(s).getStrings())
				{
					// With only the command word typed, every usage of that command is listed.
					if(splitInput.length < 2)
					{
						this.getLines().add(ClientMain.colors.secondary + s + " " + "§f" + usage);
					}
					else
					{
						String[] splitUsage = usage.trim().split(" ");
						
						if(splitUsage.length <= 1)
						{
							if(splitUsage[0].equalsIgnoreCase(splitInput[1]))
							{
								this.getLines().add(ClientMain.colors.secondary + s + " " + splitUsage[0]);
							}
							else if(splitUsage[0].startsWith(splitInput[1]) || splitUsage[0].startsWith("["))
							{
								this.getLines().add(ClientMain.colors.secondary + s + " " + "§f" + splitUsage[0]);
							}
						}
						else
						{
							String temp = "";
							
							// Joins the usage words after the first with single spaces, then drops
							// the trailing space: "add <name> <x>" gives "<name> <x>".
							for(int i = 1; i < splitUsage.length; i++)
							{
								temp += splitUsage[i] + " ";
							}
							temp = temp.substring(0, temp.length() - 1);
							
							if(splitUsage[0].equalsIgnoreCase(splitInput[1]))
							{
								this.getLines().add(ClientMain.colors.secondary + s + " " + splitUsage[0] + " " + "§f" + temp);
							}
							else if(splitUsage[0].startsWith(splitInput[1]) || splitUsage[0].startsWith("["))
							{
								this.getLines().add(ClientMain.colors.secondary + s + " " + "§f" + splitUsage[0] + " " + temp);
							}
						}
					}
				}
			}
			else if(s.startsWith(splitInput[0]))
			{
				this.getLines().add(s);
			}
		}
		
		// With no suggestions, the message quotes at most the first 20 characters of the text and
		// says whether the first word is an alias.
		if(this.getLines().size() < 1)
		{
			if(ClientMain.commands.getAlias(this.inputField.getText().trim().split(" ")[0]) != null)
			{
				this.getLines().add("§fThe command " + "\"" + ClientMain.colors.secondary + this.inputField.getText().substring(0, (this.inputField.getText().length() > 20 ? 20 : this.inputField.getText().length())) + "§f" + "\" is an alias.");
			}
			else
			{
				this.getLines().add("§fThe command " + "\"" + ClientMain.colors.secondary + this.inputField.getText().substring(0, (this.inputField.getText().length() > 20 ? 20 : this.inputField.getText().length())) + "§f" + "\" is not valid.");
			}
		}
    }

	@Override
	public void drawScreen(int par1, int par2, float par3)
    {
		// Outer rectangle 2 px larger on the left, right and bottom than the inner one, which
		// frames the input field.
		this.drawRect(128, 0, this.width - 98, 17, 553648127);
		this.drawRect(130, 0, this.width - 100, 15, Integer.MIN_VALUE);
		
		if(getLines().size() > 0)
            {
            	// The box grows 15 px per line: with 3 lines the outer box ends at y 69 and the
            	// inner at 67, and the text rows sit at y 26, 41 and 56.
            	this.drawRect(128, 20, this.width - 98, 20 + (19 + (15 * (getLines().size() - 1))), 553648127);
            	this.drawRect(130, 22, this.width - 100, 20 + ((17 + (15 * (getLines().size() - 1)))), Integer.MIN_VALUE);
            	for(int i = 0; i < getLines().size(); i++)
            	{
            		// Width width - 232 from x 132 ends each line at width - 100, the inner box's
            		// right edge.
            		String temp = this.minecraft.fontRenderer.trimStringToWidth("" + getLines().get(i), this.width - (132 + 100));
            		this.drawString(this.minecraft.fontRenderer, temp, 132, 26 + (15 * i), -1);
            	}
            }
        this.inputField.drawTextBox();
        super.drawScreen(par1, par2, par3);
    }
}

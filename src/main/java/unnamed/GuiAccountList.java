package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

import org.lwjgl.input.Keyboard;

public class GuiAccountList extends GuiScreen {

  public GuiScreen parentScreen;
  public int selectedIndex = -1;
  public GuiButton editButton, loginButton, deleteButton;
  public String statusMessage;
  public int crackTicks;

  public AccountInfoPanel infoPanel;

  public GuiAccountSlot accountSlots;
  public HashMap accounts = new HashMap();
  public HashMap accountCache = new HashMap();

  public GuiAccountList(GuiScreen parent) {
    this.parentScreen = parent;
  }

  @Override
  public void actionPerformed(GuiButton button) {
    // Cancel
    if (button.id == 0)
    { 
      this.minecraft.displayGuiScreen(this.parentScreen); 
      return; 
    }

    // Login
    if (button.id == 1) {

      String name = (String) accounts.keySet().toArray()[selectedIndex];
      String[] acct = AccountUtils.parseAccount(name, (String) accounts.get(name));
      this.minecraft.getSession().username = name;

      try {
        // Login with the stored password
        this.minecraft.getSession().password = acct[1];
        this.minecraft.displayGuiScreen(this.parentScreen);
      } catch (Exception e) {
        try {
          // Show the status for a while, then return to the parent screen
          this.crackTicks = 40;
          this.statusMessage = "§c" + acct[0].trim() + " : Cracking...";
        } catch (Exception e1) {
          this.statusMessage = "§cError \"" + e.toString() + ": " + e.getLocalizedMessage() + "\"";
        }
      }
    }

    // Direct Login
    if (button.id == 4) {
      minecraft.displayGuiScreen(new GuiDirectLogin(this));
      return;
    }

    // Delete
    if (button.id == 2) {
      accounts.remove((String) accounts.keySet().toArray()[selectedIndex]);
      saveAccounts();
      this.initGui();
      return;
    }

    // Add
    if (button.id == 3) {
      minecraft.displayGuiScreen(new GuiAddAccount(this));
      return;
    }

    // Edit
    if (button.id == 7) {
      String name = (String) accounts.keySet().toArray()[selectedIndex];
      minecraft.displayGuiScreen(new GuiAddAccount(this, name, (String) accounts.get(name)));
      return;
    }

    if (button.id == 8) loadAccounts();
  }

  /**
   * Adds the buttons (and other controls) to the screen in question.
   */
  @Override
  public void initGui() {
    this.accountSlots = new GuiAccountSlot(this);
    Keyboard.enableRepeatEvents(true);
    this.buttonList.clear();
    Translator i18n = Translator.getInstance();
    this.buttonList.add(this.editButton = new GuiButton(7, this.width / 2 - 154, this.height - 28, 70, 20, "Edit"));
    this.buttonList.add(this.deleteButton = new GuiButton(2, this.width / 2 - 75, this.height - 28, 70, 20, "Delete"));
    this.buttonList.add(this.loginButton = new GuiButton(1, this.width / 2 - 154, this.height - 52, 100, 20, "Login"));
    this.buttonList.add(new GuiButton(4, this.width / 2 - 51, this.height - 52, 100, 20, "Direct Login"));
    this.buttonList.add(new GuiButton(3, this.width / 2 + 51 + 1, this.height - 52, 100, 20, "Add"));
    this.buttonList.add(new GuiButton(8, this.width / 2 + 3, this.height - 28, 70, 20, i18n.translate("selectServer.refresh")));
    this.buttonList.add(new GuiButton(0, this.width / 2 + 82, this.height - 28, 70, 20, i18n.translate("gui.cancel")));

    boolean var = this.selectedIndex >= 0 && this.selectedIndex < this.accountSlots.getItemCount();
    this.loginButton.enabled = var;
    this.editButton.enabled = var;
    this.deleteButton.enabled = var;

    loadAccounts();

    infoPanel = new AccountInfoPanel(this);
  }

  public void loadAccounts() {
    try {
      accounts.clear();
      String s;
      BufferedReader in = new BufferedReader(new FileReader(new File(Minecraft.getMinecraft().mcDataDir + "/nodus/accounts.txt")));
      
      while ((s = in.readLine()) != null) {
        String[] s2 = s.split(":");

        String name = "";
        try {
          name = s2[0];
        } catch (Exception e) {}
        
        String pass = "";
        try {
          pass = s2[1];
        } catch (Exception e) {}

        if (!name.isEmpty()) accounts.put(name, pass);
      }

      in.close();

    } catch (IOException ex2) {
      ex2.printStackTrace();
      saveAccounts();
    }
  }

  public void updateScreen() {
    if (this.crackTicks > 0) {
      this.crackTicks--;
      if (crackTicks == 0)
        this.minecraft.displayGuiScreen(this.parentScreen);
    }
  }

  public void onGuiClosed() {
    Keyboard.enableRepeatEvents(false);
    saveAccounts();
  }

  public void keyTyped(char ch, int key) {
    if (ch == '\r') {
      this.actionPerformed((GuiButton) this.buttonList.get(2));
      return;
    }

    super.keyTyped(ch, key);

    int index = 0;

    for (Object name : accounts.keySet()) {
      String nameStr = (String) name;
      char firstChar = nameStr.charAt(0);
      if (firstChar == ch) {
        selectedIndex = index;
        return;
      }
      index++;
    }
  }

  public void drawScreen(int par1, int par2, float par3) {
    this.drawDefaultBackground();
    this.accountSlots.drawScreen(par1, par2, par3);
    drawCenteredString(this.fontRenderer, "Account Settings", this.width / 2, 20, 16777215);
    
    super.drawScreen(par1, par2, par3);

    if (this.crackTicks > 0) {
      this.drawCenteredString(this.minecraft.fontRenderer, "§c" + this.statusMessage, this.width / 2, 40, 0);
    }
  }

  public void saveAccounts() {
    try {
      BufferedWriter out = new BufferedWriter(new FileWriter(new File(Minecraft.getMinecraft().mcDataDir + "/nodus/accounts.txt")));

      // Write out all accounts
      for (Object acc : accounts.keySet()) {
        String accountString = (String) acc;
        String userpass = (String) accounts.get(accountString);
        String fullAccount = accountString + ":" + userpass;
        out.write(fullAccount);
        out.newLine();
      }

      out.close();
      
    } catch (IOException ex) {

      // Create file if it doesn't exist
      File f = new File(Minecraft.getMinecraft().mcDataDir + "/nodus/accounts.txt");
      f.getParentFile().mkdir();
      try { 
        f.createNewFile(); 
      } catch (IOException e1) { 
        e1.printStackTrace(); 
      }

      ex.printStackTrace();
    }
  }
}

/*
 * A 10x10 button, placed relative to the panel's right edge, shows a colour setting's swatch. Each
 * click inside it moves the setting's code one step through the hex digits 0–f and wraps after f.
 * It then saves the panel config and plays a click sound. Clicks do nothing while the panel is
 * disabled.
 */
package unnamed;

public class SlotButton extends ButtonWidget{
	public Window panel;
	public String text;
	public int charIndex;
	
	public ColorCode setting;
	
	public SlotButton(Window panel, int x, int y, ColorCode setting) {
		super(0, panel, "", "", x, y, 10, 10);
		
		this.panel = panel;
		
		width = 10;
		height = 10;
		
		this.setting = setting;
		
		// This is the index of the current code in the digit string. A code not found there gives
		// -1, so the first click moves it to '0'.
		charIndex = "0123456789abcdef".indexOf(setting.getCode());
	}

	@Override
	public void drawComponent(int mouseX , int mouseY , float partialTicks) {
		boolean bHover = panel.x+panel.width+x-1 <= mouseX 
			&& panel.y+y <= mouseY
			&& panel.x+panel.width+x+width-2 >= mouseX 
			&& panel.y+y+height-1 >= mouseY;
		
		drawRect(panel.x+panel.width+x-1, panel.y+y-1,
				 panel.x+panel.width+x+width-2, panel.y+y+height-2, 0x40FFFFFF);
		drawRect(panel.x+panel.width+x-1, panel.y+y-1,
				 panel.x+panel.width+x+width-2, panel.y+y+height-2, 0x40FFFFFF);
		
		// The coloured swatch sits one pixel inside the border rectangle drawn above it.
		drawRect(panel.x+panel.width+x , panel.y+y,
				 panel.x+panel.width+x+width-3, panel.y+y+height-3, setting.getRgb());
	}
	
	@Override
	public boolean mouseClicked(int mouseX , int mouseY , int type) {
		if (!panel.enabled)
			return false;
		
		// The hit box starts one pixel left of the swatch. With panel x 100, panel width 50, x 5
		// and width 10, it accepts mouse x from 154 through 163, and mouse y from panel.y+y
		// through panel.y+y+9.
		boolean b = panel.x+panel.width+x-1 <= mouseX 
			&& panel.y+y <= mouseY
			&& panel.x+panel.width+x+width-2 >= mouseX 
			&& panel.y+y+height-1 >= mouseY;
		
		if (b) {
			this.charIndex++;
			// After 'f' (index 15) the increment gives 16, which resets to index 0, '0'.
			if (charIndex >= 16) {
				charIndex = 0;
			}
			
			try {
				setting.setCode("0123456789abcdef".charAt(charIndex));
			} catch (Exception e) {}
			
			
			PanelManager.saveConfig();
			context.sndManager.playSound("random.click" , 1F , 1F);
		}
		
		return b;
	}
}

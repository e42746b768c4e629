/*
 * Draws a window that lists clickable items, shows the item count in its title, and runs an item's
 * value as a command when its row is clicked. Each draw resizes the window from the item count and
 * copies the expanded state from the expand toggle before drawing rows. The wasPressed flag is
 * kept across frames, so one held mouse press triggers at most one command.
 */
package unnamed;

import java.util.ArrayList;

import org.lwjgl.input.Mouse;

public class ExpandableList extends Window {

   public boolean wasPressed = false;
   public ArrayList items = new ArrayList();
   public ToggleButton expandButton;

   public ExpandableList(String text, int left, int top, boolean expanded) {
      super(text, left, top, 0, 0);
      this.expanded = expanded;
      this.getChildren().add(this.expandButton = new ToggleButton(this, "Expand", this.getWidth() - 10, 4, expanded));
   }

   public void updateExpanded() {
      this.pinned = false;
      this.expanded = this.expandButton.isToggled();
      // The height is a 16-pixel header plus 15 pixels per row, so 3 items give 61.
      this.height = 16 + this.items.size() * 15;
      this.width = 100;
   }

   public void drawComponent(int mouseX, int mouseY, float partialTicks) throws PanelException {
      // Throws instead of drawing when gui flag 0 is unset.
      if(!ModuleList.gui.getFlag(0)) {
         throw new PanelException();
      } else {
         String originalText = this.label;
         this.label = this.label + " " + ClientMain.colors.primary + "(" + this.items.size() + ")";
         super.drawComponent(mouseX, mouseY, partialTicks);
         // Restoring the label keeps the count suffix from piling up frame after frame.
         this.label = originalText;
         this.updateExpanded();
         if(!this.expanded) {
            return;
         }

         boolean isMouseDown = Mouse.isButtonDown(0);
         if(!isMouseDown) {
            this.wasPressed = false;
         }

         for(int i = 0; i != this.items.size(); ++i) {
            ClickItem item = (ClickItem)this.items.get(i);
            // Rows start 19 pixels below the top and are 15 pixels apart, so row 2 sits at y + 49.
            int rowTop = this.y + 19 + i * 15;
            boolean hovered = false;
            if(!this.dragging && mouseX > this.x + 3 && mouseX < this.x + this.width && mouseY > rowTop && mouseY < rowTop + 15) {
               hovered = true;
               if(isMouseDown && !this.wasPressed) {
                  this.wasPressed = true;
                  ClientMain.processCommand(item.value);
               }
            }

            ColorCode color = hovered?ClientMain.colors.secondary:ClientMain.colors.primary;
            this.context.fontRenderer.drawStringPlain(color + item.name, this.x + 5, rowTop + 1, 0);
         }

      }
   }

   public ArrayList getItems() {
      return this.items;
   }
}

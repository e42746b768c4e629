package unnamed;

import java.util.ArrayList;

import org.lwjgl.input.Mouse;

public class ExpandableList extends ScrollableList {

   public boolean wasPressed = false;
   public ArrayList items = new ArrayList();
   public ExpandButton expandButton;

   public ExpandableList(String text, int left, int top, boolean expanded) {
      super(text, left, top, 0, 0);
      this.expanded = expanded;
      // The button sits 10 px in from the right edge and starts in the given expanded state.
      this.getButtons().add(this.expandButton = new ExpandButton(this, "Expand", this.getWidth() - 10, 4, expanded));
   }

   public void updateExpanded() {
      this.hovered = false;
      this.expanded = this.expandButton.isExpanded();
      // 16 px header plus 15 px per row, so 3 items give 61.
      this.contentHeight = 16 + this.items.size() * 15;
      this.slotWidth = 100;
   }

   public void drawScreen(int mouseX, int mouseY, float partialTicks) throws InactiveGuiException {
      if(!ModuleList.gui.getFlag(0)) {
         throw new InactiveGuiException();
      } else {
         String originalText = this.text;
         // The count is added only for this draw and restored straight after; otherwise it would
         // stack up every frame.
         this.text = this.text + " " + Colors.palette.normalColor + "(" + this.items.size() + ")";
         super.drawScreen(mouseX, mouseY, partialTicks);
         this.text = originalText;
         this.updateExpanded();
         if(!this.expanded) {
            return;
         }

         // wasPressed latches a held button so one click selects once; it clears only after
         // release.
         boolean isMouseDown = Mouse.isButtonDown(0);
         if(!isMouseDown) {
            this.wasPressed = false;
         }

         for(int i = 0; i != this.items.size(); ++i) {
            ListItem item = (ListItem)this.items.get(i);
            // Rows start 19 px below the list top. The hover edges use strict comparisons, so
            // border pixels don't count.
            int rowTop = this.listTop + 19 + i * 15;
            boolean hovered = false;
            if(!this.disabled && mouseX > this.left + 3 && mouseX < this.left + this.slotWidth && mouseY > rowTop && mouseY < rowTop + 15) {
               hovered = true;
               if(isMouseDown && !this.wasPressed) {
                  this.wasPressed = true;
                  Colors.setSelected(item.value);
               }
            }

            String color = hovered?Colors.palette.selectedColor:Colors.palette.normalColor;
            this.minecraft.fontRenderer.drawString(color + item.suffix, this.left + 5, rowTop + 1, 0);
         }

      }
   }

   public ArrayList getItems() {
      return this.items;
   }
}

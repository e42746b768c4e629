/*
 * A scrolling list panel whose subclasses supply the item count, row drawing and click handling.
 * Each frame, drawScreen records the mouse and calls updateState. It then turns a fresh press, an
 * ongoing drag or wheel events into changes of scrollOffset and clamps it. After that it draws the
 * scrolling background, the optional header and the visible rows, then covers the areas above and
 * below the viewport, adds fade strips and the scrollbar, and finally calls postDraw. The fields
 * scrollOffset, dragY and dragScale carry the scroll and drag state from one frame to the next.
 * Clicks and highlights apply only to a 220-pixel column centred on width / 2.
 */
package unnamed;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public abstract class AbstractScrollList {
    public final Minecraft parent;
    public int width;
    public int height;
    /**
     * top and bottom bound the visible viewport vertically; left and right are the horizontal
     * extent of the scrolling background and fade strips.
     */
    public int top;
    public int bottom;
    public int right;
    public int left;
    /**
     * Row pitch: each row is drawn slotHeight - 4 tall, leaving a 4-pixel gap before the next row.
     */
    public final int slotHeight;
    /**
     * Ids compared against button.id in onButtonAction; the defaults of 0 stay until
     * registerScrollButtons is called.
     */
    public int scrollUpButtonId;
    public int scrollDownButtonId;
    public int mouseX;
    public int mouseY;
    /** Y of the last drag position; -1 means ready to start a drag, -2 means no drag in progress. */
    public float dragY = -2.0f;
    /**
     * Multiplier applied to mouse movement while dragging: 1 when dragging the content, a negative
     * ratio when dragging the scrollbar thumb.
     */
    public float dragScale;
    /**
     * Pixels the content is scrolled up; clampScroll keeps it at or below getMaxScroll and may
     * make it negative when the content is shorter than the viewport.
     */
    public float scrollOffset;
    /**
     * Together with lastClickTime, this detects a double click: the same index pressed again
     * within 250 ms.
     */
    public int lastClickedIndex = -1;
    public long lastClickTime;
    public boolean showHighlights = true;
    public boolean showHeader;
    /**
     * Extra height reserved above the first row for the header, added to both the content height
     * and every row's y.
     */
    public int contentPadding;

    public AbstractScrollList(Minecraft parent, int width, int height, int top, int bottom, int slotHeight) {
        this.parent = parent;
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
        this.left = 0;
        this.right = width;
    }

    /**
     * left and right are reset to span the full new width, as in the constructor.
     */
    public void setDimensions(int width, int height, int top, int bottom) {
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.left = 0;
        this.right = width;
    }

    public abstract int getItemCount();

    public abstract void onItemClicked(int index, boolean doubleClick);

    public abstract boolean isItemHighlighted(int index);

    public abstract boolean isItemSelected(int index);

    /**
     * For example, 10 items of slotHeight 36 with a 20-pixel header give 380.
     */
    public int getContentHeight() {
        return this.getItemCount() * this.slotHeight + this.contentPadding;
    }

    /**
     * Called at the start of every drawScreen, before the item count is read for that frame.
     */
    public abstract void updateState();

    /**
     * y is the row's top edge already shifted by scroll and header padding, and height is
     * slotHeight - 4.
     */
    public abstract void drawItem(int index, int x, int y, int height, Tessellator tessellator);

    public void drawHeader(int x, int y, Tessellator tessellator) {
    }

    /**
     * Receives coordinates relative to the column's left edge and to the scrolled content top, for
     * presses above the first row.
     */
    public void onEmptyClick(int x, int y) {
    }

    public void postDraw(int mouseX, int mouseY) {
    }

    public void setShowSelection(boolean show) {
        this.showHighlights = show;
    }

    /**
     * With no header the padding is forced to 0, so content height and row positions never
     * include a stale value.
     */
    public void setHasListHeader(boolean hasHeader, int headerHeight) {
        this.showHeader = hasHeader;
        this.contentPadding = headerHeight;
        if (!hasHeader) {
            this.contentPadding = 0;
        }
    }

    /**
     * Returns -1 outside the 220-wide item column or outside the item range. The 4 matches the
     * inset of the first row in drawScreen.
     */
    public int getSlotAt(int mouseX, int mouseY) {
        int listLeft = this.width / 2 - 110;
        int listRight = this.width / 2 + 110;
        // Example: top 32, no padding, scrollOffset 0, slotHeight 36 and mouseY 80 give relativeY
        // 44, so the index is 1.
        int relativeY = mouseY - this.top - this.contentPadding + (int)this.scrollOffset - 4;
        int index = relativeY / this.slotHeight;
        // relativeY is checked separately because integer division truncates toward zero, so -10 /
        // 36 would otherwise map to item 0.
        return mouseX >= listLeft && mouseX <= listRight && index >= 0 && relativeY >= 0 && index < this.getItemCount() ? index : -1;
    }

    public void registerScrollButtons(int scrollUpButtonId, int scrollDownButtonId) {
        this.scrollUpButtonId = scrollUpButtonId;
        this.scrollDownButtonId = scrollDownButtonId;
    }

    /**
     * When the content is shorter than the viewport, maxScroll is negative and is halved, and the
     * offset ends up at that half. Example: content 100 and viewport 196 give -96, then -48, which
     * pushes the rows down by 48 and centres them.
     */
    public void clampScroll() {
        int maxScroll = this.getMaxScroll();
        if (maxScroll < 0) {
            maxScroll /= 2;
        }
        if (this.scrollOffset < 0.0f) {
            this.scrollOffset = 0.0f;
        }
        if (this.scrollOffset > (float)maxScroll) {
            this.scrollOffset = maxScroll;
        }
    }

    /**
     * The viewport height minus the 4-pixel top inset is subtracted, so a result of 0 or less
     * means everything fits.
     */
    public int getMaxScroll() {
        return this.getContentHeight() - (this.bottom - this.top - 4);
    }

    /**
     * Each button step moves two thirds of a row by integer division, for example 24 pixels for
     * slotHeight 36. Setting dragY to -2 stops the same mouse press from also starting a list
     * click or drag; it is re-armed to -1 only after release.
     */
    public void onButtonAction(GuiButton button) {
        if (!button.enabled) {
            return;
        }
        if (button.id == this.scrollUpButtonId) {
            this.scrollOffset -= (float)(this.slotHeight * 2 / 3);
            this.dragY = -2.0f;
            this.clampScroll();
        } else if (button.id == this.scrollDownButtonId) {
            this.scrollOffset += (float)(this.slotHeight * 2 / 3);
            this.dragY = -2.0f;
            this.clampScroll();
        }
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        this.updateState();
        int itemCount = this.getItemCount();
        int scrollbarX = this.getScrollbarX();
        int scrollbarRight = scrollbarX + 6;
        // dragY -1 marks the first frame of a press, when clicks are dispatched and a drag may
        // begin. A value of 0 or more means a drag is under way, and -2 means the press is ignored
        // until release.
        if (Mouse.isButtonDown((int)0)) {
            if (this.dragY == -1.0f) {
                boolean startDrag = true;
                if (mouseY >= this.top && mouseY <= this.bottom) {
                    int listLeft = this.width / 2 - 110;
                    int listRight = this.width / 2 + 110;
                    int relativeY = mouseY - this.top - this.contentPadding + (int)this.scrollOffset - 4;
                    int clickedIndex = relativeY / this.slotHeight;
                    if (mouseX >= listLeft && mouseX <= listRight && clickedIndex >= 0 && relativeY >= 0 && clickedIndex < itemCount) {
                        // The double-click flag is computed from the previous click before
                        // lastClickedIndex and lastClickTime are overwritten.
                        this.onItemClicked(clickedIndex, clickedIndex == this.lastClickedIndex && Minecraft.getSystemTime() - this.lastClickTime < 250L);
                        this.lastClickedIndex = clickedIndex;
                        this.lastClickTime = Minecraft.getSystemTime();
                    } else if (mouseX >= listLeft && mouseX <= listRight && relativeY < 0) {
                        // A press in the header area above the first row goes to onEmptyClick and
                        // does not start a drag.
                        this.onEmptyClick(mouseX - listLeft, mouseY - this.top + (int)this.scrollOffset - 4);
                        startDrag = false;
                    }
                    // The scrollbar strip lies outside the 220-wide column, so an item click and a
                    // scrollbar grab cannot both happen on one press. maxScroll is raised to at
                    // least 1 so the ratio below never divides by zero.
                    if (mouseX >= scrollbarX && mouseX <= scrollbarRight) {
                        this.dragScale = -1.0f;
                        int maxScroll = this.getMaxScroll();
                        if (maxScroll < 1) {
                            maxScroll = 1;
                        }
                        int thumbHeight = (int)((float)((this.bottom - this.top) * (this.bottom - this.top)) / (float)this.getContentHeight());
                        if (thumbHeight < 32) {
                            thumbHeight = 32;
                        }
                        if (thumbHeight > this.bottom - this.top - 8) {
                            thumbHeight = this.bottom - this.top - 8;
                        }
                        // dragScale becomes -maxScroll / (track length), so thumb movement maps
                        // onto the content. Example: viewport 200 and content 600 give maxScroll
                        // 404, thumb 66 and track 134, so dragScale is about -3.01 and dragging
                        // down 10 pixels scrolls about 30.
                        this.dragScale /= (float)(this.bottom - this.top - thumbHeight) / (float)maxScroll;
                    } else {
                        this.dragScale = 1.0f;
                    }
                    if (startDrag) {
                        this.dragY = mouseY;
                    } else {
                        this.dragY = -2.0f;
                    }
                } else {
                    this.dragY = -2.0f;
                }
            } else if (this.dragY >= 0.0f) {
                this.scrollOffset -= ((float)mouseY - this.dragY) * this.dragScale;
                this.dragY = mouseY;
            }
        } else {
            // While the button is up, queued mouse events are drained unless the touchscreen
            // setting is on. Each wheel event is reduced to its sign and scrolls half a row,
            // upward for positive wheel values.
            while (!(this.parent.gameSettings.touchscreen || !Mouse.next())) {
                int wheel = Mouse.getEventDWheel();
                if (wheel != 0) {
                    wheel = wheel > 0 ? -1 : (wheel < 0 ? 1 : 0);
                    this.scrollOffset += (float)(wheel * this.slotHeight / 2);
                }
            }
            // Re-arms press handling so the next frame with the button down is treated as a fresh
            // click.
            this.dragY = -1.0f;
        }
        // Clamping runs after every input path, because drag and wheel changes are not bounded as
        // they are applied.
        this.clampScroll();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_FOG);
        Tessellator tessellator = Tessellator.instance;
        this.parent.getTextureManager().bindTexture(Gui.BACKGROUND);
        GL11.glColor4f((float)1.0f, (float)1.0f, (float)1.0f, (float)1.0f);
        float f = 32.0f;
        tessellator.startDrawingQuads();
        tessellator.setColorOpaque_I(0x202020);
        // Texture coordinates are divided by 32 so the background tiles every 32 pixels. Adding
        // scrollOffset to v makes the tiles move with the rows, and 0x202020 darkens them.
        tessellator.addVertexWithUV(this.left, this.bottom, 0.0, (float)this.left / f, (float)(this.bottom + (int)this.scrollOffset) / f);
        tessellator.addVertexWithUV(this.right, this.bottom, 0.0, (float)this.right / f, (float)(this.bottom + (int)this.scrollOffset) / f);
        tessellator.addVertexWithUV(this.right, this.top, 0.0, (float)this.right / f, (float)(this.top + (int)this.scrollOffset) / f);
        tessellator.addVertexWithUV(this.left, this.top, 0.0, (float)this.left / f, (float)(this.top + (int)this.scrollOffset) / f);
        tessellator.draw();
        int listX = this.width / 2 - 92 - 16;
        int baseY = this.top + 4 - (int)this.scrollOffset;
        if (this.showHeader) {
            this.drawHeader(listX, baseY, tessellator);
        }
        for (int index = 0; index < itemCount; ++index) {
            int itemY = baseY + index * this.slotHeight + this.contentPadding;
            int itemHeight = this.slotHeight - 4;
            // Rows entirely above top or below bottom are skipped; rows that only partly overlap
            // are drawn and then covered by drawGradient below.
            if (itemY > this.bottom || itemY + itemHeight < this.top) continue;
            // The selected row gets a solid black box extending 2 pixels above and below the row.
            if (this.showHighlights && this.isItemSelected(index)) {
                int boxLeft = this.width / 2 - 110;
                int boxRight = this.width / 2 + 110;
                GL11.glColor4f((float)1.0f, (float)1.0f, (float)1.0f, (float)1.0f);
                GL11.glDisable(GL11.GL_TEXTURE_2D);
                tessellator.startDrawingQuads();
                tessellator.setColorOpaque_I(0);
                tessellator.addVertexWithUV(boxLeft, itemY + itemHeight + 2, 0.0, 0.0, 1.0);
                tessellator.addVertexWithUV(boxRight, itemY + itemHeight + 2, 0.0, 1.0, 1.0);
                tessellator.addVertexWithUV(boxRight, itemY - 2, 0.0, 1.0, 0.0);
                tessellator.addVertexWithUV(boxLeft, itemY - 2, 0.0, 0.0, 0.0);
                tessellator.draw();
                GL11.glEnable(GL11.GL_TEXTURE_2D);
            }
            // Drawn after the selection box, so a row that is both highlighted and selected shows
            // the highlight.
            if (this.showHighlights && this.isItemHighlighted(index)) {
                int boxLeft = this.width / 2 - 110;
                int boxRight = this.width / 2 + 110;
                GL11.glColor4f((float)1.0f, (float)1.0f, (float)1.0f, (float)1.0f);
                GL11.glDisable(GL11.GL_TEXTURE_2D);
                tessellator.startDrawingQuads();
                tessellator.setColorOpaque_I(0x808080);
                tessellator.addVertexWithUV(boxLeft, itemY + itemHeight + 2, 0.0, 0.0, 1.0);
                tessellator.addVertexWithUV(boxRight, itemY + itemHeight + 2, 0.0, 1.0, 1.0);
                tessellator.addVertexWithUV(boxRight, itemY - 2, 0.0, 1.0, 0.0);
                tessellator.addVertexWithUV(boxLeft, itemY - 2, 0.0, 0.0, 0.0);
                // A black quad inset by 1 pixel over the gray one leaves a 1-pixel gray border.
                tessellator.setColorOpaque_I(0);
                tessellator.addVertexWithUV(boxLeft + 1, itemY + itemHeight + 1, 0.0, 0.0, 1.0);
                tessellator.addVertexWithUV(boxRight - 1, itemY + itemHeight + 1, 0.0, 1.0, 1.0);
                tessellator.addVertexWithUV(boxRight - 1, itemY - 1, 0.0, 1.0, 0.0);
                tessellator.addVertexWithUV(boxLeft + 1, itemY - 1, 0.0, 0.0, 0.0);
                tessellator.draw();
                GL11.glEnable(GL11.GL_TEXTURE_2D);
            }
            this.drawItem(index, listX, itemY, itemHeight, tessellator);
        }
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        int fadeHeight = 4;
        // Both calls draw the background opaque over the areas above top and below bottom, hiding
        // parts of rows that spilled out of the viewport.
        this.drawGradient(0, this.top, 255, 255);
        this.drawGradient(this.bottom, this.height, 255, 255);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        // Black 4-pixel strips fade from opaque at the viewport edge to transparent inward, at the
        // top and then at the bottom.
        tessellator.startDrawingQuads();
        tessellator.setColorRGBA(0, 0);
        tessellator.addVertexWithUV(this.left, this.top + fadeHeight, 0.0, 0.0, 1.0);
        tessellator.addVertexWithUV(this.right, this.top + fadeHeight, 0.0, 1.0, 1.0);
        tessellator.setColorRGBA(0, 255);
        tessellator.addVertexWithUV(this.right, this.top, 0.0, 1.0, 0.0);
        tessellator.addVertexWithUV(this.left, this.top, 0.0, 0.0, 0.0);
        tessellator.draw();
        tessellator.startDrawingQuads();
        tessellator.setColorRGBA(0, 255);
        tessellator.addVertexWithUV(this.left, this.bottom, 0.0, 0.0, 1.0);
        tessellator.addVertexWithUV(this.right, this.bottom, 0.0, 1.0, 1.0);
        tessellator.setColorRGBA(0, 0);
        tessellator.addVertexWithUV(this.right, this.bottom - fadeHeight, 0.0, 1.0, 0.0);
        tessellator.addVertexWithUV(this.left, this.bottom - fadeHeight, 0.0, 0.0, 0.0);
        tessellator.draw();
        int maxScroll = this.getMaxScroll();
        if (maxScroll > 0) {
            // The thumb is proportional to the visible share of the content, clamped between 32
            // pixels and the viewport height minus 8. Example: viewport 200 and content 600 give
            // 66.
            int thumbHeight = (this.bottom - this.top) * (this.bottom - this.top) / this.getContentHeight();
            if (thumbHeight < 32) {
                thumbHeight = 32;
            }
            if (thumbHeight > this.bottom - this.top - 8) {
                thumbHeight = this.bottom - this.top - 8;
            }
            // The offset is mapped onto the free track. Example: offset 202, track 134 and
            // maxScroll 404 place the thumb 67 pixels below top.
            int thumbY = (int)this.scrollOffset * (this.bottom - this.top - thumbHeight) / maxScroll + this.top;
            if (thumbY < this.top) {
                thumbY = this.top;
            }
            tessellator.startDrawingQuads();
            tessellator.setColorRGBA(0, 255);
            tessellator.addVertexWithUV(scrollbarX, this.bottom, 0.0, 0.0, 1.0);
            tessellator.addVertexWithUV(scrollbarRight, this.bottom, 0.0, 1.0, 1.0);
            tessellator.addVertexWithUV(scrollbarRight, this.top, 0.0, 1.0, 0.0);
            tessellator.addVertexWithUV(scrollbarX, this.top, 0.0, 0.0, 0.0);
            tessellator.draw();
            tessellator.startDrawingQuads();
            tessellator.setColorRGBA(0x808080, 255);
            tessellator.addVertexWithUV(scrollbarX, thumbY + thumbHeight, 0.0, 0.0, 1.0);
            tessellator.addVertexWithUV(scrollbarRight, thumbY + thumbHeight, 0.0, 1.0, 1.0);
            tessellator.addVertexWithUV(scrollbarRight, thumbY, 0.0, 1.0, 0.0);
            tessellator.addVertexWithUV(scrollbarX, thumbY, 0.0, 0.0, 0.0);
            tessellator.draw();
            tessellator.startDrawingQuads();
            // The lighter quad stops 1 pixel short on the right and bottom, leaving a darker edge
            // on the thumb.
            tessellator.setColorRGBA(0xC0C0C0, 255);
            tessellator.addVertexWithUV(scrollbarX, thumbY + thumbHeight - 1, 0.0, 0.0, 1.0);
            tessellator.addVertexWithUV(scrollbarRight - 1, thumbY + thumbHeight - 1, 0.0, 1.0, 1.0);
            tessellator.addVertexWithUV(scrollbarRight - 1, thumbY, 0.0, 1.0, 0.0);
            tessellator.addVertexWithUV(scrollbarX, thumbY, 0.0, 0.0, 0.0);
            tessellator.draw();
        }
        // postDraw runs while blending is on and textures are off, before the GL state is restored
        // below.
        this.postDraw(mouseX, mouseY);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * 124 pixels right of centre, 14 past the column's right edge; drawScreen treats the bar as 6
     * pixels wide.
     */
    public int getScrollbarX() {
        return this.width / 2 + 124;
    }

    /**
     * Fills the full width between startY and endY with the background texture tinted 0x404040,
     * with alpha set separately for each edge. Unlike the list background, v is not offset by
     * scrollOffset, so this band does not move with scrolling.
     */
    public void drawGradient(int startY, int endY, int startAlpha, int endAlpha) {
        Tessellator tessellator = Tessellator.instance;
        this.parent.getTextureManager().bindTexture(Gui.BACKGROUND);
        GL11.glColor4f((float)1.0f, (float)1.0f, (float)1.0f, (float)1.0f);
        float f = 32.0f;
        tessellator.startDrawingQuads();
        tessellator.setColorRGBA(0x404040, endAlpha);
        tessellator.addVertexWithUV(0.0, endY, 0.0, 0.0, (float)endY / f);
        tessellator.addVertexWithUV(this.width, endY, 0.0, (float)this.width / f, (float)endY / f);
        tessellator.setColorRGBA(0x404040, startAlpha);
        tessellator.addVertexWithUV(this.width, startY, 0.0, (float)this.width / f, (float)startY / f);
        tessellator.addVertexWithUV(0.0, startY, 0.0, 0.0, (float)startY / f);
        tessellator.draw();
    }
}

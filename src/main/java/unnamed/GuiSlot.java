/*
 * Runs the whole list once per frame from drawScreen. It reads the mouse to start a click, a body
 * drag or a scrollbar drag, and drains wheel events while no button is held. It then clamps
 * scrollAmount and paints the scrolling background, header, visible slots, edge bands and shadows,
 * scrollbar and overlay. scrollAmount is the state shared by drawScreen, getSlotAt, scrollBy and
 * actionPerformed, and clampScroll keeps it between 0 and the scroll limit after each change.
 */
package unnamed;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * Base for a vertically scrolling list of fixed-height slots in a 220 px column centred on the
 * screen, with a 6 px scrollbar to its right. Subclasses supply the item count, slot drawing and
 * click handling.
 */
public abstract class GuiSlot {
    public final GameClient game;
    public int width;
    public int height;
    /**
     * top and bottom bound the visible band in screen y, and bottom - top is the view height used
     * in every scroll calculation.
     */
    public int top;
    public int bottom;
    /**
     * left and right span the background and shadow quads; they are always 0 and width here.
     */
    public int right;
    public int left;
    /**
     * The full row pitch, 4 px of which is a gap, so drawSlot is given slotHeight - 4.
     */
    public final int slotHeight;
    /**
     * Both ids start at 0, so until setScrollButtonIds runs, a pressed button with id 0 scrolls
     * up.
     */
    public int upButtonId;
    public int downButtonId;
    /**
     * Recorded at the start of each drawScreen.
     */
    public int lastMouseX;
    public int lastMouseY;
    /**
     * Drag state: -1 means the next press is fresh, -2 means the current press is ignored, and any
     * value of 0 or more is the mouse Y from the last frame of an active drag.
     */
    public float dragLastY = -2.0F;
    /**
     * Set to 1 for a drag on the list body and to a negative ratio for a drag on the scrollbar.
     */
    public float dragScale;
    /**
     * Pixels scrolled from the top. As a float it keeps the fractions of drag steps scaled by
     * dragScale, and it is truncated to int wherever positions are computed.
     */
    public float scrollAmount;
    /**
     * Slot of the last click, or -1 before any. Only the double-click test reads it; highlighting
     * asks isSelected instead.
     */
    public int selectedIndex = -1;
    /**
     * Time of the last slot click, compared on the next click on the same slot.
     */
    public long lastClickTime;
    public boolean showSelection = true;
    public boolean hasHeader;
    public int headerHeight;
    /**
     * Holds the index of the slot being drawn while drawScreen runs its loop.
     */
    public int slotIndex;

    /**
     * The list starts unscrolled and without a header, with the background spanning the full
     * width.
     */
    public GuiSlot(GameClient game, int width, int height, int top, int bottom, int slotHeight) {
        this.game = game;
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
        this.left = 0;
        this.right = width;
    }

    /**
     * A layout change keeps scrollAmount and the selection; the next drawScreen clamps the scroll
     * to the new size.
     */
    public void setLayout(int width, int height, int top, int bottom) {
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.left = 0;
        this.right = width;
    }

    public void setShowSelection(boolean show) {
        this.showSelection = show;
    }

    /**
     * With no header the height is forced to 0, so content height and slot offsets never include a
     * stale value.
     */
    public void setHeader(boolean hasHeader, int headerHeight) {
        this.hasHeader = hasHeader;
        this.headerHeight = headerHeight;
        if (!hasHeader) {
            this.headerHeight = 0;
        }
    }

    public abstract int getItemCount();

    public abstract void elementClicked(int index, boolean doubleClick);

    public abstract boolean isSelected(int index);

    public int getContentHeight() {
        // For example, 10 slots of 36 px and a 20 px header give 380.
        return this.getItemCount() * this.slotHeight + this.headerHeight;
    }

    public abstract void drawBackground();

    /**
     * x is width / 2 - 108 and height is slotHeight - 4, so slots draw inside the 220 px column.
     */
    public abstract void drawSlot(int index, int x, int y, int height, QuadDrawer quads);

    public void drawHeader(int x, int y, QuadDrawer quads) {
    }

    /**
     * Receives x relative to the column's left edge and y relative to the top of the content.
     */
    public void headerClicked(int x, int y) {
    }

    /**
     * Called after the scrollbar and before the GL state is restored.
     */
    public void drawOverlay(int mouseX, int mouseY) {
    }

    /**
     * Returns -1 outside the column or outside the item range. The 4 px matches the top padding in
     * drawScreen.
     */
    public int getSlotAt(int mouseX, int mouseY) {
        int listLeft = this.width / 2 - 110;
        int listRight = this.width / 2 + 110;
        // For example, top 32, no header, no scroll and mouseY 50 give relY 14, which is slot 0
        // for an 18 px slot.
        int relY = mouseY - this.top - this.headerHeight + (int)this.scrollAmount - 4;
        // Java division truncates toward zero, so a relY from -1 to -(slotHeight-1) still gives
        // index 0. The relY >= 0 test rejects those points.
        int index = relY / this.slotHeight;
        return mouseX >= listLeft && mouseX <= listRight && index >= 0 && relY >= 0 && index < this.getItemCount() ? index : -1;
    }

    public void setScrollButtonIds(int upButtonId, int downButtonId) {
        this.upButtonId = upButtonId;
        this.downButtonId = downButtonId;
    }

    /**
     * Order matters: the upper bound is applied last and wins. When content is shorter than the
     * view, maxScroll is negative and halved. For example, 100 px of content in a 200 px view
     * gives 100 - 196 = -96, halved to -48. startY then moves down 48 px, which centres the list.
     */
    public void clampScroll() {
        int maxScroll = this.getMaxScroll();
        if (maxScroll < 0) {
            maxScroll /= 2;
        }

        if (this.scrollAmount < 0.0F) {
            this.scrollAmount = 0.0F;
        }

        if (this.scrollAmount > (float)maxScroll) {
            this.scrollAmount = (float)maxScroll;
        }
    }

    /**
     * The view loses 4 px of padding. A positive result is the number of pixels that can be
     * scrolled.
     */
    public int getMaxScroll() {
        // For example, top 32 and bottom 232 leave 196 px, so 400 px of content can scroll by 204.
        return this.getContentHeight() - (this.bottom - this.top - 4);
    }

    public void scrollBy(int amount) {
        this.scrollAmount += (float)amount;
        // Clamping at once means a large amount stops at the nearest limit.
        this.clampScroll();
        // Cancels any drag in progress so the next mouse frame does not undo the jump.
        this.dragLastY = -2.0F;
    }

    public void actionPerformed(ButtonEvent event) {
        // Only pressed events scroll; all others are ignored.
        if (event.pressed) {
            if (event.buttonId == this.upButtonId) {
                // Each button press moves two thirds of a slot, for example 24 px for a 36 px
                // slot.
                this.scrollAmount -= (float)(this.slotHeight * 2 / 3);
                // Cancels any drag in progress, as scrollBy does.
                this.dragLastY = -2.0F;
                this.clampScroll();
            } else if (event.buttonId == this.downButtonId) {
                this.scrollAmount += (float)(this.slotHeight * 2 / 3);
                this.dragLastY = -2.0F;
                this.clampScroll();
            }
        }
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.lastMouseX = mouseX;
        this.lastMouseY = mouseY;
        this.drawBackground();
        int itemCount = this.getItemCount();
        // The scrollbar is 6 px wide and starts 14 px right of the column's right edge.
        int scrollbarLeft = this.getScrollbarLeft();
        int scrollbarRight = scrollbarLeft + 6;

        // Polls the current button state each frame instead of reading press events.
        if (Mouse.isButtonDown(0)) {
            // -1 marks a fresh press; -2 marks a press that started outside the draggable area
            if (this.dragLastY == -1.0F) {
                boolean allowSelect = true;
                // A press above top or below bottom goes to the else branch and is ignored until
                // release.
                if (mouseY >= this.top && mouseY <= this.bottom) {
                    int listLeft = this.width / 2 - 110;
                    int listRight = this.width / 2 + 110;
                    // Same mapping as getSlotAt, computed inline so a negative relativeY can be
                    // sent to the header.
                    int relativeY = mouseY - this.top - this.headerHeight + (int)this.scrollAmount - 4;
                    int clickedIndex = relativeY / this.slotHeight;
                    // The relY >= 0 test is needed because truncating division maps small negative
                    // values to index 0.
                    if (mouseX >= listLeft && mouseX <= listRight && clickedIndex >= 0 && relativeY >= 0 && clickedIndex < itemCount) {
                        // a second click on the same slot within 250 ms counts as a double click
                        this.elementClicked(clickedIndex, clickedIndex == this.selectedIndex && GameClient.getTime() - this.lastClickTime < 250L);
                        // selectedIndex and lastClickTime are updated only after elementClicked,
                        // so the double-click test compares against the previous click.
                        this.selectedIndex = clickedIndex;
                        this.lastClickTime = GameClient.getTime();
                    } else if (mouseX >= listLeft && mouseX <= listRight && relativeY < 0) {
                        // A click above the first slot goes to the header, and that press does not
                        // start a drag.
                        this.headerClicked(mouseX - listLeft, mouseY - this.top + (int)this.scrollAmount - 4);
                        allowSelect = false;
                    }

                    // The column ends at +110 and the bar starts at +124, so a press starts either
                    // a body drag or a scrollbar drag, never both.
                    if (mouseX >= scrollbarLeft && mouseX <= scrollbarRight) {
                        this.dragScale = -1.0F;
                        int scrollRange = this.getMaxScroll();
                        // Raising the range to 1 keeps the scale below from dividing by zero when
                        // nothing can scroll.
                        if (scrollRange < 1) {
                            scrollRange = 1;
                        }

                        // The thumb is sized as view² / content, limited to between 32 px and the
                        // view minus 8. Float division keeps an empty list from throwing. For
                        // example, a 200 px view with 400 px of content gives a 100 px thumb.
                        int thumbHeight = (int)((float)((this.bottom - this.top) * (this.bottom - this.top)) / (float)this.getContentHeight());
                        if (thumbHeight < 32) {
                            thumbHeight = 32;
                        }

                        if (thumbHeight > this.bottom - this.top - 8) {
                            thumbHeight = this.bottom - this.top - 8;
                        }

                        // This scale makes the thumb follow the mouse. In the example above,
                        // maxScroll is 400 - 196 = 204, so the scale is -1 / (100 / 204) ≈ -2.04.
                        // Moving the mouse down 10 px scrolls the content about 20 px.
                        this.dragScale /= (float)(this.bottom - this.top - thumbHeight) / (float)scrollRange;
                    } else {
                        // A body drag moves the content by exactly the mouse distance.
                        this.dragScale = 1.0F;
                    }

                    // A header click leaves dragLastY at -2, so that press never drags.
                    if (allowSelect) {
                        this.dragLastY = (float)mouseY;
                    } else {
                        this.dragLastY = -2.0F;
                    }
                } else {
                    this.dragLastY = -2.0F;
                }
            } else if (this.dragLastY >= 0.0F) {
                // On the body the scale is 1, so dragging down scrolls up. On the scrollbar the
                // negative scale reverses this.
                this.scrollAmount -= (float)(mouseY - this.dragLastY) * this.dragScale;
                // Storing this frame's Y means each step moves only by the change since the last
                // frame.
                this.dragLastY = (float)mouseY;
            }
        } else {
            // Queued mouse events are drained only while no button is held. Each wheel notch
            // becomes ±1 regardless of its magnitude.
            while (!this.game.inputState.guiOpen && Mouse.next()) {
                int eventDWheel = Mouse.getEventDWheel();
                if (eventDWheel != 0) {
                    if (eventDWheel > 0) {
                        // Wheel up gives a positive delta, which becomes -1 here and moves toward
                        // the top.
                        eventDWheel = -1;
                    } else if (eventDWheel < 0) {
                        eventDWheel = 1;
                    }

                    // Each notch moves half a slot, for example 18 px for a 36 px slot.
                    this.scrollAmount += (float)(eventDWheel * this.slotHeight / 2);
                }
            }

            // Re-arms the press logic so the next button-down is handled as a fresh click.
            this.dragLastY = -1.0F;
        }

        // Every input path above ends in this one clamp, so drawing always uses a value in range.
        this.clampScroll();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_FOG);
        QuadDrawer quads = QuadDrawer.INSTANCE;
        this.game.getTextureManager().bindTexture(TexturePath.BACKGROUND);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        float textureScale = 32.0F;
        quads.startDrawingQuads();
        // The background is tinted dark grey.
        quads.setColorOpaque(2105376);
        // Adding the scroll to the V coordinate makes the background texture, one tile per 32 px,
        // move with the content.
        quads.addVertexWithUV((double)this.left, (double)this.bottom, 0.0, (double)((float)this.left / textureScale), (double)((float)(this.bottom + (int)this.scrollAmount) / textureScale));
        quads.addVertexWithUV((double)this.right, (double)this.bottom, 0.0, (double)((float)this.right / textureScale), (double)((float)(this.bottom + (int)this.scrollAmount) / textureScale));
        quads.addVertexWithUV((double)this.right, (double)this.top, 0.0, (double)((float)this.right / textureScale), (double)((float)(this.top + (int)this.scrollAmount) / textureScale));
        quads.addVertexWithUV((double)this.left, (double)this.top, 0.0, (double)((float)this.left / textureScale), (double)((float)(this.top + (int)this.scrollAmount) / textureScale));
        quads.draw();
        // Header and slots share this x, 108 px left of centre.
        int headerX = this.width / 2 - 92 - 16;
        // Y where the content starts. For example, top 32 and a scroll of 50 give -14, so the
        // first rows sit above the view and are covered later.
        int startY = this.top + 4 - (int)this.scrollAmount;
        if (this.hasHeader) {
            this.drawHeader(headerX, startY, quads);
        }

        for(this.slotIndex = 0; this.slotIndex < itemCount; ++this.slotIndex) {
            // Slots follow the header, one pitch apart.
            int slotY = startY + this.slotIndex * this.slotHeight + this.headerHeight;
            int slotContentHeight = this.slotHeight - 4;
            // Slots entirely above top or below bottom are skipped.
            if (slotY <= this.bottom && slotY + slotContentHeight >= this.top) {
                // The outline depends on isSelected, not on selectedIndex.
                if (this.showSelection && this.isSelected(this.slotIndex)) {
                    int rowLeft = this.width / 2 - 110;
                    int rowRight = this.width / 2 + 110;
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    // Texturing is off so the outline quads show only their vertex colour.
                    GL11.glDisable(GL11.GL_TEXTURE_2D);
                    quads.startDrawingQuads();
                    quads.setColorOpaque(8421504);
                    // Draws a grey box 2 px outside the slot, then a black box inset by 1 px,
                    // which leaves a 1 px grey outline.
                    quads.addVertexWithUV((double)rowLeft, (double)(slotY + slotContentHeight + 2), 0.0, 0.0, 1.0);
                    quads.addVertexWithUV((double)rowRight, (double)(slotY + slotContentHeight + 2), 0.0, 1.0, 1.0);
                    quads.addVertexWithUV((double)rowRight, (double)(slotY - 2), 0.0, 1.0, 0.0);
                    quads.addVertexWithUV((double)rowLeft, (double)(slotY - 2), 0.0, 0.0, 0.0);
                    quads.setColorOpaque(0);
                    quads.addVertexWithUV((double)(rowLeft + 1), (double)(slotY + slotContentHeight + 1), 0.0, 0.0, 1.0);
                    quads.addVertexWithUV((double)(rowRight - 1), (double)(slotY + slotContentHeight + 1), 0.0, 1.0, 1.0);
                    quads.addVertexWithUV((double)(rowRight - 1), (double)(slotY - 1), 0.0, 1.0, 0.0);
                    quads.addVertexWithUV((double)(rowLeft + 1), (double)(slotY - 1), 0.0, 0.0, 0.0);
                    quads.draw();
                    GL11.glEnable(GL11.GL_TEXTURE_2D);
                }

                this.drawSlot(this.slotIndex, headerX, slotY, slotContentHeight, quads);
            }
        }

        // The bands above and below the list are repainted over any slot that extends past the
        // view. Depth testing is off so they always cover it.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        int border = 4;
        // Both bands are repainted fully opaque, covering slot pixels drawn outside top and
        // bottom.
        this.drawGradient(0, this.top, 255, 255);
        this.drawGradient(this.bottom, this.height, 255, 255);
        // Blending by source alpha lets the shadow quads fade from opaque to clear.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Alpha testing is off so the nearly clear parts of the shadows are not discarded.
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        // Smooth shading spreads the per-vertex alpha across each shadow.
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        quads.startDrawingQuads();
        // A 4 px shadow fades from opaque at the edge to clear inside, first at the top and then
        // at the bottom.
        quads.setColor(0, 0);
        quads.addVertexWithUV((double)this.left, (double)(this.top + border), 0.0, 0.0, 1.0);
        quads.addVertexWithUV((double)this.right, (double)(this.top + border), 0.0, 1.0, 1.0);
        quads.setColor(0, 255);
        quads.addVertexWithUV((double)this.right, (double)this.top, 0.0, 1.0, 0.0);
        quads.addVertexWithUV((double)this.left, (double)this.top, 0.0, 0.0, 0.0);
        quads.draw();
        quads.startDrawingQuads();
        quads.setColor(0, 255);
        quads.addVertexWithUV((double)this.left, (double)this.bottom, 0.0, 0.0, 1.0);
        quads.addVertexWithUV((double)this.right, (double)this.bottom, 0.0, 1.0, 1.0);
        quads.setColor(0, 0);
        quads.addVertexWithUV((double)this.right, (double)(this.bottom - border), 0.0, 1.0, 0.0);
        quads.addVertexWithUV((double)this.left, (double)(this.bottom - border), 0.0, 0.0, 0.0);
        quads.draw();
        int maxScroll = this.getMaxScroll();
        // No scrollbar is drawn when the content fits.
        if (maxScroll > 0) {
            // Only reached when maxScroll is positive, which keeps the content height above zero.
            int thumbHeight = (this.bottom - this.top) * (this.bottom - this.top) / this.getContentHeight();
            if (thumbHeight < 32) {
                thumbHeight = 32;
            }

            if (thumbHeight > this.bottom - this.top - 8) {
                thumbHeight = this.bottom - this.top - 8;
            }

            // For example, a scroll of 102 of 204 with a 100 px thumb in a 200 px view gives
            // thumbTop = top + 50. Negative scroll is clamped so the thumb never rises above top.
            int thumbTop = (int)this.scrollAmount * (this.bottom - this.top - thumbHeight) / maxScroll + this.top;
            if (thumbTop < this.top) {
                thumbTop = this.top;
            }

            quads.startDrawingQuads();
            // The track is opaque black over the full height of the view.
            quads.setColor(0, 255);
            quads.addVertexWithUV((double)scrollbarLeft, (double)this.bottom, 0.0, 0.0, 1.0);
            quads.addVertexWithUV((double)scrollbarRight, (double)this.bottom, 0.0, 1.0, 1.0);
            quads.addVertexWithUV((double)scrollbarRight, (double)this.top, 0.0, 1.0, 0.0);
            quads.addVertexWithUV((double)scrollbarLeft, (double)this.top, 0.0, 0.0, 0.0);
            quads.draw();
            quads.startDrawingQuads();
            // The thumb is grey, and a lighter rectangle 1 px smaller then leaves a darker edge on
            // its right and bottom.
            quads.setColor(8421504, 255);
            quads.addVertexWithUV((double)scrollbarLeft, (double)(thumbTop + thumbHeight), 0.0, 0.0, 1.0);
            quads.addVertexWithUV((double)scrollbarRight, (double)(thumbTop + thumbHeight), 0.0, 1.0, 1.0);
            quads.addVertexWithUV((double)scrollbarRight, (double)thumbTop, 0.0, 1.0, 0.0);
            quads.addVertexWithUV((double)scrollbarLeft, (double)thumbTop, 0.0, 0.0, 0.0);
            quads.draw();
            quads.startDrawingQuads();
            quads.setColor(12632256, 255);
            quads.addVertexWithUV((double)scrollbarLeft, (double)(thumbTop + thumbHeight - 1), 0.0, 0.0, 1.0);
            quads.addVertexWithUV((double)(scrollbarRight - 1), (double)(thumbTop + thumbHeight - 1), 0.0, 1.0, 1.0);
            quads.addVertexWithUV((double)(scrollbarRight - 1), (double)thumbTop, 0.0, 1.0, 0.0);
            quads.addVertexWithUV((double)scrollbarLeft, (double)thumbTop, 0.0, 0.0, 0.0);
            quads.draw();
        }

        this.drawOverlay(mouseX, mouseY);
        // Restores the texture, shading, alpha test and blend state changed above.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glDisable(GL11.GL_BLEND);
    }

    public int getScrollbarLeft() {
        // 14 px past the right edge of the 220 px column.
        return this.width / 2 + 124;
    }

    /**
     * Draws the background texture tinted dark grey between two y values, with separate alpha at
     * top and bottom. The texture is not shifted by scrollAmount, so the bands stay still while
     * the list moves.
     */
    public void drawGradient(int top, int bottom, int topAlpha, int bottomAlpha) {
        QuadDrawer quads = QuadDrawer.INSTANCE;
        this.game.getTextureManager().bindTexture(TexturePath.BACKGROUND);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        float textureScale = 32.0F;
        quads.startDrawingQuads();
        quads.setColor(4210752, bottomAlpha);
        // V comes from the absolute y, so the tiles line up with the screen position.
        quads.addVertexWithUV(0.0, (double)bottom, 0.0, 0.0, (double)((float)bottom / textureScale));
        quads.addVertexWithUV((double)this.width, (double)bottom, 0.0, (double)((float)this.width / textureScale), (double)((float)bottom / textureScale));
        quads.setColor(4210752, topAlpha);
        quads.addVertexWithUV((double)this.width, (double)top, 0.0, (double)((float)this.width / textureScale), (double)((float)top / textureScale));
        quads.addVertexWithUV(0.0, (double)top, 0.0, 0.0, (double)((float)top / textureScale));
        quads.draw();
    }
}

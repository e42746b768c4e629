/*
 * Draws a vertical list of fixed-height rows inside a rectangle, with a 6-pixel scrollbar on its
 * right. The list scrolls when the mouse drags the rows or the bar, or when the wheel turns.
 * Subclasses supply the row count, row drawing, selection state and click handling. Each
 * drawScreen call runs updateContents, turns input into amountScrolled, clamps it, then draws the
 * background, the fully visible rows, fade bands at the top and bottom, and the scrollbar.
 * initialClickY carries drag state between frames: -1 when the button was up last frame, -2 when
 * no drag is allowed, and otherwise the last mouse y.
 */
package unnamed;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public abstract class ScrollableList {
	/**
	 * bottom of the list in pixels
	 */
	public final int bottom;
	/**
	 * top of the list in pixels
	 */
	public final int top;
	/**
	 * right edge of the list in pixels
	 */
	public final int right;
	/**
	 * Height of a slot
	 */
	public final int slotHeight;
	public final Minecraft game;
	public int lastMouseX;
	public int lastMouseY;
	public float initialClickY;
	/**
	 * Converts mouse movement into scroll change: 1 when dragging rows, and a negative ratio when
	 * dragging the scrollbar.
	 */
	public float scrollFactor;
	/**
	 * Pixels the content is shifted up, kept between 0 and the larger of getMaxScroll() and 0.
	 */
	public float amountScrolled;
	public int lastClickedSlot;
	public long lastClickTime;
	public final int left;

	public ScrollableList( Minecraft game, int left, int top, int width, int height, int slotHeight ) {
		// Starting at -2 blocks any drag until a frame with the button up sets -1.
		this.initialClickY = -2.0F;
		this.lastClickedSlot = -1;
		this.game = game;
		this.top = top;
		this.bottom = top + height;
		this.slotHeight = slotHeight;
		this.left = left;
		this.right = left + width;
	}
	
	public abstract int getSize();
	
	public abstract void elementClicked(int slotIndex, boolean isDoubleClick );

	public abstract boolean isSelected(int slotIndex);

	public int getContentHeight() {
		return this.getSize() * this.slotHeight;
	}

	public abstract void updateContents();
	
	public abstract void drawSlot( int slotIndex, int x, int y, int slotHeight, Tessellator tesselator );

	/**
	 * When the content is shorter than the view, getMaxScroll is negative, and the scroll is
	 * pinned to 0.
	 */
	public void clampScroll() {
		int i1 = this.getMaxScroll();
		if(i1 < 0) {
			i1 = 0;
		}
		if(this.amountScrolled < 0.0F) {
			this.amountScrolled = 0.0F;
		}
		if(this.amountScrolled > (float)i1) {
			this.amountScrolled = (float)i1;
		}
	}
	
	/**
	 * Subtracts 4 pixels of top padding. For example, 10 rows of 20 pixels in a 100-pixel view
	 * give 200 - 96 = 104.
	 */
	public int getMaxScroll() {
		return this.getContentHeight() - (this.bottom - this.top - 4);
	}
	
	public void drawScreen( int mouseX, int mouseY, float up ) {
		this.lastMouseX = mouseX;
		this.lastMouseY = mouseY;
		this.updateContents();
		int size = this.getSize();
		int scrollbarX = this.getScrollBarX();
		int scrollbarRight = scrollbarX + 6;
		int i4;
		int j4;
		int k4;
		int l4;
		int i5;
		if(Mouse.isButtonDown(0)) {
			// Runs only on the first frame of a press.
			if(this.initialClickY == -1.0F) {
				boolean whGet = true;
				if(mouseY >= this.top && mouseY <= this.bottom) {
					int a = this.left + 2;
					int b = scrollbarX - 1;
					// This is the mouse y measured in content pixels. With top 30, scroll 40,
					// mouseY 50 and slotHeight 20, k4 is 56 and the row is 2.
					k4 = mouseY - this.top + (int)this.amountScrolled - 4;
					l4 = k4 / this.slotHeight;
					if(mouseX >= a && mouseX <= b && l4 >= 0 && k4 >= 0 && l4 < size) {
						// a second click on the same slot within 250 ms counts as a double click
						this.elementClicked(l4, l4 == this.lastClickedSlot && Minecraft.getSystemTime() - this.lastClickTime < 250L);
						this.lastClickedSlot = l4;
						this.lastClickTime = Minecraft.getSystemTime();
					} else if(mouseX >= a && mouseX <= b && k4 < 0) {
						whGet = false;
					}

					if(mouseX >= scrollbarX && mouseX <= scrollbarRight) {
						this.scrollFactor = -1.0F;
						int j5 = this.getMaxScroll();
						if(j5 < 1) {
							j5 = 1;
						}

						// The thumb height is view² / content height, clamped to between 32 and
						// view height - 8. With a 100-pixel view and 200 pixels of content it is
						// 50. With a max scroll of 104, the factor becomes -1 / (50 / 104), about
						// -2.08, so each pixel of drag moves the content about 2 pixels.
						i5 = (int)((float)((this.bottom - this.top) * (this.bottom - this.top)) / (float)this.getContentHeight());
						if(i5 < 32) {
							i5 = 32;
						}

						if(i5 > this.bottom - this.top - 8) {
							i5 = this.bottom - this.top - 8;
						}

						this.scrollFactor /= (float)(this.bottom - this.top - i5) / (float)j5;
					} else {
						this.scrollFactor = 1.0F;
					}

					if(whGet) {
						this.initialClickY = (float)mouseY;
					} else {
						this.initialClickY = -2.0F;
					}
				} else {
					this.initialClickY = -2.0F;
				}
			} else if(this.initialClickY >= 0.0F) {
				// While the button stays down, each frame scrolls by the mouse movement since the
				// last frame times scrollFactor.
				this.amountScrolled -= ((float)mouseY - this.initialClickY) * this.scrollFactor;
				this.initialClickY = (float)mouseY;
			}
		} else {
			// Wheel input is read only while the button is up. The loop takes every queued mouse
			// event, not only wheel events, unless touchscreen is set.
			while(!this.game.gameSettings.touchscreen && Mouse.next()) {
				int j3 = Mouse.getEventDWheel();
				if(j3 != 0) {
					// Any positive wheel delta scrolls up by half a row, and any negative one
					// scrolls down. The division is integer, so slotHeight 25 gives 12 pixels.
					if(j3 > 0) {
						j3 = -1;
					} else if(j3 < 0) {
						j3 = 1;
					}

					this.amountScrolled += (float)(j3 * this.slotHeight / 2);
				}
			}

			// Marks the button as up, so the next press starts a new click.
			this.initialClickY = -1.0F;
		}

		this.clampScroll();
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_FOG);
		Tessellator e11 = Tessellator.instance;
		game.getTextureManager().bindTexture( Gui.BACKGROUND );
		float f10 = 32.0F;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		e11.startDrawingQuads();
		e11.setColorOpaque_I(2105376);
		// The background texture repeats every 32 pixels. Its v coordinate is offset by the
		// scroll, so it moves with the rows.
		e11.addVertexWithUV((double)this.left, (double)this.bottom, 0.0D, (double)((float)this.left / f10), (double)((float)(this.bottom + (int)this.amountScrolled) / f10));
		e11.addVertexWithUV((double)this.right, (double)this.bottom, 0.0D, (double)((float)this.right / f10), (double)((float)(this.bottom + (int)this.amountScrolled) / f10));
		e11.addVertexWithUV((double)this.right, (double)this.top, 0.0D, (double)((float)this.right / f10), (double)((float)(this.top + (int)this.amountScrolled) / f10));
		e11.addVertexWithUV((double)this.left, (double)this.top, 0.0D, (double)((float)this.left / f10), (double)((float)(this.top + (int)this.amountScrolled) / f10));
		e11.draw();
		
		i4 = this.left + 2;
		// Screen y of row 0, after 4 pixels of padding.
		j4 = this.top + 4 - (int)this.amountScrolled;

		int j5;
		int backgroundColor;
		int k5;
		for(l4 = 0; l4 < size; ++l4) {
			k5 = j4 + l4 * this.slotHeight;
			i5 = this.slotHeight - 4;
			// Rows only partly inside the list are not drawn at all.
			if(k5 + this.slotHeight <= this.bottom && k5 - 4 >= this.top) {
				// A larger quad, then a quad 1 pixel smaller on each side, leaves a 1-pixel border
				// around the selected row.
				if(this.isSelected(l4)) {
					j5 = this.left + 2;
					backgroundColor = this.right - 2;
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					GL11.glDisable(GL11.GL_TEXTURE_2D);
					e11.startDrawingQuads();
					e11.setColorOpaque_I(8421504);
					e11.addVertexWithUV((double)j5, (double)(k5 + i5 + 2), 0.0D, 0.0D, 1.0D);
					e11.addVertexWithUV((double)backgroundColor, (double)(k5 + i5 + 2), 0.0D, 1.0D, 1.0D);
					e11.addVertexWithUV((double)backgroundColor, (double)(k5 - 2), 0.0D, 1.0D, 0.0D);
					e11.addVertexWithUV((double)j5, (double)(k5 - 2), 0.0D, 0.0D, 0.0D);
					e11.setColorOpaque_I(0);
					e11.addVertexWithUV((double)(j5 + 1), (double)(k5 + i5 + 1), 0.0D, 0.0D, 1.0D);
					e11.addVertexWithUV((double)(backgroundColor - 1), (double)(k5 + i5 + 1), 0.0D, 1.0D, 1.0D);
					e11.addVertexWithUV((double)(backgroundColor - 1), (double)(k5 - 1), 0.0D, 1.0D, 0.0D);
					e11.addVertexWithUV((double)(j5 + 1), (double)(k5 - 1), 0.0D, 0.0D, 0.0D);
					e11.draw();
					GL11.glEnable(GL11.GL_TEXTURE_2D);
				}

				this.drawSlot(l4, i4, k5, i5, e11);
			}
		}

		GL11.glDisable(GL11.GL_DEPTH_TEST);
		// Each band is 4 pixels high. Its alpha runs from 255 at the list edge to 0 inward, so
		// rows fade out under the edges.
		l4 = 4;
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		e11.startDrawingQuads();
		e11.setColorRGBA(0, 0);
		e11.addVertexWithUV((double)this.left, (double)(this.top + l4), 0.0D, 0.0D, 1.0D);
		e11.addVertexWithUV((double)this.right, (double)(this.top + l4), 0.0D, 1.0D, 1.0D);
		e11.setColorRGBA(0, 255);
		e11.addVertexWithUV((double)this.right, (double)this.top, 0.0D, 1.0D, 0.0D);
		e11.addVertexWithUV((double)this.left, (double)this.top, 0.0D, 0.0D, 0.0D);
		e11.draw();
		e11.startDrawingQuads();
		e11.setColorRGBA(0, 255);
		e11.addVertexWithUV((double)this.left, (double)this.bottom, 0.0D, 0.0D, 1.0D);
		e11.addVertexWithUV((double)this.right, (double)this.bottom, 0.0D, 1.0D, 1.0D);
		e11.setColorRGBA(0, 0);
		e11.addVertexWithUV((double)this.right, (double)(this.bottom - l4), 0.0D, 1.0D, 0.0D);
		e11.addVertexWithUV((double)this.left, (double)(this.bottom - l4), 0.0D, 0.0D, 0.0D);
		e11.draw();
		j5 = this.getMaxScroll();
		// The scrollbar is drawn only when the content is taller than the view less its padding.
		if(j5 > 0) {
			backgroundColor = (this.bottom - this.top) * (this.bottom - this.top) / this.getContentHeight();
			if(backgroundColor < 32) {
				backgroundColor = 32;
			}

			if(backgroundColor > this.bottom - this.top - 8) {
				backgroundColor = this.bottom - this.top - 8;
			}

			// Maps the scroll onto the track in integer arithmetic. With top 30, height 100, thumb
			// 50, max 104 and scroll 52: 52 * 50 / 104 + 30 = 55.
			k5 = (int)amountScrolled * (bottom - top - backgroundColor) / j5 + top;
			if(k5 < top) {
				k5 = top;
			}

			e11.startDrawingQuads();
			e11.setColorRGBA(0, 255);
			e11.addVertexWithUV((double)scrollbarX, (double)this.bottom, 0.0D, 0.0D, 1.0D);
			e11.addVertexWithUV((double)scrollbarRight, (double)this.bottom, 0.0D, 1.0D, 1.0D);
			e11.addVertexWithUV((double)scrollbarRight, (double)this.top, 0.0D, 1.0D, 0.0D);
			e11.addVertexWithUV((double)scrollbarX, (double)this.top, 0.0D, 0.0D, 0.0D);
			e11.draw();
			e11.startDrawingQuads();
			e11.setColorRGBA(8421504, 255);
			e11.addVertexWithUV((double)scrollbarX, (double)(k5 + backgroundColor), 0.0D, 0.0D, 1.0D);
			e11.addVertexWithUV((double)scrollbarRight, (double)(k5 + backgroundColor), 0.0D, 1.0D, 1.0D);
			e11.addVertexWithUV((double)scrollbarRight, (double)k5, 0.0D, 1.0D, 0.0D);
			e11.addVertexWithUV((double)scrollbarX, (double)k5, 0.0D, 0.0D, 0.0D);
			e11.draw();
			e11.startDrawingQuads();
			e11.setColorRGBA(12632256, 255);
			e11.addVertexWithUV((double)scrollbarX, (double)(k5 + backgroundColor - 1), 0.0D, 0.0D, 1.0D);
			e11.addVertexWithUV((double)(scrollbarRight - 1), (double)(k5 + backgroundColor - 1), 0.0D, 1.0D, 1.0D);
			e11.addVertexWithUV((double)(scrollbarRight - 1), (double)k5, 0.0D, 1.0D, 0.0D);
			e11.addVertexWithUV((double)scrollbarX, (double)k5, 0.0D, 0.0D, 0.0D);
			e11.draw();
		}

		// Turns back on the state this method turned off, except for depth test, lighting and fog.
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glShadeModel(GL11.GL_FLAT);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glDisable(GL11.GL_BLEND);
	}
	
	/**
	 * The bar is 6 pixels wide and ends 2 pixels inside the right edge.
	 */
	public int getScrollBarX() {
		return this.right - 8;
	}
	

}

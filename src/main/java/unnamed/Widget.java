/*
 * Provides an abstract GUI panel that holds child widgets and passes draw, key, click and mouse
 * calls down to them. handleMouse runs handleDrag first: pressing the left button over the top 16
 * pixels starts a drag unless another container in ClientMain.guiContainers is already dragging,
 * and the widget then follows the mouse until release. PanelManager.toggle is called at both ends
 * of a drag, and the GUI config is saved on release.
 */
package unnamed;

import java.util.ArrayList;

import org.lwjgl.input.Mouse;

public abstract class Widget extends Gui {
	/**
	 * Each element must be a Widget, since every traversal casts it.
	 */
	public ArrayList children = new ArrayList();
	public int x;
	public int y;
	public int width;
	public int height;
	public String label;
	public boolean expanded;
	public boolean enabled;
	public int dragOffsetX;
	public int dragOffsetY;
	public boolean dragging;
	public boolean moved;
	public boolean closed;
	public boolean pinned;
	public Minecraft context;
	
	public ArrayList getChildren() {
		return this.children;
	}
	
	public void fillRect(int width, int height, int x, int y, int color)
	{
            drawRect(x, y, x + width, y + height, color);
	}
	
	public Widget(String name, int x, int y, int width, int height) {
		this.context = Minecraft.getMinecraft();
		this.label = name;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	
	public Widget() {
		this.context = Minecraft.getMinecraft();
	}
	
	public abstract void drawComponent(int x, int y, float d) throws PanelException;

	/**
	 * Called once a window has added all its buttons; a plain widget has nothing to set up.
	 */
	public void init() {
	}

	public void draw(int x, int y, float d) {
                Minecraft.getMinecraft();

		// A PanelException from drawComponent skips this widget's children as well.
		try {
			this.drawComponent(x, y, d);
		} catch (PanelException e) {
			return;
		}
		
		// Children are drawn after their parent, with the same coordinates.
		for (int z = 0; z != this.children.size(); z++)
		{
			((Widget)this.children.get(z)).draw(x, y, d);
		}
	}
	
	public void handleDrag(int mouseX, int mouseY) {
		if (this.closed) return;
		
		boolean button = Mouse.isButtonDown(0);
		// The title strip spans y to y + 16 inclusive.
		boolean mouseOverTitle = mouseX >= this.x && this.x + this.width >= mouseX && this.y <= mouseY && this.y + 16 >= mouseY;
		if (this.dragging)
		{
			if(!button) {
				PanelManager.toggle(this);
				this.dragging = false;
				this.moved = true;
				PanelManager.guiConfig.saveGui();
				return;
			}
			
			// Keeping the grab offset stops the panel from jumping so that its corner lands under
			// the cursor.
			this.x = mouseX - this.dragOffsetX;
			this.y = mouseY - this.dragOffsetY;
			this.moved = true;
		}
		else
		{
			if (!button || !mouseOverTitle) {
				return;
			}
			// only one widget may be dragged at a time
			synchronized (ClientMain.guiContainers)
			{
				for (Object window : ClientMain.guiContainers) {
					if (((Widget) window).dragging) return;
				}
			}
			this.dragOffsetX = mouseX - this.x;
			this.dragOffsetY = mouseY - this.y;
			this.dragging = true;
			this.moved = true;
			PanelManager.toggle(this);
		}
	}

        public void keyTyped(char key, int c)
	{
		for (int x = 0; x != this.children.size(); x++)
		{
			((Widget)this.children.get(x)).keyTyped(key, c);
		}
	}
        public boolean mouseClicked(int x, int y, int buttonPressed)
	{
		for (int z = 0; z != this.children.size(); z++)
		{
			// The first child that claims the click ends the search; only then is this widget's
			// own box tested.
			if (((Widget)this.children.get(z)).mouseClicked(x, y, buttonPressed)) return true;
		}
		// Edges are exclusive, and a collapsed widget counts only its top 18 pixels, so a click at
		// y + 18 misses it.
		if (x > this.x && y > this.y && x < this.x + this.width && y < this.y + (this.expanded ? this.height : 18)) return true;
		return false;
	}
	
	public boolean handleMouse(int x, int y, int button, int time) {
                // With no Minecraft instance, dragging and children are skipped and the current
                // drag state is returned.
                if(Minecraft.getMinecraft() == null){
                    return this.dragging;
                }
		this.handleDrag(x, y);
		for (int z = 0; z != this.children.size(); z++)
		{
			((Widget)this.children.get(z)).handleMouse(x, y, button, time);
		}
		return this.dragging;
	}
	
	public boolean isPointInside(int x0, int y0, int x, int y, int w, int h) {
		// The comparisons are strict, so a point on the edge, such as x0 == x, is outside.
		return x0 > x && x0 < x + w && y0 > y && y0 < y + h;
	}
	
	public boolean canClose() {
		return false;
	}
	
	public int getX() {
		return this.x;
	}

	public int getY() {
		return this.y;
	}

	public int getWidth() {
		return this.width;
	}

	public int getHeight() {
		return this.height;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public String getLabel() {
		return this.label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void close() {
		this.closed = true;
	}
	
	public static int scaledWidth()	{
            Minecraft context = Minecraft.getMinecraft();
		// A new ScaledResolution is built on each call from the current settings and display size.
		return new ScaledResolution(context.gameSettings, context.displayWidth, context.displayHeight).getWidth();
	}

	public static int scaledHeight()
	{
            Minecraft context = Minecraft.getMinecraft();
		return new ScaledResolution(context.gameSettings, context.displayWidth, context.displayHeight).getHeight();
	}
}

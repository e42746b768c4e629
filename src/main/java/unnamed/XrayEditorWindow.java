package unnamed;

import java.util.ArrayList;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * The xray editor: a button per block, shaded while the block is in the xray list; clicking one
 * adds or removes it. The grid scrolls by dragging, like the other editors' lists.
 */
public class XrayEditorWindow extends Window
{
	public ArrayList<BlockButton> blocks = new ArrayList<BlockButton>();
	public int scrollOffset;
	public boolean scrolling;

	public XrayEditorWindow(int x, int y)
	{
		super("XRay Editor", x, y, 166, 150);
		getChildren().add(new ButtonWidget(0, this, "Close", -10, 4, 10, 10));
		for (Block block : Block.blocksList)
		{
			if (block != null)
			{
				blocks.add(new BlockButton(context, block, 0, 0, ClientMain.xrayBlocks.getValues().contains(block.blockID)));
			}
		}
	}

	@Override
	public boolean mouseClicked(int mouseX, int mouseY, int button)
	{
		// Only the visible part of the grid takes clicks.
		if (mouseY > y + 17 && mouseY < y + height)
		{
			for (int i = 0; i != blocks.size(); i++)
			{
				if (blocks.get(i).mouseClicked(mouseX, mouseY, button))
				{
					return true;
				}
			}
		}
		return super.mouseClicked(mouseX, mouseY, button);
	}

	@Override
	public void drawComponent(int mouseX, int mouseY, float partialTicks) throws PanelException
	{
		expanded = true;
		super.drawComponent(mouseX, mouseY, partialTicks);
		boolean down = Mouse.isButtonDown(0);
		if (down && mouseX >= x + 2 && mouseY >= y + 17 && mouseX <= x + width && mouseY <= y + height)
		{
			scrolling = true;
		}
		if (!down)
		{
			scrolling = false;
		}
		// Nine buttons a row, 18 apart; the offset stays between minus the grid height and 0.
		int rows = (blocks.size() + 8) / 9;
		if (scrolling)
		{
			scrollOffset -= Mouse.getDY() / 3;
			if (scrollOffset > 0)
			{
				scrollOffset = 0;
			}
			if (Math.abs(scrollOffset) > rows * 18)
			{
				scrollOffset = -rows * 18;
			}
			dragging = false;
		}
		ScaledResolution resolution = new ScaledResolution(context.gameSettings, context.displayWidth, context.displayHeight);
		int scale = resolution.scaleFactor;
		GL11.glEnable(GL11.GL_SCISSOR_TEST);
		GL11.glScissor((x + 2) * scale, (resolution.getHeight() - (y + height)) * scale, (width - 2) * scale, (height - 18) * scale);
		for (int i = 0; i != blocks.size(); i++)
		{
			BlockButton button = blocks.get(i);
			button.setX(x + 3 + (i % 9) * 18);
			button.setY(y + 19 + (i / 9) * 18 + scrollOffset);
			button.drawComponent(mouseX, mouseY, partialTicks);
		}
		GL11.glDisable(GL11.GL_SCISSOR_TEST);
	}

	@Override
	public void actionPerformed(ButtonWidget button)
	{
		if (button.id == 0)
		{
			PanelManager.removeElement(this);
		}
	}

	@Override
	public boolean canClose()
	{
		return true;
	}
}

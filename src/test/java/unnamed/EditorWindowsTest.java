package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

public class EditorWindowsTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Minecraft mc;
	private GameOverlay overlay;

	@Before
	public void openClickGui()
	{
		mc = new Minecraft(folder.getRoot(), 854, 480);
		ClientMain.init();
		overlay = new GameOverlay();
		mc.displayGuiScreen(overlay);
	}

	/** Types a name into an editor's name prompt and presses its OK button. */
	private void answerPrompt(String name)
	{
		GuiScreen prompt = mc.currentScreen;
		for (char c : name.toCharArray())
		{
			prompt.keyTyped(c, Keyboard.KEY_A);
		}
		prompt.actionPerformed((GuiButton) prompt.buttonList.get(0));
		assertSame(overlay, mc.currentScreen);
	}

	@Test
	public void bindEditorAddsAndRemovesAKeyBind()
	{
		BindEditorWindow editor = new BindEditorWindow(200, 100);
		ClientMain.addContainer(editor);
		// The key button sits 5 in from the left under the title; Add is at the right.
		overlay.mouseClicked(editor.x + 10, editor.y + 25, 0);
		overlay.keyTyped('h', Keyboard.KEY_H);
		overlay.mouseClicked(editor.x + 80, editor.y + 25, 0);
		assertEquals("", ClientMain.bindings.get("H"));
		assertEquals(1, editor.entries.size());

		DropdownButton row = (DropdownButton) editor.entries.get(0);
		row.setY(editor.y + 42);
		editor.onOptionSelected(0, row);
		assertNull(ClientMain.bindings.get("H"));
		assertTrue(editor.entries.isEmpty());
	}

	@Test
	public void tabAndClickEditorsAddEntries()
	{
		TabEditorScreen tabs = new TabEditorScreen(200, 100);
		ClientMain.addContainer(tabs);
		overlay.mouseClicked(tabs.x + 10, tabs.y + 25, 0);
		answerPrompt("Fun");
		assertTrue(TabGui.instance.categories.containsKey("Fun"));
		// The same name again keeps the entries it has and its one row.
		TabGui.instance.addItem("Fun", "Step", ".step");
		int rows = tabs.entryButtons.size();
		overlay.mouseClicked(tabs.x + 10, tabs.y + 25, 0);
		answerPrompt("Fun");
		assertEquals(".step", ((java.util.HashMap) TabGui.instance.categories.get("Fun")).get("Step"));
		assertEquals(rows, tabs.entryButtons.size());

		PanelManager.removeElement(tabs);
		ClickGroupEditorPanel groups = new ClickGroupEditorPanel(200, 100);
		ClientMain.addContainer(groups);
		overlay.mouseClicked(groups.x + 10, groups.y + 25, 0);
		answerPrompt("Tools");
		ExpandableList tools = groups.getGroup("Tools");
		groups.onOptionSelected(1, groups.entries.get(groups.entries.size() - 1));
		ClickEditor editor = (ClickEditor) ClientMain.guiContainers.getFirst();
		assertSame(tools, editor.clickData);
		assertFalse(PanelManager.hasWindow(ClickGroupEditorPanel.class));
		overlay.mouseClicked(editor.x + 10, editor.y + 25, 0);
		answerPrompt("Step");
		assertEquals("Step", ((ClickItem) tools.items.get(0)).name);
	}

	@Test
	public void xrayButtonAddsAndRemovesItsBlock()
	{
		BlockButton button = new BlockButton(mc, Block.stone, 10, 10);
		button.mouseClicked(12, 12, 0);
		assertTrue(ClientMain.xrayBlocks.getValues().contains(Block.stone.blockID));
		assertTrue(button.isSelected());
		button.mouseClicked(12, 12, 0);
		assertFalse(ClientMain.xrayBlocks.getValues().contains(Block.stone.blockID));
	}
}

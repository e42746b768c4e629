/*
 * Draws the player's active potion effects beside a container screen, shifting the panel right to
 * make room. initGui checks once whether any effects exist, then sets hasEffects and moves
 * guiLeft. drawScreen draws the container first and, only while that flag is set, calls
 * drawActivePotions, which reads the effect list fresh every frame. In this code the flag is set
 * only in initGui, so an effect that starts after the screen opens shows up only once initGui runs
 * again.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import org.lwjgl.opengl.GL11;

public abstract class AbstractPotionGui extends GuiContainer
{
    /** True if the player has any active potion effects */
    public boolean hasEffects;

	public AbstractPotionGui(ContainerMenu container)
	{
		super(container);
	}

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    @Override
	public void initGui()
    {
        super.initGui();

        if (!this.minecraft.thePlayer.getActivePotionEffects().isEmpty())
        {
            // This lands 60 pixels right of plain centring, give or take integer rounding. For
            // example, width 400 and xSize 176 give 172 instead of 112, which leaves room for
            // boxes drawn at guiLeft - 124.
            this.guiLeft = 160 + (width - xSize - 200) / 2;
            this.hasEffects = true;
        }
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        super.drawScreen(mouseX, mouseY, partialTicks);

        if (this.hasEffects)
        {
            this.drawActivePotions();
        }
    }

    /**
     * Display the potion effects list
     */
    public void drawActivePotions()
    {
        // Boxes are 140 wide and start 124 pixels left of the panel, so each one overlaps the
        // panel edge by 16.
        final int left = this.guiLeft - 124;
        int top = this.guiTop;
        int unused = 1;
        Collection effects = this.minecraft.thePlayer.getActivePotionEffects();

        if (!effects.isEmpty())
        {
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glDisable(GL11.GL_LIGHTING);
            // 33 is one 32-pixel box plus a 1-pixel gap.
            int spacing = 33;

            if (effects.size() > 5)
            {
                // Past five effects the gap shrinks so the last box still starts 132 below the
                // first. With 7 effects the spacing is 132 / 6 = 22, and the boxes overlap.
                spacing = 132 / (effects.size() - 1);
            }

            // top grows by spacing after each box is drawn.
            for (Iterator iterator = this.minecraft.thePlayer.getActivePotionEffects().iterator(); iterator.hasNext(); top += spacing)
            {
                PotionEffect effect = (PotionEffect)iterator.next();
                Potion potion = Potion.potionTypes[effect.getPotionID()];
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                this.minecraft.getTextureManager().bindTexture(inventoryTexture);
                this.drawTexturedModalRect(left, top, 0, 166, 140, 32);

                if (potion.hasStatusIcon())
                {
                    final int iconIndex = potion.getStatusIconIndex();
                    // Icons sit in an 8-column grid of 18-pixel cells starting at v = 198. Index
                    // 10 is column 2, row 1, which gives u = 36 and v = 216.
                    this.drawTexturedModalRect(left + 6, top + 7, 0 + iconIndex % 8 * 18, 198 + iconIndex / 8 * 18, 18, 18);
                }

                String name = StatCollector.translateToLocal(potion.getName());

                // Amplifier 0 gets no suffix, and 1 to 3 get II to IV. Any higher amplifier also
                // shows no numeral.
                if (effect.getAmplifier() == 1)
                {
                    name = name + " II";
                }
                else if (effect.getAmplifier() == 2)
                {
                    name = name + " III";
                }
                else if (effect.getAmplifier() == 3)
                {
                    name = name + " IV";
                }

                // The name is drawn in white (0xFFFFFF) and the duration below it in grey
                // (0x7F7F7F), both to the right of the 18-pixel icon.
                this.fontRenderer.drawStringShadow(name, left + 10 + 18, top + 6, 16777215);
                String duration = Potion.getDurationString(effect);
                this.fontRenderer.drawStringShadow(duration, left + 10 + 18, top + 6 + 10, 8355711);
            }
        }
    }
}

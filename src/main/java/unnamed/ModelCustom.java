/*
 * Builds a model of three boxes that share one 64x64 texture and draws them together, with the
 * front piece's visibility following the main box at each render.
 */
package unnamed;

public class ModelCustom extends ModelBase {
    public ModelRenderer mainBox;
    public ModelRenderer frontBox;
    public ModelRenderer lowerBox;

    public ModelCustom() {
        this.mainBox = new ModelRenderer(this, 0, 0).setTextureSize(64, 64);
        this.mainBox.addBox(0.0F, -5.0F, -14.0F, 14, 5, 14, 0.0F);
        this.mainBox.rotationPointX = 1.0F;
        this.mainBox.rotationPointY = 7.0F;
        this.mainBox.rotationPointZ = 15.0F;
        this.frontBox = new ModelRenderer(this, 0, 0).setTextureSize(64, 64);
        this.frontBox.addBox(-1.0F, -2.0F, -15.0F, 2, 4, 1, 0.0F);
        this.frontBox.rotationPointX = 8.0F;
        this.frontBox.rotationPointY = 7.0F;
        this.frontBox.rotationPointZ = 15.0F;
        // Texture row 19 lies just below the main box's area, which is depth plus height (14 + 5)
        // texels tall from row 0.
        this.lowerBox = new ModelRenderer(this, 0, 19).setTextureSize(64, 64);
        this.lowerBox.addBox(0.0F, 0.0F, 0.0F, 14, 10, 14, 0.0F);
        this.lowerBox.rotationPointX = 1.0F;
        this.lowerBox.rotationPointY = 6.0F;
        this.lowerBox.rotationPointZ = 1.0F;
    }

    public void renderAll() {
        // Copied on every call, so hiding mainBox also hides frontBox and any value set on
        // frontBox directly is overwritten.
        this.frontBox.showModel = this.mainBox.showModel;
        // A scale of 0.0625 (1/16) shrinks each model unit to a sixteenth when drawn.
        this.mainBox.render(0.0625F);
        this.frontBox.render(0.0625F);
        this.lowerBox.render(0.0625F);
    }

}

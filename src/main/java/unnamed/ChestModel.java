/*
 * Builds a three-part box model on a 128 by 64 texture, each part with its own pivot point.
 */
package unnamed;

public class ChestModel extends ModelCustom {
	public ChestModel() {
		this.mainBox = (new ModelRenderer(this, 0, 0)).setTextureSize(128, 64);
		this.mainBox.addBox(0.0F, -5.0F, -14.0F, 30, 5, 14, 0.0F);
		this.mainBox.rotationPointX = 1.0F;
		this.mainBox.rotationPointY = 7.0F;
		this.mainBox.rotationPointZ = 15.0F;
		this.frontBox = (new ModelRenderer(this, 0, 0)).setTextureSize(128, 64);
		this.frontBox.addBox(-1.0F, -2.0F, -15.0F, 2, 4, 1, 0.0F);
		this.frontBox.rotationPointX = 16.0F;
		this.frontBox.rotationPointY = 7.0F;
		this.frontBox.rotationPointZ = 15.0F;
		// Pivot Y 6 puts this 10-high part at Y 6 to 16, overlapping by one unit the main part at
		// Y 2 to 7 (pivot 7, offsets -5 to 0).
		this.lowerBox = (new ModelRenderer(this, 0, 19)).setTextureSize(128, 64);
		this.lowerBox.addBox(0.0F, 0.0F, 0.0F, 30, 10, 14, 0.0F);
		this.lowerBox.rotationPointX = 1.0F;
		this.lowerBox.rotationPointY = 6.0F;
		this.lowerBox.rotationPointZ = 1.0F;
	}
}

package unnamed;

public class WallModel extends ModelBase {
  public ModelRenderer pillar;
  public ModelRenderer mainBox = new ModelRenderer(this, 0, 0);

  public WallModel() {
    mainBox.addBox(-12F, -14F, -1F, 24, 12, 2, 0F);
    pillar = new ModelRenderer(this, 0, 14);
    pillar.addBox(-1F, -2F, -1F, 2, 14, 2, 0F);
  }

  /**
   * Scale 0.0625 makes one model unit a sixteenth of a block.
   */
  public void render() {
    mainBox.render(0.0625F);
    pillar.render(0.0625F);
  }
}

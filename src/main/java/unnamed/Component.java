/*
 * Base for render parts that reach textures and fonts through an owner; setOwner must run before
 * dispatch or getState.
 */
package unnamed;

public abstract class Component
{
  public RenderDispatcher owner;

  public void init(World db)
  {
  }

  public abstract void update(TileEntity context, double x, double y, double z, float delta);

  public void dispatch(ResourceLocation ce)
  {
    TextureManager emitter = this.owner.textureManager;
    // With no texture manager, the bind is skipped silently.
    if (emitter == null)
      return;
    emitter.bindTexture(ce);
  }

  public void setOwner(RenderDispatcher owner) {
    this.owner = owner;
  }

  public FontRenderer getState() {
    return this.owner.getFontRenderer();
  }
}

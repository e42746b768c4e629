/*
 * Lazily takes a texture id from TextureUtil on the first getId call, then reuses it.
 */
package unnamed;

public abstract class CachedIdHolder implements TextureObject {

   public int cachedId = -1;


   public int getId() {
      if(this.cachedId == -1) {
         this.cachedId = TextureUtil.nextId();
      }

      return this.cachedId;
   }
}

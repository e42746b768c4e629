/*
 * A resource manager that also accepts a language list and a reload listener.
 */
package unnamed;

import java.util.List;

public interface ILanguageManager extends IResourceManager {

   void setLanguages(List resourcePacks);

   void setResourcePack(ResourceManagerReloadListener resourcePack);
}

/*
 * Opens a URL whose path is read as a resource location, and streams that resource from the sound
 * registry's sound system. connect does nothing, so getInputStream does the lookup.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

class ResourceUrlConnection extends URLConnection {
  public final ResourceLocation location;
  final SoundRegistry loader;

  public ResourceUrlConnection(SoundRegistry loader, URL url) {
    super(url);
    this.loader = loader;
    location = new ResourceLocation(url.getPath());
  }

  public void connect() {
  }

  public InputStream getInputStream() {
    try {
      return SoundRegistry.getSoundSystem(loader).getResource(location).getInputStream();
    }
    catch (Exception e) {
      // Any lookup or read failure returns null instead of throwing.
      return null;
    }
  }

  // Access constructor; the extra argument is unused.
  ResourceUrlConnection(SoundRegistry loader, URL url, ResourceLoaderAccess access) {
    this(loader, url);
  }
}

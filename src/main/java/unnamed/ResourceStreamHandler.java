/*
 * URL handler that opens every URL as a ResourceUrlConnection bound to the given SoundRegistry.
 */
package unnamed;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

class ResourceStreamHandler extends URLStreamHandler {
    final SoundRegistry loader;

    ResourceStreamHandler(SoundRegistry resourceLoader) {
        this.loader = resourceLoader;
    }

    @Override
    public URLConnection openConnection(URL url) {
        // The loader is handed to each new connection; the handler keeps no per-URL state.
        return new ResourceUrlConnection(this.loader, url, null);
    }
}

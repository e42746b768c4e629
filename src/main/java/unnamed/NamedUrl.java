/*
 * Pairs a name with a URL in final fields; neither is checked for null.
 */
package unnamed;

import java.net.URL;

public class NamedUrl {
    public final String name;
    public final URL url;

    public NamedUrl(String name, URL url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public URL getUrl() {
        return url;
    }
}

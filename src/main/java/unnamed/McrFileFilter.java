/*
 * Accepts only names ending in .mcr; neither the directory nor the stored converter affects the
 * result.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

class McrFileFilter implements FilenameFilter {
    final AnvilSaveConverter owner;

    McrFileFilter(final AnvilSaveConverter loader) {
        owner = loader;
    }

    public boolean accept(final File directory, final String filename) {
        return filename.endsWith(".mcr");
    }
}

/*
 * Serves resource files from a plain directory: each name is resolved against the pack folder, and
 * the domains are the lowercase subdirectory names under assets/.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.io.filefilter.DirectoryFileFilter;

public class FolderResourcePack extends AbstractResourcePack {
    public FolderResourcePack(File file) {
        super(file);
    }

    public InputStream openStream(String name) throws IOException {
        // A missing file surfaces as a FileNotFoundException from FileInputStream; the caller owns
        // the returned stream and must close it.
        return new BufferedInputStream(new FileInputStream(new File(resourcePackFile, name)));
    }

    public boolean hasResourceName(String name) {
        // Directories and missing paths both yield false.
        return (new File(resourcePackFile, name)).isFile();
    }

    /**
     * Returns an empty set when there is no assets resourcePackFile.
     */
    public Set getResourceDomains() {
        HashSet set = Sets.newHashSet();
        File file = new File(resourcePackFile, "assets/");
        if (file.isDirectory()) {
            File aFile[] = file.listFiles((java.io.FileFilter) DirectoryFileFilter.DIRECTORY);
            int i = aFile.length;

            for (int j = 0; j < i; j++) {
                File file1 = aFile[j];
                String name = getRelativePath(file, file1);
                // Mixed-case names are logged and left out of the set rather than lower-cased.
                if (!name.equals(name.toLowerCase())) {
                    logNameNotLowercase(name);
                } else {
                    // Drops the final character of the path returned by getRelativePath.
                    set.add(name.substring(0, name.length() - 1));
                }
            }

            return ((Set) (set));
        } else {
            return set;
        }
    }
}

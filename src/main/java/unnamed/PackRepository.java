/*
 * Keeps a list of pack entries for the files in one directory, plus a separate list of selected
 * entries. The constructor makes sure the directory exists, scans it with reload, then picks
 * entries by name. reload rebuilds the entry list from disk: it reuses entries already known,
 * loads new ones, and closes those whose files are gone. Callers get immutable copies of both
 * lists, and setSelected replaces the selection wholesale.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class PackRepository
{
    /**
     * Static, so every instance shares it; listPackFiles passes it to listFiles to decide which
     * children of the directory become entries.
     */
    public static final FileFilter FILTER = new ResourcePackRepositoryFilter();
    public final File directory;
    public final ResourcePack owner;
    public final MetadataSerializer loader;
    public List entries;
    public List selected;

    /**
     * The directory is prepared and scanned before the selection is built, so only entries found
     * on disk can be selected. Every entry whose getResourcePackName value equals
     * the settings field is added, so several matches are all kept.
     */
    public PackRepository(File file, ResourcePack owner, MetadataSerializer loader, GameSettings settings)
    {
        this.entries = Lists.newArrayList();
        this.selected = Lists.newArrayList();
        this.directory = file;
        this.owner = owner;
        this.loader = loader;
        this.ensureDirectory();
        this.reload();
        Iterator iterator = this.entries.iterator();

        while (iterator.hasNext())
        {
            ResourcePackRepositoryEntry texturepackrepository$entry = (ResourcePackRepositoryEntry)iterator.next();

            if (texturepackrepository$entry.getResourcePackName().equals(settings.skin))
            {
                this.selected.add(texturepackrepository$entry);
            }
        }
    }

    public void ensureDirectory()
    {
        if (!this.directory.isDirectory())
        {
            // A plain file at the path is removed first so that mkdirs can create a directory with
            // the same name.
            this.directory.delete();
            this.directory.mkdirs();
        }
    }

    public List listPackFiles()
    {
        // When the path is not a directory, reload gets an empty list and ends with no entries.
        return this.directory.isDirectory() ? Arrays.asList(this.directory.listFiles(FILTER)) : Collections.emptyList();
    }

    public void reload()
    {
        ArrayList arraylist = Lists.newArrayList();
        Iterator iterator = this.listPackFiles().iterator();

        while (iterator.hasNext())
        {
            File file1 = (File)iterator.next();
            // This entry is a probe, and indexOf matches it against known entries through the
            // entry class's equals.
            ResourcePackRepositoryEntry texturepackrepository$entry = new ResourcePackRepositoryEntry(this, file1, null);
            int i = this.entries.indexOf(texturepackrepository$entry);

            boolean flag = true;

            if (i < 0)
            {
                try
                {
                    // Only files not seen before are loaded; if loading throws, the entry is left
                    // out of the new list and the scan goes on.
                    texturepackrepository$entry.updateResourcePack();
                    flag = true;
                }
                catch (Exception exception)
                {
                    arraylist.remove(texturepackrepository$entry);
                    flag = false;
                }
            }
            else
            {
                flag = true;
                // A known file keeps its existing, already loaded entry instead of the fresh
                // probe.
                texturepackrepository$entry = (ResourcePackRepositoryEntry)this.entries.get(i);
            }

            if (flag)
            {
                arraylist.add(texturepackrepository$entry);
            }
        }

        // Whatever is left no longer exists on disk and gets closed
        this.entries.removeAll(arraylist);
        iterator = this.entries.iterator();

        while (iterator.hasNext())
        {
            ResourcePackRepositoryEntry texturepackrepository$entry1 = (ResourcePackRepositoryEntry)iterator.next();
            texturepackrepository$entry1.closeResourcePack();
        }

        // The new list follows the order of listFiles; the selected list is not touched here.
        this.entries = arraylist;
    }

    public List getAllEntries()
    {
        return ImmutableList.copyOf(this.entries);
    }

    public List getSelectedEntries()
    {
        return ImmutableList.copyOf(this.selected);
    }

    public String getSelectedName()
    {
        // With nothing selected this is "Default"; otherwise it is the name of the first selected
        // entry.
        return this.selected.isEmpty() ? "Default" : ((ResourcePackRepositoryEntry)this.selected.get(0)).getResourcePackName();
    }

    public void setSelected(ResourcePackRepositoryEntry ... packs)
    {
        // Calling this with no arguments clears the selection, so getSelectedName then gives
        // "Default".
        this.selected.clear();
        Collections.addAll(this.selected, packs);
    }

    public File getDirectory()
    {
        return this.directory;
    }
}

package unnamed;

import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SimpleReloadableResourceManager implements ILanguageManager
{
    /**
     * Separates pack names in the reload log line.
     */
    public static final Joiner JOINER = Joiner.on(", ");
    public final Map namespaces = Maps.newHashMap();
    public final List listeners = Lists.newArrayList();
    /**
     * Linked set keeps first-seen namespace order and drops duplicates.
     */
    public final Set resourceNames = Sets.newLinkedHashSet();
    public final MetadataSerializer type;

    public SimpleReloadableResourceManager(MetadataSerializer type)
    {
        this.type = type;
    }

    /**
     * Registers the pack under every namespace it declares. The holder for a namespace is created
     * the first time that namespace is seen.
     */
    public void addPack(ResourcePack pack)
    {
        for (String name : (Set<String>)pack.getResourceDomains())
        {
            this.resourceNames.add(name);
            ResourceManager resourceNamespace = (ResourceManager)this.namespaces.get(name);

            if (resourceNamespace == null)
            {
                resourceNamespace = new ResourceManager(this.type);
                this.namespaces.put(name, resourceNamespace);
            }

            resourceNamespace.addPack(pack);
        }
    }

    public Set getDomains()
    {
        // Returns the live set, not a copy, so callers see later reloads and clears.
        return this.resourceNames;
    }

    public Resource getResource(ResourceLocation location) throws IOException
    {
        // A namespace that no pack declared gives FileNotFoundException rather than null.
        IResourceManager namespace = (IResourceManager)this.namespaces.get(location.getNamespace());

        if (namespace != null)
        {
            return namespace.getResource(location);
        }
        else
        {
            throw new FileNotFoundException(location.toString());
        }
    }

    public List getResources(ResourceLocation location) throws IOException
    {
        // Same namespace lookup and failure rule as the single-resource lookup.
        IResourceManager namespace = (IResourceManager)this.namespaces.get(location.getNamespace());

        if (namespace != null)
        {
            return namespace.getResources(location);
        }
        else
        {
            throw new FileNotFoundException(location.toString());
        }
    }

    public void clearEntries()
    {
        this.namespaces.clear();
        this.resourceNames.clear();
    }

    public void setLanguages(List packs)
    {
        // Clearing first ensures namespaces from packs no longer in the list do not remain.
        this.clearEntries();
        Minecraft.getMinecraft().getLogAgent().logInfo("Reloading ResourceManager: " + JOINER.join(Iterables.transform(packs, new SimpleReloadableResourceManagerINNER1(this))));
        // Packs are added in list order.
        Iterator iterator = packs.iterator();

        while (iterator.hasNext())
        {
            ResourcePack pack = (ResourcePack)iterator.next();
            this.addPack(pack);
        }

        // Listeners run once, after every pack is in place.
        this.notifyListeners();
    }

    public void setResourcePack(ResourceManagerReloadListener listener)
    {
        this.listeners.add(listener);
        // A new listener is called at once, so it sees the current packs without waiting for a
        // reload.
        listener.visit(this);
    }

    public void notifyListeners()
    {
        // Runs in registration order. A listener must not register another during this loop, or
        // the ArrayList iterator throws ConcurrentModificationException.
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext())
        {
            ResourceManagerReloadListener listener = (ResourceManagerReloadListener)iterator.next();
            listener.visit(this);
        }
    }
}

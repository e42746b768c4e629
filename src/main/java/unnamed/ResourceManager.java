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

public class ResourceManager implements TRP_59344650651785645736879675059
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
    public final TRP_55267524560535947007248477675 type;

    public ResourceManager(TRP_55267524560535947007248477675 type)
    {
        this.type = type;
    }

    /**
     * Registers the pack under every namespace it declares. The holder for a namespace is created
     * the first time that namespace is seen.
     */
    public void addPack(TRP_448485547925316059736073682 pack)
    {
        for (String name : (Set<String>)pack.Func_72763574268715644957069735161())
        {
            this.resourceNames.add(name);
            TRP_544963437467715772964514725258 resourceNamespace = (TRP_544963437467715772964514725258)this.namespaces.get(name);

            if (resourceNamespace == null)
            {
                resourceNamespace = new TRP_544963437467715772964514725258(this.type);
                this.namespaces.put(name, resourceNamespace);
            }

            resourceNamespace.Func_5608724746505463423605271667(pack);
        }
    }

    public Set Func_6675767356176764653616658785951()
    {
        // Returns the live set, not a copy, so callers see later reloads and clears.
        return this.resourceNames;
    }

    public TRP_55250941687874744943532505450 Func_620756752744427358475671257(TRP_73249604357464459659366514977 location) throws IOException
    {
        // A namespace that no pack declared gives FileNotFoundException rather than null.
        TRP_51458572358557271436745426057 namespace = (TRP_51458572358557271436745426057)this.namespaces.get(location.Func_4155160784553617850737872797864());

        if (namespace != null)
        {
            return namespace.Func_620756752744427358475671257(location);
        }
        else
        {
            throw new FileNotFoundException(location.toString());
        }
    }

    public List Func_58475415043735858427696975060(TRP_73249604357464459659366514977 location) throws IOException
    {
        // Same namespace lookup and failure rule as the single-resource lookup.
        TRP_51458572358557271436745426057 namespace = (TRP_51458572358557271436745426057)this.namespaces.get(location.Func_4155160784553617850737872797864());

        if (namespace != null)
        {
            return namespace.Func_58475415043735858427696975060(location);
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

    public void Func_6169798477263684636470665563(List packs)
    {
        // Clearing first ensures namespaces from packs no longer in the list do not remain.
        this.clearEntries();
        TRP_6546065744757707055447265664460.Func_41551645568544152877526164576().Func_78644251511476247048696564244().Func_7926647024971687261607053("Reloading ResourceManager: " + JOINER.join(Iterables.transform(packs, new TRP_514541524457336845865678467(this))));
        // Packs are added in list order.
        Iterator iterator = packs.iterator();

        while (iterator.hasNext())
        {
            TRP_448485547925316059736073682 pack = (TRP_448485547925316059736073682)iterator.next();
            this.addPack(pack);
        }

        // Listeners run once, after every pack is in place.
        this.notifyListeners();
    }

    public void Func_576167059241542464314744(TRP_4726364705529501978361573 listener)
    {
        this.listeners.add(listener);
        // A new listener is called at once, so it sees the current packs without waiting for a
        // reload.
        listener.Func_69045764245706766666337273(this);
    }

    public void notifyListeners()
    {
        // Runs in registration order. A listener must not register another during this loop, or
        // the ArrayList iterator throws ConcurrentModificationException.
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext())
        {
            TRP_4726364705529501978361573 listener = (TRP_4726364705529501978361573)iterator.next();
            listener.Func_69045764245706766666337273(this);
        }
    }
}

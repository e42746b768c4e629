/*
 * Resolves resource locations against an ordered list of packs, pairing each resource with an
 * optional metadata file at its path plus .mcmeta. Packs are appended with addPack. getResource
 * searches from the most recently added pack backward, while getResources collects matches from
 * every pack in insertion order. Every result is wrapped in a JsonResourcePack that shares the
 * serializer.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ResourceManager implements IResourceManager {

  public final List packs = new ArrayList();
  public final MetadataSerializer index;


  public ResourceManager(MetadataSerializer index) {
    this.index = index;
  }


  public void addPack(ResourcePack pack) {
    packs.add(pack);
  }


  @Override
  public Set getDomains() {
    return null;
  }


  @Override
  public Resource getResource(ResourceLocation location) throws IOException {
    // Tracks the latest-added pack holding the metadata, which may differ from the pack serving
    // the resource; with packs [A, B], where only B has x.mcmeta and only A has x, A's x is
    // returned with B's metadata.
    ResourcePack pack = null;
    ResourceLocation meta = getMetaLocation(location);

    for (int i = packs.size() - 1; i >= 0; i--) {
      ResourcePack current = (ResourcePack) packs.get(i);

      if (pack == null && current.contains(meta)) {
        pack = current;
      }

      if (current.contains(location)) {
        InputStream metaStream = null;
        if (pack != null) {
          metaStream = pack.getInputStream(meta);
        }
        return new JsonResourcePack(location, current.getInputStream(location), metaStream, index);
      }
    }

    // Reached only when no pack contains the location.
    throw new FileNotFoundException(location.toString());
  }


  @Override
  public List getResources(ResourceLocation location) throws IOException {
    ArrayList list = Lists.newArrayList();
    ResourceLocation meta = getMetaLocation(location);
    Iterator i = packs.iterator();

    while (i.hasNext()) {
      ResourcePack current = (ResourcePack) i.next();

      if (current.contains(location)) {
        final InputStream metaStream;
        if (current.contains(meta)) {
          metaStream = current.getInputStream(meta);
        } else {
          metaStream = null;
        }
        list.add(new JsonResourcePack(location, current.getInputStream(location), metaStream, index));
      }
    }

    // An empty result is reported as a missing resource rather than returned.
    if (list.isEmpty()) {
      throw new FileNotFoundException(location.toString());
    }

    return list;
  }


  static ResourceLocation getMetaLocation(ResourceLocation location) {
    // For example, path textures/a.png becomes textures/a.png.mcmeta in the same namespace.
    return new ResourceLocation(location.getNamespace(), location.getPath() + ".mcmeta");
  }

}

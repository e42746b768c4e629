/*
 * Groups sound files under dotted names and returns a random variant on request. addSound derives
 * each key from a file name and stores a NamedUrl built with createUrl, while getRandomSound picks
 * a key and delegates to getSound, which picks one entry from that key's list.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SoundRegistry {
    public SoundRegistry(IResourceManager soundsystem, String s, boolean flag) {
        random = new Random();
        sounds = Maps.newHashMap();
        soundSystem = soundsystem;
        domain = s;
        stripDigits = flag;
    }

    public void addSound(String filename) {
        try {
            String name = filename;
            // Cuts at the first dot, so "step/grass1.ogg" becomes "step/grass1"; a name with no
            // dot makes indexOf return -1 and substring throw.
            name = name.substring(0, name.indexOf("."));
            if(stripDigits) {
                // Drops trailing digits so numbered variants share a key: "step/grass1" becomes
                // "step/grass".
                for(; Character.isDigit(name.charAt(name.length() - 1)); name = name.substring(0, name.length() - 1));
            }
            // Slashes become dots, giving the lookup key "step.grass".
            name = name.replaceAll("/", ".");
            List soundlist = (List)sounds.get(name);
            if(soundlist == null) {
                soundlist = Lists.newArrayList();
                sounds.put(name, soundlist);
            }
            soundlist.add(new NamedUrl(filename, createUrl(filename)));
        }
        catch(MalformedURLException malformedurlexception) {
            malformedurlexception.printStackTrace();
            throw new RuntimeException(malformedurlexception);
        }
    }

    public URL createUrl(String filename) throws MalformedURLException {
        ResourceLocation soundpath = new ResourceLocation(filename);
        // Yields mcsounddomain:<namespace>:<domain>/<path>, with namespace and path taken from the
        // ResourceLocation.
        String url = String.format("%s:%s:%s/%s", new Object[] {
            "mcsounddomain", soundpath.getNamespace(), domain, soundpath.getPath()
        });
        java.net.URLStreamHandler handler = new ResourceStreamHandler(this);
        return new URL(null, url, handler);
    }

    public NamedUrl getSound(String s) {
        List soundlist = (List)sounds.get(s);
        if(soundlist == null) {
            return null;
        } else {
            // Every list holds at least one entry, because addSound adds right after creating it.
            return (NamedUrl)soundlist.get(random.nextInt(soundlist.size()));
        }
    }

    public NamedUrl getRandomSound() {
        if(sounds.isEmpty()) {
            return null;
        } else {
            List keys = Lists.newArrayList(sounds.keySet());
            // Keys are chosen uniformly, so a key with many variants is no likelier than one with
            // few.
            String s = (String)keys.get(random.nextInt(keys.size()));
            return getSound(s);
        }
    }

    static IResourceManager getSoundSystem(SoundRegistry registry) {
        return registry.soundSystem;
    }

    public final Random random;
    public final Map sounds;
    public final IResourceManager soundSystem;
    public final String domain;
    public final boolean stripDigits;
}

/*
 * Registry backed by a plain hash map: put stores or replaces a value under its key, and getObject
 * returns that value or null when the key is absent.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;

public class ObjectMap implements IRegistry {
    public final Map map = createMap();

    public HashMap createMap() {
        return Maps.newHashMap();
    }

    @Override
    public Object getObject(Object key) {
        return map.get(key);
    }

    @Override
    public void put(Object key, Object value) {
        map.put(key, value);
    }
}

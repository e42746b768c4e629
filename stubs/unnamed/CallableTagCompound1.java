package unnamed;

import java.util.concurrent.Callable;

/**
 * Stand-in for the engine's crash report detail "Tag type found": the type name of the tag a
 * compound holds under a key.
 */
class CallableTagCompound1 implements Callable {
    final NBTTagCompound compound;
    final String key;

    CallableTagCompound1(NBTTagCompound compound, String key) {
        this.compound = compound;
        this.key = key;
    }

    public Object call() {
        return NBTBase.getTagTypeName(((NBTBase) compound.tags.get(key)).getId());
    }
}

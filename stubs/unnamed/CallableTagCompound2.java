package unnamed;

import java.util.concurrent.Callable;

/**
 * Stand-in for the engine's crash report detail "Tag type expected": the name of a type id.
 */
class CallableTagCompound2 implements Callable {
    final NBTTagCompound compound;
    final int expectedType;

    CallableTagCompound2(NBTTagCompound compound, int expectedType) {
        this.compound = compound;
        this.expectedType = expectedType;
    }

    public Object call() {
        return NBTBase.getTagTypeName((byte) expectedType);
    }
}

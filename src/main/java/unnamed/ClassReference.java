package unnamed;

/**
 * Class reference, supports only simple and quick class loading.
 */
public class ClassReference
{

    /**
     * Class name.
     */
    public String className = null;

    /**
     * Whether loading has already been attempted.
     */
    public boolean loaded = false;

    /**
     * Class object.
     */
    public Class clazz = null;

    /**
     * Construct a class reference.
     *
     * @param className Class name.
     */
    public ClassReference(String className)
    {
        // The lookup runs at once, so a missing class is logged during construction.
        this.className = className;
        loadClass();
    }

    /**
     * Construct a class reference.
     *
     * @param c Class to be referenced.
     */
    public ClassReference(Class c)
    {
        // c must not be null; a class passed in directly is never looked up again.
        this.clazz = c;
        this.className = c.getName();
        this.loaded = true;
    }

    /**
     * Load referenced class.
     *
     * @return Class object or null.
     */
    public Class loadClass()
    {
        if (loaded)
        {
            return clazz;
        }

        // Set before the lookup so a failed attempt is never retried; clazz then stays null.
        loaded = true;
        try
        {
            // Try to load class.
            clazz = Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            Config.warn("(Reflector) Class not present: " + className);
        }
        catch (Throwable e)
        {
            // Errors other than a missing class, such as linkage failures, are printed and also
            // leave clazz null.
            e.printStackTrace();
        }

        return clazz;
    }

    /**
     * Check referenced class is present.
     *
     * @return true if class presented else false.
     */
    public boolean isClassPresent()
    {
        if (loadClass() != null)
        {
            return true;
        }

        return false;
    }

    public String getClassName()
    {
        return className;
    }
}

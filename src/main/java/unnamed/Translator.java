package unnamed;

public class Translator {
    public static Locale instance;

    /**
     * Must be called before translate. A null instance makes both translate methods throw
     * NullPointerException.
     */
    static void setInstance(Locale translator) {
        instance = translator;
    }

    public static String translate(String key) {
        return instance.translateKey(key);
    }

    public static String translate(String key, Object ... args) {
        return instance.formatMessage(key, args);
    }
}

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

    /**
     * For callers that fetch a translator before translating; the translate methods are static.
     */
    public static Translator getInstance() {
        return new Translator();
    }

    public static String translate(String key) {
        return instance.translateKey(key);
    }

    public static String translate(String key, Object ... args) {
        return instance.formatMessage(key, args);
    }
}

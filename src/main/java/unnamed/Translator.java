package unnamed;

public class Translator {
    public static TRP_6709536497562857424647654653 instance;

    /**
     * Must be called before translate. A null instance makes both translate methods throw
     * NullPointerException.
     */
    static void setInstance(TRP_6709536497562857424647654653 translator) {
        instance = translator;
    }

    public static String translate(String key) {
        return instance.Func_442866476985342684765145743(key);
    }

    public static String translate(String key, Object ... args) {
        return instance.Func_342278579554884266654494877(key, args);
    }
}

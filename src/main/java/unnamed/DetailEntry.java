/*
 * Stores a key together with its value already rendered as a string.
 */
package unnamed;

class DetailEntry {
    public final String key;
    public final String value;

    public DetailEntry(final String key, final Object value) {
        this.key = key;
        // Null becomes the ~~NULL~~ marker, and a Throwable becomes ~~ERROR~~ plus its simple
        // class name and message, e.g. ~~ERROR~~ IOException: closed.
        if (value == null)
            this.value = "~~NULL~~";
        else if (value instanceof Throwable) {
            final Throwable error = (Throwable) value;
            this.value = "~~ERROR~~ " + error.getClass().getSimpleName() + ": " + error.getMessage();
        } else
            this.value = value.toString();
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

package unnamed;

/**
 * An exception with a formatted error message.
 */
public class FormattedException extends CommandException {

    /**
     * Format and params go to the base class unchanged.
     */
    public FormattedException(String format, Object ... params) {
        super(format, params);
    }
}

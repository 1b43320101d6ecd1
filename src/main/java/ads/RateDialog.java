package ads;

/**
 * The rate dialog's modes that the app configures.
 */
public class RateDialog {
    /**
     * The only mode, so a builder's dialogMode is either this or null.
     */
    public enum RateMode {
        VALIDATE_INTENT
    }
}

package ads;

/**
 * Hands out the settings of the initialized PremiumHelper.
 */
public class PremiumHelperProvider {
    /**
     * Throws IllegalStateException until a core is set and initialized.
     */
    public static HelperConfig getConfig() {
        return PremiumHelperCore.Companion.getInstance().config;
    }
}

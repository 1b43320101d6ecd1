package ads;

import android.app.Application;

import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;

/**
 * The one PremiumHelper of the process, made by MyApplication from the configuration it checked.
 * Its settings can be read and changed once it is initialized.
 */
public class PremiumHelperCore {
    public static final Companion companion = new Companion();
    /**
     * Volatile, so a core set on one thread is seen by getInstance on another. It stays unusable
     * until initialize has set config.
     */
    public static volatile PremiumHelperCore instance;

    public final Application application;
    public final PremiumHelperConfiguration configuration;
    HelperConfig config;

    public PremiumHelperCore(Application application, PremiumHelperConfiguration configuration) {
        this.application = application;
        this.configuration = configuration;
    }

    /** Opens the core's settings for reading and changing, over its configuration's values. */
    public static void initialize(PremiumHelperCore core) {
        // Wraps configuration.values itself, so later setSku calls change that map too.
        core.config = new HelperConfig(core.configuration.values);
    }

    /**
     * Key comes before SKU here, and putValue takes them the other way round. Before initialize,
     * config is null and this throws NullPointerException.
     */
    public void setSku(String key, String sku) {
        config.putValue(sku, key);
    }

    public static class Companion {
        public static PremiumHelperCore getInstance() {
            PremiumHelperCore core = instance;
            // A core that exists but was never initialized counts as missing.
            if (core == null || core.config == null) {
                throw new IllegalStateException("PremiumHelper is not initialized");
            }
            return core;
        }
    }
}

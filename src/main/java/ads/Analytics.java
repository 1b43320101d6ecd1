package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The app's events and interstitials.
 */
public class Analytics {
    static final String TAG = "Analytics";

    /**
     * Only writes the name to the log under TAG.
     */
    public static void logEvent(String name) {
        Log.i(TAG, name);
    }

    /** Loads an interstitial of the unit that MyApplication configured and shows it once loaded. */
    public static void showInterstitial(Activity activity) {
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        // The unit id comes from PremiumHelper's settings, so this throws IllegalStateException
        // until the core is initialized.
        interstitialAd.setAdUnitId(PremiumHelperProvider.getConfig().get(HelperConfig.AD_UNIT_INTERSTITIAL));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}

/*
 * Checks the Application's start-up work by calling onCreate again on the application that already
 * exists. The first test checks that onCreate applies the night mode stored under app_mode in the
 * package-named preferences and follows the system when nothing is stored. The second checks that
 * onCreate configures the premium helper only once, with SKU, ad unit, support email, rate dialog
 * and offer settings taken from string resources and fixed values.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.HelperConfig;
import ads.PremiumHelperCore;
import ads.PremiumHelperProvider;
import jalvitra.wastickerapp.friendship.stickersforwhatsapp.R;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startsWithStoredNightModeOrFollowsSystem() {
        // Nothing is stored yet, so the follow-system default applies.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());

        // commit writes the value synchronously, so it is stored before onCreate reads it.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt("app_mode", AppCompatDelegate.MODE_NIGHT_YES).commit();
        // onCreate is called a second time by hand; the test relies on it reading the preference
        // again on each call.
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void createsOnePremiumHelperAnsweringTheAppsConfiguration() {
        PremiumHelperCore core = PremiumHelperCore.Companion.getInstance();
        app.onCreate();
        // The second onCreate must reuse the existing core instead of building a new one.
        assertSame(core, PremiumHelperCore.Companion.getInstance());

        HelperConfig config = PremiumHelperProvider.getConfig();
        String mainSku = app.getString(R.string.ph_main_sku);
        // The main SKU also fills the one-time and strikethrough SKU entries.
        assertEquals(mainSku, config.get(HelperConfig.MAIN_SKU));
        assertEquals(mainSku, config.get(HelperConfig.ONE_TIME_SKU));
        assertEquals(mainSku, config.get(HelperConfig.ONETIME_OFFER_STRIKETHROUGH_SKU));
        assertEquals("STARS", config.get(HelperConfig.RATE_DIALOG_TYPE));
        assertEquals("VALIDATE_INTENT", config.get(HelperConfig.RATE_DIALOG_MODE));
        assertEquals(app.getString(R.string.ph_support_email), config.get(HelperConfig.SUPPORT_EMAIL));
        assertEquals(app.getString(R.string.ph_support_email_vip), config.get(HelperConfig.SUPPORT_EMAIL_VIP));
        assertEquals(app.getString(R.string.ph_banner_ad_id), config.get(HelperConfig.AD_UNIT_BANNER));
        assertEquals(app.getString(R.string.ph_interstitial_ad_id), config.get(HelperConfig.AD_UNIT_INTERSTITIAL));
        assertEquals(app.getString(R.string.ph_rewarded_ad_id), config.get(HelperConfig.AD_UNIT_REWARDED));
        assertEquals(app.getString(R.string.ph_native_ad_id), config.get(HelperConfig.AD_UNIT_NATIVE));
        assertEquals(app.getString(R.string.ph_exit_banner_ad_id), config.get(HelperConfig.AD_UNIT_EXIT_BANNER));
        assertEquals(app.getString(R.string.ph_exit_native_ad_id), config.get(HelperConfig.AD_UNIT_EXIT_NATIVE));
        // Config values are strings, so numbers and booleans are compared as text.
        assertEquals("1", config.get(HelperConfig.TIME_OFFER_INTERVAL));
        assertEquals("1000", config.get(HelperConfig.SESSION_OFFER_INTERVAL));
        assertEquals("true", config.get(HelperConfig.PREMIUM_OFFER_ENABLED));
    }
}

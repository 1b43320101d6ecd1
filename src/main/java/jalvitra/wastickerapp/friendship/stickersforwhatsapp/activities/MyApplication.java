/*
 * Restores the saved night mode, then collects every PremiumHelper setting into one
 * PremiumHelperConfiguration.Builder. Rate-dialog settings are resolved through RateDialogBuilder
 * and RateDialogStyle, and ad unit IDs through AdManagerConfiguration. Offer, analytics and
 * legal-link settings go into the builder's values map as strings keyed by HelperConfig keys. That
 * map is then checked entry by entry, and a missing required entry throws and stops startup. Only
 * after every check passes is the single PremiumHelperCore instance created and initialized; the
 * SKU and offer writes at the end go through that instance and PremiumHelperProvider, so they
 * depend on it already existing.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp.activities;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import com.zipoapps.ads.config.AdManagerConfiguration;
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

import jalvitra.wastickerapp.friendship.stickersforwhatsapp.R;

import ads.HelperConfig;
import ads.PremiumHelperCore;
import ads.PremiumHelperProvider;
import ads.RateDialog;
import ads.RateDialogBuilder;
import ads.RateDialogStyle;
import ads.SupportEmails;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();

        // Restore AppCompat night mode (YES=2, NO=1, FOLLOW_SYSTEM=-1)
        SharedPreferences prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // The preference file is named after the package and opened in private mode. If no
        // "app_mode" value is stored, the default -1 selects following the system, so a fresh
        // install starts in system mode.
        AppCompatDelegate.setDefaultNightMode(prefs.getInt("app_mode", -1));

        // Everything below is gathered into this builder, mostly as string entries in its values
        // map. The real configuration object is constructed from it only after all the validation
        // checks further down have passed.
        PremiumHelperConfiguration.Builder builder = new PremiumHelperConfiguration.Builder(0);
        builder.mainActivityClass = MainActivity.class;
        // The main SKU name comes from a string resource. The validation below throws if this
        // entry ends up null or empty.
        builder.values.put(HelperConfig.MAIN_SKU.key, getString(R.string.ph_main_sku));
        // Each layout field holds an array. Unless skipLayoutChecks is set, validation throws if
        // any of these three arrays is empty.
        builder.startLikeProActivityLayout = new int[]{R.layout.activity_start_like_pro_x_to_close};
        builder.relaunchPremiumActivityLayout = new int[]{R.layout.activity_relaunch_premium};
        builder.relaunchOneTimeActivityLayout = new int[]{R.layout.activity_relaunch_premium_one_time};

        RateDialogBuilder rateBuilder = new RateDialogBuilder();
        rateBuilder.dialogType = HelperConfig.DialogType.STARS;
        // The local dialogMode is a fallback that is replaced below only when the builder holds a
        // non-null mode. Here both hold VALIDATE_INTENT.
        RateDialog.RateMode dialogMode = RateDialog.RateMode.VALIDATE_INTENT;
        rateBuilder.dialogMode = dialogMode;
        RateDialogStyle.Builder styleBuilder = new RateDialogStyle.Builder();
        Integer buttonColor = R.color.ph_cta_color;
        styleBuilder.mainButtonColor = buttonColor;
        if (buttonColor == null) {
            throw new IllegalStateException("Main button color is mandatory");
        }
        rateBuilder.style = new RateDialogStyle(buttonColor, styleBuilder.disabledButtonColor,
                styleBuilder.pressedButtonColor, styleBuilder.backgroundColor, styleBuilder.textColor,
                styleBuilder.buttonTextColor);
        // Passed on below as the string "1" under RATE_SESSION_START.
        rateBuilder.rateSessionStart = 1;
        rateBuilder.supportEmail = getString(R.string.ph_support_email);
        rateBuilder.supportEmailVip = getString(R.string.ph_support_email_vip);

        // A null dialog type resolves to THUMBSUP. With STARS set above, resolvedType is STARS.
        HelperConfig.DialogType configuredType = rateBuilder.dialogType;
        HelperConfig.DialogType resolvedType;
        if (configuredType == null) {
            resolvedType = HelperConfig.DialogType.THUMBSUP;
        } else {
            resolvedType = configuredType;
        }
        RateDialog.RateMode configuredMode = rateBuilder.dialogMode;
        if (configuredMode != null) {
            dialogMode = configuredMode;
        }
        RateDialogStyle style = rateBuilder.style;
        if (style == null) {
            throw new IllegalStateException("Rate dialog style is mandatory");
        }
        SupportEmails supportEmails;
        // The test uses configuredType, not resolvedType, so a null type also requires support
        // emails. With STARS, both the support email and the VIP email must be non-null and not
        // blank, or startup throws with the resolved type's name in the message.
        if (configuredType != HelperConfig.DialogType.THUMBSUP) {
            String email = rateBuilder.supportEmail;
            String vipEmail;
            if (email == null || StringUtils.isBlank(email) || (vipEmail = rateBuilder.supportEmailVip) == null
                    || StringUtils.isBlank(vipEmail)) {
                throw new IllegalStateException("Support emails are mandatory when rate type is : " + resolvedType.name());
            }
            supportEmails = new SupportEmails(rateBuilder.supportEmail, rateBuilder.supportEmailVip);
        } else {
            supportEmails = null;
        }
        Number rateSessionStart = rateBuilder.rateSessionStart;
        Number rateDialogLayout = rateBuilder.rateDialogLayout;
        // values is the same map object as builder.values, so puts made through it land in the
        // builder that is later passed to the configuration constructor.
        HashMap<String, String> values = builder.values;
        values.put(HelperConfig.RATE_DIALOG_TYPE.key, resolvedType.name());
        builder.rateDialogStyle = style;
        values.put(HelperConfig.RATE_DIALOG_MODE.key, dialogMode.name());
        if (supportEmails != null) {
            builder.putValue(HelperConfig.SUPPORT_EMAIL, supportEmails.email);
            builder.putValue(HelperConfig.SUPPORT_EMAIL_VIP, supportEmails.vipEmail);
        }
        if (rateDialogLayout != null) {
            builder.rateDialogLayout = rateDialogLayout.intValue();
        }
        if (rateSessionStart != null) {
            values.put(HelperConfig.RATE_SESSION_START.key, String.valueOf(rateSessionStart.intValue()));
        }

        // Every ad unit ID comes from a string resource. When read back below, each value except
        // the interstitial is stored with null mapped to an empty string; the interstitial value
        // is stored exactly as returned.
        AdManagerConfiguration admobConfiguration = new AdManagerConfiguration.Builder()
                .bannerAd(getString(R.string.ph_banner_ad_id))
                .interstitialAd(getString(R.string.ph_interstitial_ad_id))
                .rewardedAd(getString(R.string.ph_rewarded_ad_id))
                .nativeAd(getString(R.string.ph_native_ad_id))
                .exitBannerAd(getString(R.string.ph_exit_banner_ad_id))
                .exitNativeAd(getString(R.string.ph_exit_native_ad_id))
                .build();
        String banner = admobConfiguration.getBanner();
        values.put(HelperConfig.AD_UNIT_BANNER.key, banner == null ? "" : banner);
        values.put(HelperConfig.AD_UNIT_INTERSTITIAL.key, admobConfiguration.getInterstitial());
        String nativeAd = admobConfiguration.getNative();
        values.put(HelperConfig.AD_UNIT_NATIVE.key, nativeAd == null ? "" : nativeAd);
        String rewarded = admobConfiguration.getRewarded();
        values.put(HelperConfig.AD_UNIT_REWARDED.key, rewarded == null ? "" : rewarded);
        String exitBanner = admobConfiguration.getExit_banner();
        values.put(HelperConfig.AD_UNIT_EXIT_BANNER.key, exitBanner == null ? "" : exitBanner);
        String exitNative = admobConfiguration.getExit_native();
        values.put(HelperConfig.AD_UNIT_EXIT_NATIVE.key, exitNative == null ? "" : exitNative);
        // Test device IDs go into the extras bundle as a String array rather than into the values
        // map. Nothing is added when the list is null.
        List<String> testAdvertisingIds = admobConfiguration.getTestAdvertisingIds();
        if (testAdvertisingIds != null) {
            builder.extras.putStringArray("test_advertising_ids", testAdvertisingIds.toArray(new String[0]));
        }

        builder.putValue(HelperConfig.EXIT_CONFIRMATION_ENABLED, true);
        // The session offer interval is 30 here and the time offer interval 120 below. After
        // initialization, the same keys are written again through PremiumHelperProvider with 1000
        // and 1.
        builder.putValue(HelperConfig.SESSION_OFFER_INTERVAL, 30L);
        builder.putValue(HelperConfig.SESSION_OFFER_TYPE, HelperConfig.OfferType.SESSION);
        builder.k = false;
        builder.putValue(HelperConfig.TIME_OFFER_INTERVAL, 120L);
        builder.putValue(HelperConfig.TIME_OFFER_TYPE, HelperConfig.OfferType.SESSION);
        // Stored as the string "false".
        values.put(HelperConfig.ANALYTICS_ENABLED.key, String.valueOf(false));
        values.put(HelperConfig.TERMS_URL.key, getString(R.string.ph_terms_link));
        values.put(HelperConfig.PRIVACY_URL.key, getString(R.string.ph_privacy_policy_link));

        // Validate the configuration before PremiumHelper is created
        if (builder.mainActivityClass == null) {
            throw new IllegalArgumentException("PremiumHelper: Please configure mainActivityClass.");
        }
        // When skipLayoutChecks is true, this flag bypasses the three layout-array checks below
        // and also the one-time layout check.
        boolean skipLayoutChecks = builder.skipLayoutChecks;
        if (!skipLayoutChecks && builder.startLikeProActivityLayout.length == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure layout for StartLikePro activity.");
        }
        if (!skipLayoutChecks && builder.relaunchPremiumActivityLayout.length == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchPremium activity.");
        }
        if (!skipLayoutChecks && builder.relaunchOneTimeActivityLayout.length == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchOneTime activity.");
        }
        CharSequence mainSkuValue = values.get(HelperConfig.MAIN_SKU.key);
        if (mainSkuValue == null || mainSkuValue.length() == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure default name for main offer SKU.");
        }
        // If ONE_TIME_SKU is present but empty, or ONETIME_OFFER_STRIKETHROUGH_SKU is present but
        // empty, control skips this whole block and reaches the throw at the end of the method. A
        // missing key (null) lets validation continue. None of the puts above writes either key,
        // so unless the builder starts with them, both are null here.
        String oneTimeValue = values.get(HelperConfig.ONE_TIME_SKU.key);
        if (oneTimeValue == null || oneTimeValue.length() != 0) {
            String strikethroughValue = values.get(HelperConfig.ONETIME_OFFER_STRIKETHROUGH_SKU.key);
            if (strikethroughValue == null || strikethroughValue.length() != 0) {
                // Whenever a non-empty one-time SKU is configured, the strikethrough SKU must be
                // non-empty as well.
                if (oneTimeValue != null && oneTimeValue.length() > 0) {
                    if (strikethroughValue == null || strikethroughValue.length() == 0) {
                        throw new IllegalArgumentException("PremiumHelper: You must configure both ONE_TIME and ONETIME_OFFER_STRIKETHROUGH sku to show one-time relaunch view.");
                    }
                }
                if (!skipLayoutChecks && oneTimeValue != null
                        && builder.relaunchOneTimeActivityLayout.length == 0) {
                    throw new IllegalArgumentException("PremiumHelper: You must configure relaunchOneTimeActivityLayout to show one-time relaunch view.");
                }
                // Ads count as configured when either the banner or the interstitial unit is
                // non-empty. Startup fails only when both are null or empty.
                CharSequence bannerValue = values.get(HelperConfig.AD_UNIT_BANNER.key);
                if (bannerValue == null || bannerValue.length() == 0) {
                    CharSequence interstitialValue = values.get(HelperConfig.AD_UNIT_INTERSTITIAL.key);
                    if (interstitialValue == null || interstitialValue.length() == 0) {
                        throw new IllegalArgumentException("Please provide ads configuration.");
                    }
                }
                CharSequence termsValue = values.get(HelperConfig.TERMS_URL.key);
                if (termsValue == null || termsValue.length() == 0) {
                    throw new IllegalArgumentException("PremiumHelper: You must configure Terms and Conditions url");
                }
                CharSequence privacyValue = values.get(HelperConfig.PRIVACY_URL.key);
                if (privacyValue == null || privacyValue.length() == 0) {
                    throw new IllegalArgumentException("PremiumHelper: You must configure Privacy url");
                }
                CharSequence rateTypeValue = values.get(HelperConfig.RATE_DIALOG_TYPE.key);
                if (rateTypeValue == null || rateTypeValue.length() == 0) {
                    throw new IllegalArgumentException("PremiumHelper: RateDialog is not configured");
                }
                // The MREC unit is required only when AD_PROVIDER equals this exact string.
                // Objects.equals returns false for a missing provider key instead of throwing.
                if (Objects.equals(values.get(HelperConfig.AD_PROVIDER.key), "APPLOVIN")) {
                    CharSequence mrecValue = values.get(HelperConfig.APPLOVIN_MREC_AD_UNIT.key);
                    if (mrecValue == null || mrecValue.length() == 0) {
                        throw new IllegalArgumentException("PremiumHelper: AppLovin MREC unit ID is not defined");
                    }
                }
                // Builder fields are copied into the constructor by position; the nulls and the
                // false are passed as fixed arguments.
                PremiumHelperConfiguration phConfig = new PremiumHelperConfiguration(builder.mainActivityClass,
                        null, null, builder.rateDialogLayout, builder.startLikeProActivityLayout, null, null,
                        builder.relaunchPremiumActivityLayout, builder.relaunchOneTimeActivityLayout, false,
                        builder.k, builder.skipLayoutChecks, builder.rateDialogStyle, builder.extras,
                        builder.values);
                // Double-checked locking on the companion object. The outer check skips locking
                // once an instance exists, and the inner check stops two threads from each
                // creating one. The instance field is assigned before initialize runs, so it is
                // already set during initialization.
                if (PremiumHelperCore.instance == null) {
                    synchronized (PremiumHelperCore.companion) {
                        if (PremiumHelperCore.instance == null) {
                            StartupPerformanceTracker.StartupData startupData =
                                    StartupPerformanceTracker.companion.getInstance().startupData;
                            // The startup timestamp is recorded only when the tracker holds
                            // startup data.
                            if (startupData != null) {
                                startupData.setPhStartTimestamp(System.currentTimeMillis());
                            }
                            PremiumHelperCore.initialize(PremiumHelperCore.instance = new PremiumHelperCore(this, phConfig));
                        }
                    }
                }
                // These calls need the instance created above. All three SKU keys, including the
                // one-time and strikethrough keys, are set to the same main SKU string.
                PremiumHelperCore.Companion.getInstance().setSku(HelperConfig.MAIN_SKU.key, getString(R.string.ph_main_sku));
                PremiumHelperCore premiumHelper = PremiumHelperCore.Companion.getInstance();
                premiumHelper.setSku(HelperConfig.ONE_TIME_SKU.key, getString(R.string.ph_main_sku));
                premiumHelper.setSku(HelperConfig.ONETIME_OFFER_STRIKETHROUGH_SKU.key, getString(R.string.ph_main_sku));
                // Here putValue takes the value first and the key second. The time offer interval
                // is written as 1, the session offer interval as 1000, and the premium offer is
                // enabled.
                PremiumHelperProvider.getConfig().putValue(1, HelperConfig.TIME_OFFER_INTERVAL.key);
                PremiumHelperProvider.getConfig().putValue(1000, HelperConfig.SESSION_OFFER_INTERVAL.key);
                PremiumHelperProvider.getConfig().putValue(true, HelperConfig.PREMIUM_OFFER_ENABLED.key);
                // This is the only normal exit. Every path that skips the one-time block falls
                // through to the throw below.
                return;
            }
        }
        // Reached only when one of the two one-time keys holds an empty string.
        throw new IllegalArgumentException("PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty");
    }

}

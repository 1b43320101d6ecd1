/*
 * Keeps settings as strings in a map keyed by each Param's key, so a lookup goes from a Param
 * constant to its key and then to the map. The typed Param subclass only marks a key, and every
 * value is stored and returned as a string, whatever type was put. The map is kept by reference,
 * so writes through putValue are seen by anyone else holding the same map.
 */
package ads;

import java.util.HashMap;

/**
 * PremiumHelper's settings as the app reads them at run time: each a string under its param's
 * key, in the same map that MyApplication filled and checked.
 */
public class HelperConfig {
    /**
     * A setting's name as a map key. Lookups rest on the key string, not on the Param object, so
     * two Params with one key read the same value.
     */
    public static class Param {
        public final String key;

        Param(String key) {
            this.key = key;
        }

        /**
         * Marks a setting meant to hold a boolean but adds no behaviour, so its value is still
         * read back as a string such as "true".
         */
        public static class BooleanParam extends Param {
            BooleanParam(String key) {
                super(key);
            }
        }
    }

    public enum DialogType {
        STARS, THUMBSUP
    }

    public enum OfferType {
        SESSION
    }

    /**
     * Each constant's key is its lookup string in the map, so two constants given the same key
     * would share one value.
     */
    public static final Param MAIN_SKU = new Param("main_sku");
    public static final Param ONE_TIME_SKU = new Param("one_time_sku");
    public static final Param ONETIME_OFFER_STRIKETHROUGH_SKU = new Param("onetime_offer_strikethrough_sku");
    public static final Param RATE_DIALOG_TYPE = new Param("rate_dialog_type");
    public static final Param RATE_DIALOG_MODE = new Param("rate_dialog_mode");
    public static final Param RATE_SESSION_START = new Param("rate_session_start");
    public static final Param SUPPORT_EMAIL = new Param("support_email");
    public static final Param SUPPORT_EMAIL_VIP = new Param("support_email_vip");
    public static final Param AD_PROVIDER = new Param("ad_provider");
    public static final Param AD_UNIT_BANNER = new Param("ad_unit_banner");
    public static final Param AD_UNIT_INTERSTITIAL = new Param("ad_unit_interstitial");
    public static final Param AD_UNIT_NATIVE = new Param("ad_unit_native");
    public static final Param AD_UNIT_REWARDED = new Param("ad_unit_rewarded");
    public static final Param AD_UNIT_EXIT_BANNER = new Param("ad_unit_exit_banner");
    public static final Param AD_UNIT_EXIT_NATIVE = new Param("ad_unit_exit_native");
    public static final Param APPLOVIN_MREC_AD_UNIT = new Param("applovin_mrec_ad_unit");
    public static final Param.BooleanParam EXIT_CONFIRMATION_ENABLED = new Param.BooleanParam("exit_confirmation_enabled");
    public static final Param.BooleanParam PREMIUM_OFFER_ENABLED = new Param.BooleanParam("premium_offer_enabled");
    public static final Param SESSION_OFFER_INTERVAL = new Param("session_offer_interval");
    public static final Param SESSION_OFFER_TYPE = new Param("session_offer_type");
    public static final Param TIME_OFFER_INTERVAL = new Param("time_offer_interval");
    public static final Param TIME_OFFER_TYPE = new Param("time_offer_type");
    public static final Param.BooleanParam ANALYTICS_ENABLED = new Param.BooleanParam("analytics_enabled");
    public static final Param TERMS_URL = new Param("terms_url");
    public static final Param PRIVACY_URL = new Param("privacy_url");

    private final HashMap<String, String> values;

    /**
     * Keeps the given map itself rather than a copy, so later changes made by either side show in
     * both.
     */
    public HelperConfig(HashMap<String, String> values) {
        this.values = values;
    }

    /**
     * Returns null when the key was never stored, so callers must handle a missing setting. A null
     * param throws NullPointerException when its key is read.
     */
    public String get(Param param) {
        return values.get(param.key);
    }

    /** Stores the value as a string under the key, replacing what was there. */
    public void putValue(Object value, String key) {
        // String.valueOf turns null into the text "null", so a null value is stored as that
        // four-letter string, not as a missing key.
        values.put(key, String.valueOf(value));
    }
}

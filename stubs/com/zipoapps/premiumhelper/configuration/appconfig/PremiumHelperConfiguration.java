package com.zipoapps.premiumhelper.configuration.appconfig;

import android.os.Bundle;

import java.util.HashMap;

import ads.HelperConfig;
import ads.RateDialogStyle;

/**
 * Replacement for PremiumHelper's configuration (its library is not served): what the app's
 * builder holds once its checks have passed. Every setting is a string in values, under its
 * param's key.
 */
public class PremiumHelperConfiguration {
    public final HashMap<String, String> values;

    /**
     * Of what the app passes, only the settings map is read here: the app has checked the rest
     * itself. It passes null for four options and false and builder.k for two flags whose meaning
     * is not known from its calls.
     */
    public PremiumHelperConfiguration(Class<?> mainActivityClass, Object unusedOption1, Object unusedOption2,
                                      int rateDialogLayout, int[] startLikeProActivityLayout, Object unusedOption3,
                                      Object unusedOption4, int[] relaunchPremiumActivityLayout,
                                      int[] relaunchOneTimeActivityLayout, boolean unusedFlag1, boolean unusedFlag2,
                                      boolean skipLayoutChecks, RateDialogStyle rateDialogStyle, Bundle extras,
                                      HashMap<String, String> values) {
        this.values = values;
    }

    /** Collects the settings; the app checks them itself before it builds the configuration. */
    public static class Builder {
        public Class<?> mainActivityClass;
        /** The settings, each stored as a string under its param's key. */
        public final HashMap<String, String> values = new HashMap<>();
        /** The rate dialog's layout. */
        public int rateDialogLayout;
        public boolean k;
        /** Skips the three layout checks. */
        public boolean skipLayoutChecks;
        public RateDialogStyle rateDialogStyle;
        public final Bundle extras = new Bundle();
        public int[] startLikeProActivityLayout = new int[0];
        public int[] relaunchPremiumActivityLayout = new int[0];
        public int[] relaunchOneTimeActivityLayout = new int[0];

        /** The app passes 0; nothing here reads it. */
        public Builder(int unusedDefaults) {
        }

        /** Stores the value as a string: an enum by its name, a boolean as "true" or "false". */
        public Builder putValue(HelperConfig.Param param, Object value) {
            values.put(param.key, String.valueOf(value));
            return this;
        }
    }
}

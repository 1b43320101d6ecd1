package com.zipoapps.ads.config;

import java.util.List;

/**
 * Replacement for PremiumHelper's ad configuration (its library is not served): the ad unit ids
 * the app gives its builder, read back by the getters.
 */
public class AdManagerConfiguration {
    private final String banner;
    private final String interstitial;
    private final String rewarded;
    private final String nativeAd;
    private final String exitBanner;
    private final String exitNative;

    private AdManagerConfiguration(Builder builder) {
        banner = builder.banner;
        interstitial = builder.interstitial;
        rewarded = builder.rewarded;
        nativeAd = builder.nativeAd;
        exitBanner = builder.exitBanner;
        exitNative = builder.exitNative;
    }

    public String getBanner() {
        return banner;
    }

    public String getInterstitial() {
        return interstitial;
    }

    public String getRewarded() {
        return rewarded;
    }

    public String getNative() {
        return nativeAd;
    }

    public String getExit_banner() {
        return exitBanner;
    }

    public String getExit_native() {
        return exitNative;
    }

    /** The builder has no call that sets test devices, so there are none. */
    public List<String> getTestAdvertisingIds() {
        return null;
    }

    public static class Builder {
        private String banner;
        private String interstitial;
        private String rewarded;
        private String nativeAd;
        private String exitBanner;
        private String exitNative;

        public Builder bannerAd(String id) {
            banner = id;
            return this;
        }

        public Builder interstitialAd(String id) {
            interstitial = id;
            return this;
        }

        public Builder rewardedAd(String id) {
            rewarded = id;
            return this;
        }

        public Builder nativeAd(String id) {
            nativeAd = id;
            return this;
        }

        public Builder exitBannerAd(String id) {
            exitBanner = id;
            return this;
        }

        public Builder exitNativeAd(String id) {
            exitNative = id;
            return this;
        }

        public AdManagerConfiguration build() {
            return new AdManagerConfiguration(this);
        }
    }
}

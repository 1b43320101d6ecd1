package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad request: the stand-in ad service needs nothing in it.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

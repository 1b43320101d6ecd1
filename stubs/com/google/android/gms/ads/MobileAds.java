package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads (play-services-ads is not served here): no ad service is reached,
 * so starting it needs no work.
 */
public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}

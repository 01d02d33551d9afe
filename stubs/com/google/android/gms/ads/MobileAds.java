package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad SDK's start: it keeps the app id it was started with. */
public class MobileAds {
    public static String appId;

    public static void initialize(Context context, String applicationCode) {
        appId = applicationCode;
    }
}

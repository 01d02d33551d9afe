/*
 * Static helpers for connectivity checks, ad SDK startup, short toasts and push-notification
 * setup. app_id calls checkInternet first, so the Mobile Ads SDK is initialized only while a
 * mobile or Wi-Fi connection is reported.
 */
package com.dorsaVan;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.evrirel.videoeditor2019.foldergallery.activity.blue_LauncherActivity;
import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;

public class exitpage_Utils {
    private static AnimationDrawable rocketAnimation;

    public static int lock = 0;
    public static String lock_value;
    public static int adload_counter = 0;
    public static int pos = 0;

    /**
     * Returns true when either the mobile or the Wi-Fi network is in the CONNECTED state; other
     * network types, such as Ethernet, are not checked.
     */
    public static boolean checkInternet(Context context) {
        try {
            // Any exception, including a missing service, makes the method return false.
            ConnectivityManager connec = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Either network type may be absent on the device (e.g. no mobile radio)
            NetworkInfo mobile = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                    (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Initializes Mobile Ads with the app id from Util_Ad; when offline, the call is skipped.
     */
    public static void app_id(Context context) {
        if (checkInternet(context)) {
            MobileAds.initialize(context, Util_Ad.admob_app_id);
        }
    }

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts OneSignal so that notifications arriving while the app is open appear as system
     * notifications, and so that the device is unsubscribed when the user turns notifications off.
     */
    public static void Onesignal_load(blue_LauncherActivity blue_launcherActivity) {
        OneSignal.startInit(blue_launcherActivity)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

    }
}

/*
 * Robolectric tests for exitpage_Utils: checkInternet against shadowed network states, app_id
 * starting the stubbed MobileAds with Util_Ad.admob_app_id, and toast. setConnected is also used
 * by NativeAdSampleFragmentTest to put the app online or offline before a launch.
 */
package com.dorsaVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class exitpage_UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Sets whether the network of the given type (mobile or wifi) is connected. */
    static void setConnected(int type, boolean connected) {
        // The ConnectivityManager of the Robolectric application, whose shadow lets a test replace
        // the network info per type.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Installs network info for that type only, leaving the other type as last set; the
        // arguments are detailed state, type, subtype 0, available, and state.
        shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void checkInternetIsTrueWhenMobileOrWifiIsConnected() {
        setConnected(ConnectivityManager.TYPE_MOBILE, true);
        setConnected(ConnectivityManager.TYPE_WIFI, false);
        assertTrue(exitpage_Utils.checkInternet(context));

        // Wifi alone must also count as online.
        setConnected(ConnectivityManager.TYPE_MOBILE, false);
        setConnected(ConnectivityManager.TYPE_WIFI, true);
        assertTrue(exitpage_Utils.checkInternet(context));

        // With both types disconnected the check must report offline.
        setConnected(ConnectivityManager.TYPE_WIFI, false);
        assertFalse(exitpage_Utils.checkInternet(context));
        // A context that throws counts as offline.
        assertFalse(exitpage_Utils.checkInternet(null));
    }

    @Test
    public void appIdStartsTheAdSdkWithTheAppIdWhenOnline() {
        // Reset first, so the assertion proves this call set the app id.
        MobileAds.appId = null;
        exitpage_Utils.app_id(context);
        assertEquals(Util_Ad.admob_app_id, MobileAds.appId);
    }

    @Test
    public void toastShowsTheMessageShortly() {
        exitpage_Utils.toast(context, "Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }
}

/*
 * Robolectric tests that launch blue_LauncherActivity, which adds NativeAdSampleFragment, and
 * check what the fragment shows for each answer of the stubbed AdLoader. Each test either hands a
 * hand-built app-install ad to AdLoader.setNextAppInstallAd or queues none so the load fails with
 * no fill. It then launches and idles the main looper so the posted answer arrives before any
 * assertion. The queued ad, MobileAds.appId and the connectivity state are static and outlive a
 * test, so online() resets them first.
 */
package com.dorsaVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evrirel.videoeditor2019.foldergallery.activity.blue_LauncherActivity;
import com.example.offlinead.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdSampleFragmentTest {
    /**
     * Two different drawables, so assertSame can tell the icon from the main image after binding.
     */
    private final Drawable icon = new ColorDrawable(Color.BLUE);
    private final Drawable picture = new ColorDrawable(Color.GREEN);

    @Before
    public void online() {
        exitpage_UtilsTest.setConnected(ConnectivityManager.TYPE_MOBILE, true);
        // Clears an ad a previous test queued but never loaded; with none queued the next load
        // reports no fill.
        AdLoader.setNextAppInstallAd(null);
        // Cleared so the offline test can show that nothing started the ad SDK.
        MobileAds.appId = null;
    }

    private static NativeAd.Image image(final Drawable drawable) {
        return new NativeAd.Image() {
            @Override
            public Drawable getDrawable() {
                return drawable;
            }
        };
    }

    /**
     * Builds an ad with fixed text assets; video drives hasVideoContent, images may be empty and a
     * null stars value gives an ad without a rating.
     */
    private NativeAppInstallAd ad(final boolean video, final List<NativeAd.Image> images, final Double stars) {
        return new NativeAppInstallAd() {
            public CharSequence getHeadline() { return "Headline"; }
            public CharSequence getBody() { return "Body"; }
            public CharSequence getCallToAction() { return "Install"; }
            public NativeAd.Image getIcon() { return image(icon); }
            public List<NativeAd.Image> getImages() { return images; }
            public CharSequence getPrice() { return "Free"; }
            public CharSequence getStore() { return "Store"; }
            public Double getStarRating() { return stars; }
            // Returns a new controller on each call, whose hasVideoContent answers with the video
            // flag.
            public VideoController getVideoController() {
                return new VideoController() {
                    @Override
                    public boolean hasVideoContent() {
                        return video;
                    }
                };
            }
        };
    }

    private blue_LauncherActivity launch() {
        // setup() runs create, start and resume; the stub's loadAd only posts its answer, so
        // idling the main looper is what delivers the ad or the no-fill failure.
        blue_LauncherActivity activity = Robolectric.buildActivity(blue_LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Launches with the ad served and returns the one ad view that the container holds. */
    private NativeAppInstallAdView show(NativeAppInstallAd ad) {
        // Must come before the launch: loadAd reads the queued ad and clears it at the moment it
        // is called.
        AdLoader.setNextAppInstallAd(ad);
        LinearLayout container = launch().findViewById(R.id.native_ad_container);
        // Exactly one child, so a second bound ad view would fail here.
        assertEquals(1, container.getChildCount());
        return (NativeAppInstallAdView) container.getChildAt(0);
    }

    @Test
    public void nativeAdIsFilledAndShownAlone() {
        NativeAppInstallAd ad = ad(false, Collections.singletonList(image(picture)), 4.5);
        NativeAppInstallAdView view = show(ad);

        assertEquals("Headline", ((TextView) view.findViewById(R.id.appinstall_headline)).getText().toString());
        assertEquals("Body", ((TextView) view.findViewById(R.id.appinstall_body)).getText().toString());
        assertEquals("Install", ((TextView) view.findViewById(R.id.appinstall_call_to_action)).getText().toString());
        assertSame(icon, ((ImageView) view.findViewById(R.id.appinstall_app_icon)).getDrawable());
        assertSame(picture, ((ImageView) view.findViewById(R.id.appinstall_image)).getDrawable());
        assertEquals(View.GONE, view.findViewById(R.id.appinstall_media).getVisibility());
        RatingBar stars = view.findViewById(R.id.appinstall_stars);
        assertEquals(View.VISIBLE, stars.getVisibility());
        // The 4.5 Double rating must reach the bar as 4.5f, checked with zero tolerance.
        assertEquals(4.5f, stars.getRating(), 0f);
        TextView price = view.findViewById(R.id.appinstall_price);
        assertEquals(View.VISIBLE, price.getVisibility());
        assertEquals("Free", price.getText().toString());
        TextView store = view.findViewById(R.id.appinstall_store);
        assertEquals(View.VISIBLE, store.getVisibility());
        assertEquals("Store", store.getText().toString());
        // The view must hold the very ad object that was loaded, not a copy.
        assertSame(ad, view.getNativeAd());
    }

    @Test
    public void videoAdShowsTheMediaViewAndHidesTheImage() {
        NativeAppInstallAdView view = show(ad(true, Collections.singletonList(image(picture)), 4.0));
        // The media view registered with the ad view must be the one from the layout.
        assertSame(view.findViewById(R.id.appinstall_media), view.getMediaView());
        assertEquals(View.VISIBLE, view.getMediaView().getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.appinstall_image).getVisibility());
    }

    @Test
    public void adWithoutImagesOrRatingLeavesTheImageEmptyAndTheStarsInvisible() {
        NativeAppInstallAdView view = show(ad(false, Collections.<NativeAd.Image>emptyList(), null));
        assertNull(((ImageView) view.findViewById(R.id.appinstall_image)).getDrawable());
        // INVISIBLE rather than GONE: the bar keeps its space when there is no rating.
        assertEquals(View.INVISIBLE, view.findViewById(R.id.appinstall_stars).getVisibility());
    }

    @Test
    public void failedNativeLoadFallsBackToABanner() {
        // No ad is queued, so the stub answers with ERROR_CODE_NO_FILL (3) and the fragment is
        // expected to put one BANNER AdView with the Util_Ad banner unit into the banner layout
        // instead.
        blue_LauncherActivity activity = launch();
        LinearLayout banner = activity.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        AdView adView = (AdView) banner.getChildAt(0);
        assertSame(AdSize.BANNER, adView.getAdSize());
        assertEquals(Util_Ad.admob_banner, adView.getAdUnitId());
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void offlineRequestsNoAdAndLeavesTheContainersAsInflated() {
        // Both networks are marked down; online() had connected mobile.
        exitpage_UtilsTest.setConnected(ConnectivityManager.TYPE_MOBILE, false);
        exitpage_UtilsTest.setConnected(ConnectivityManager.TYPE_WIFI, false);
        // Would be shown if an ad were requested.
        AdLoader.setNextAppInstallAd(ad(false, Collections.<NativeAd.Image>emptyList(), null));
        blue_LauncherActivity activity = launch();
        assertEquals(View.GONE, activity.findViewById(R.id.banner).getVisibility());
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.native_ad_container)).getChildCount());
        // Still null, so neither app_id in the launcher nor the fragment started the ad SDK.
        assertNull(MobileAds.appId);
    }

    @Test
    public void orientationIsLockedWhileTheViewExistsAndPutBackAfter() {
        // Only created, so a requested orientation can be set before start, when the lock is
        // expected to be taken.
        ActivityController<blue_LauncherActivity> controller = Robolectric.buildActivity(blue_LauncherActivity.class).create();
        blue_LauncherActivity activity = controller.get();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Start is expected to replace the requested portrait value with NOSENSOR.
        controller.start();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR, activity.getRequestedOrientation());

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // commitNow removes the fragment and destroys its view synchronously, so the restored
        // orientation can be checked right after.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }
}

/*
 * Shows a native app-install ad inside a fragment and falls back to a banner ad when the native
 * request fails. onCreateView pins the host activity's orientation and inflates the layout. Only
 * when a mobile or Wi-Fi connection is reported does it call refreshAd, which builds an AdLoader.
 * The loader's success listener inflates an ad view, fills it through populateAppInstallAdView and
 * swaps it into the container, while its failure listener creates the banner. The saved
 * orientation and the banner view are kept in fields shared with onDestroyView, which restores the
 * orientation and destroys the banner.
 */
package com.dorsaVan;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.offlinead.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public class NativeAdSampleFragment extends Fragment {
    protected static final String TAG = "NativeAdSampleFragment";
    /**
     * Root view returned by onCreateView; if inflation throws, the exception is caught and this
     * keeps its earlier value, null on first creation.
     */
    private View view;
    /**
     * Holds at most one native ad view at a time, because each successful load clears it before
     * adding.
     */
    private LinearLayout nativeAdContainer;
    LayoutInflater inflater;
    /**
     * Made visible only after the native request fails, to host the fallback banner.
     */
    private LinearLayout banner;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            this.inflater = inflater;
            if (getActivity() != null) {
                // Saved before the change so onDestroyView can put back whatever orientation the
                // activity had requested earlier.
                originalScreenOrientationFlag = getActivity().getRequestedOrientation();
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            }
            view = inflater.inflate(R.layout.fragment_native_ad_sample, container, false);

            nativeAdContainer = view.findViewById(R.id.native_ad_container);
            banner = view.findViewById(R.id.banner);
            // Without a connection no request is made, and both ad containers stay as the layout
            // defines them.
            if (exitpage_Utils.checkInternet(getActivity())) {
                refreshAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;

    }

    /**
     * Registers each asset slot of the inflated layout with the ad view, copies the ad's text and
     * images into those slots, and hides slots the ad leaves empty.
     */
    @SuppressLint("WrongConstant")
    private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        VideoController vc = nativeAppInstallAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

        MediaView mediaView = adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = adView.findViewById(R.id.appinstall_image);
        // Video ads use the MediaView and hide the static image. Otherwise the first entry of
        // getImages fills the ImageView, and an empty list leaves it blank.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            try {
                List<NativeAd.Image> images = nativeAppInstallAd.getImages();
                if (images.size() > 0) {
                    mainImageView.setImageDrawable(images.get(0).getDrawable());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A missing price or store removes the view from layout with GONE, while a missing rating
        // uses INVISIBLE, so the stars keep their space.
        if (nativeAppInstallAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
        }

        if (nativeAppInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
        }

        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAppInstallAd);
    }


    /**
     * Restores the orientation saved in onCreateView and destroys the fallback banner if one was
     * created, then clears the two nullable fields before the superclass tears the view down.
     */
    @Override
    public void onDestroyView() {
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(originalScreenOrientationFlag);
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        adChoicesContainer = null;
        nativeAdStatus = null;
        super.onDestroyView();
    }

    private int originalScreenOrientationFlag;
    @Nullable
    private LinearLayout adChoicesContainer;
    @Nullable
    private TextView nativeAdStatus;
    @Nullable
    private AdView bannerAdView;


    /**
     * Configures one AdLoader for the app-install format with unmuted video and starts a single
     * request. Results arrive later through the listeners registered here, not through a return
     * value.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(getContext(), Util_Ad.admob_native);
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                NativeAppInstallAdView adView = null;
                try {
                    // Inflated without a parent so it can be added to nativeAdContainer
                    // afterwards; removeAllViews then drops any ad shown before.
                    adView = (NativeAppInstallAdView) getActivity().getLayoutInflater().inflate(R.layout.ad_app_install, null);
                    populateAppInstallAdView(appInstallAd, adView);
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        // setStartMuted(false) makes video ads begin playing with sound.
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(new VideoOptions.Builder()
                        .setStartMuted(false)
                        .build()).build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {

            private AdView mAdView;

            // Each failure builds a new banner and appends it to the container, and bannerAdView
            // is replaced by the latest one.
            @Override
            @SuppressLint("WrongConstant")
            public void onAdFailedToLoad(int errorCode) {
                // Fall back to a banner ad when the native ad fails
                banner.setVisibility(View.VISIBLE);
                try {
                    mAdView = new AdView(getContext());
                    bannerAdView = mAdView;
                    mAdView.setAdSize(AdSize.BANNER);
                    mAdView.setAdUnitId(Util_Ad.admob_banner);
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    // Requests from the listed device are marked as test requests.
                    requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                    mAdView.loadAd(requestBuilder.build());
                    banner.addView(mAdView);
                } catch (Exception e) {

                }
            }
        }).build();

        // The native request carries no test device, unlike the fallback banner request.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}

package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;

/**
 * Stand-in for the ad SDK's AdLoader. There is no ad server: a load answers on the main thread
 * with the no-fill error, unless a test or a try has handed in an app-install ad with
 * {@link #setNextAppInstallAd}, which that load delivers instead.
 */
public class AdLoader {
    public static final int ERROR_CODE_NO_FILL = 3;
    private static NativeAppInstallAd nextAppInstallAd;

    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public static void setNextAppInstallAd(NativeAppInstallAd ad) {
        nextAppInstallAd = ad;
    }

    public void loadAd(AdRequest request) {
        final NativeAppInstallAd ad = nextAppInstallAd;
        nextAppInstallAd = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad != null && builder.appInstallListener != null) {
                    builder.appInstallListener.onAppInstallAdLoaded(ad);
                } else if (builder.adListener != null) {
                    builder.adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public static class Builder {
        private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            appInstallListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

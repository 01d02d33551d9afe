package com.evrirel.videoeditor2019.foldergallery.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dorsaVan.NativeAdSampleFragment;
import com.dorsaVan.exitpage_Utils;

/**
 * The launcher: starts the ad SDK and push notifications, then shows the native ad fragment.
 */
public class blue_LauncherActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exitpage_Utils.app_id(this);
        exitpage_Utils.Onesignal_load(this);
        // A re-created activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new NativeAdSampleFragment())
                    .commit();
        }
    }
}

/*
 * Robolectric tests of the launcher activity: the manifest's launch intent resolves to it, it adds
 * the native ad fragment once even across re-creation, and it starts the push notification stub
 * with the wanted settings.
 */
package com.evrirel.videoeditor2019.foldergallery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.dorsaVan.NativeAdSampleFragment;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class blue_LauncherActivityTest {

    /** Starts the app as the launcher does; the README's start command runs this test. */
    @Test
    public void launchShowsTheNativeAdFragmentOnce() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(blue_LauncherActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<blue_LauncherActivity> controller =
                Robolectric.buildActivity(blue_LauncherActivity.class, intent).setup();
        NativeAdSampleFragment fragment = (NativeAdSampleFragment) controller.get()
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(fragment.getView());

        // After recreate the saved state brings the fragment back and onCreate skips adding
        // another, so exactly one fragment remains.
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void launchSetsUpPushNotifications() {
        // The stub's flags are static and survive other tests, so this one is reset first.
        OneSignal.started = false;
        Robolectric.buildActivity(blue_LauncherActivity.class).setup();
        assertTrue(OneSignal.started);
        // The stub's builder defaults to InAppAlert, so Notification here shows the setting was
        // chosen explicitly.
        assertEquals(OneSignal.OSInFocusDisplayOption.Notification, OneSignal.inFocusDisplayOption);
        assertTrue(OneSignal.unsubscribeWhenNotificationsAreDisabled);
    }
}

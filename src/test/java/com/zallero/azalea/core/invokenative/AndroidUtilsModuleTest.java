/*
 * Checks that the "NativeUtils" module reports the version from the manifest, and that toStore
 * opens the app's market page in a new task, also on a device where no app takes market: uris.
 */
package com.zallero.azalea.core.invokenative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.landeto.energy.RunningApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilsModuleTest {

    @Test
    public void givesTheVersionAndOpensTheStorePage() {
        AndroidUtilsModule utils = RunningApp.module("NativeUtils");
        // 16 and "1.2.1" are the versionCode and versionName that the test build's manifest gives.
        assertEquals(16, utils.getVersionCode());
        assertEquals("1.2.1", utils.getVersionName());

        utils.toStore();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.landeto.energy"), store.getData());
        // NEW_TASK is needed because the intent is started from the application context, not from
        // an activity.
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // A device with no app market: nothing answers the market: uri.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, an intent nothing resolves throws ActivityNotFoundException, so
        // this passes only if toStore catches it.
        utils.toStore();
    }
}

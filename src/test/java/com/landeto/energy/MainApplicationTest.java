/*
 * Boots the app from its manifest, then checks the SDK settings made at start-up, that the
 * launcher intent opens MainActivity, that the launched activity becomes the React context's
 * current one with each named module registered, and that every guide image resolves to a
 * drawable.
 */
package com.landeto.energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.zallero.azalea.core.ANApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void startsFromTheManifestAndHostsEveryModule() {
        // The cast fails unless the manifest names MainApplication as the application class.
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // MainApplication must set this during start-up, because VersionController reads the
        // package manager through it.
        assertSame(app, ANApplication.instance);
        // The key and platform ids passed at start-up are read back from static fields of the SDK
        // classes.
        assertEquals("YOUR_UMENG_APP_KEY", UMConfigure.appKey);
        assertEquals("YOUR_WECHAT_APP_ID", PlatformConfig.weixinId);
        assertEquals("YOUR_WECHAT_APP_SECRET", PlatformConfig.weixinSecret);
        assertEquals("YOUR_QQ_APP_ID", PlatformConfig.qqZoneId);
        assertEquals("YOUR_QQ_APP_KEY", PlatformConfig.qqZoneKey);

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() runs create, start and resume, and resume hands the activity to the context,
        // which the next assertion checks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        ReactApplicationContext reactContext = RunningApp.reactContext();
        assertSame(main, reactContext.getCurrentActivity());
        // Each name is a module's getName(); the context maps modules by it, so a missing or
        // renamed module gives null here.
        for (String name : new String[]{"WXPay", "CaptchaManager", "FilePickerModule", "NativeUtils", "NotificationManager"}) {
            assertNotNull(name, reactContext.getNativeModule(name));
        }

        assertEquals(MainActivity.class, app.mainActivityClass());
        // getDrawable throws for an unknown id, so every id must name a drawable that exists.
        for (int id : app.guideImages()) {
            assertNotNull(app.getDrawable(id));
        }
    }
}

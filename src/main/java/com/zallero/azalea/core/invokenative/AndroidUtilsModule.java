/*
 * Makes version details and a store shortcut available to JavaScript under the name "NativeUtils".
 * The version code and name come from VersionController through synchronous calls. toStore opens
 * this app's page in an installed app market.
 */
package com.zallero.azalea.core.invokenative;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.zallero.azalea.core.utils.VersionController;

/**
 * android工具类
 */
public class AndroidUtilsModule extends ReactContextBaseJavaModule {
    public AndroidUtilsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "NativeUtils";
    }

    /**
     * Blocking synchronous methods return their value straight to the JavaScript caller, and that
     * thread waits until the call returns.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public int getVersionCode(){
        return VersionController.getVersionCode();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getVersionName(){
        return VersionController.getVersionName();
    }

    @ReactMethod
    public void toStore(){
        // The running app's package name selects its own listing in the market.
        Uri uri = Uri.parse("market://details?id=" + getReactApplicationContext().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The activity is started from the application context rather than an Activity, which
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getReactApplicationContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app market is installed, so there is no store page to open.
        }
    }
}

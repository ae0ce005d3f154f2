package com.zallero.azalea.core.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zallero.azalea.core.ANApplication;

/**
 * Version of the running package, as its manifest gives it.
 */
public class VersionController {

    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    public static String getVersionName() {
        return getPackageInfo().versionName;
    }

    private static PackageInfo getPackageInfo() {
        ANApplication app = ANApplication.instance;
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The running package always has its own package info.
            throw new IllegalStateException(e);
        }
    }
}

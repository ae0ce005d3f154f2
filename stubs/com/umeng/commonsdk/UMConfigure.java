// Stand-in for UMeng's UMConfigure (analytics, not here): keeps the app key it is given.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static String appKey;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
    }
}

// Stand-in for UMeng's UMConfigure (analytics, not here): keeps what it is given.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static boolean logEnabled;
    public static String appKey;
    public static String channel;
    public static int deviceType;
    public static String pushSecret;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
        UMConfigure.pushSecret = pushSecret;
    }
}

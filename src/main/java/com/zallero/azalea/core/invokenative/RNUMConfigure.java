/*
 * Passes its five arguments unchanged to UMConfigure.init, so UMeng starts with the caller's key,
 * channel, device type and push secret.
 */
package com.zallero.azalea.core.invokenative;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * Initializes UMeng for the React Native app.
 */
public class RNUMConfigure {

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.init(context, appKey, channel, deviceType, pushSecret);
    }
}

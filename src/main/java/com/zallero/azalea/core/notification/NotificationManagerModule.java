package com.zallero.azalea.core.notification;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Exposed to JS as "NotificationManager". It offers no methods yet.
 */
public class NotificationManagerModule extends ReactContextBaseJavaModule {

    public NotificationManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "NotificationManager";
    }
}

// Stand-in for React Native's ReactApplicationContext: holds the modules, the current activity,
// the activity result listeners and the JavaScript modules that JavaScript registers.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactApplicationContext extends ContextWrapper {

    private final Map<String, NativeModule> mNativeModules = new HashMap<>();
    private final Map<Class<?>, Object> mJSModules = new HashMap<>();
    private final List<ActivityEventListener> mActivityEventListeners = new CopyOnWriteArrayList<>();
    private Activity mCurrentActivity;

    public ReactApplicationContext(Context context) {
        super(context);
    }

    public void addNativeModule(NativeModule module) {
        mNativeModules.put(module.getName(), module);
    }

    /** How JavaScript reaches a module: by the name that its getName() gives. */
    public NativeModule getNativeModule(String name) {
        return mNativeModules.get(name);
    }

    /** JavaScript's side registers its implementation of a JavaScript module here. */
    public <T> void registerJSModule(Class<T> type, T module) {
        mJSModules.put(type, module);
    }

    public <T> T getJSModule(Class<T> type) {
        return type.cast(mJSModules.get(type));
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void onHostResume(Activity activity) {
        mCurrentActivity = activity;
    }

    public void onHostPause(Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public void addActivityEventListener(ActivityEventListener listener) {
        mActivityEventListeners.add(listener);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (ActivityEventListener listener : mActivityEventListeners) {
            listener.onActivityResult(activity, requestCode, resultCode, data);
        }
    }
}

/*
 * Test helpers that all use one React context, the one MainApplication's host builds on first use
 * and then keeps. launch takes MainActivity through resume, which makes it the context's current
 * activity, so modules found afterwards have an activity to start from. RecordingPromise keeps the
 * last resolve or reject in public fields for assertions.
 */
package com.landeto.energy;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The running app as its JavaScript side sees it, and a promise that records how it settles.
 */
public class RunningApp {

    public static ActivityController<MainActivity> launch() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    public static ReactApplicationContext reactContext() {
        return ((MainApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactContext();
    }

    @SuppressWarnings("unchecked")
    public static <T> T module(String name) {
        // The cast is unchecked, so a wrong type fails only at the caller's assignment; an unknown
        // name gives null.
        return (T) reactContext().getNativeModule(name);
    }

    public static class RecordingPromise implements Promise {

        public boolean resolved;
        public Object value;
        public String code;
        public String message;

        @Override
        public void resolve(Object value) {
            // resolved stays false after any reject, so tests tell a resolve from a reject by it
            // and by code.
            this.resolved = true;
            this.value = value;
        }

        @Override
        public void reject(String code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public void reject(String code, Throwable throwable) {
            // Only the throwable's message is kept, as the message field.
            reject(code, throwable.getMessage());
        }
    }
}

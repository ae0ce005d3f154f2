// Stand-in for React Native's DeviceEventManagerModule: only its JavaScript event emitter.
package com.facebook.react.modules.core;

public class DeviceEventManagerModule {

    /** Implemented by JavaScript's side, which registers it with the React context. */
    public interface RCTDeviceEventEmitter {

        void emit(String eventName, Object data);
    }
}

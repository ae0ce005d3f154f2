/*
 * Gives the React host a FilePickerModule built on the host's context; the module answers chooser
 * results that reach it through that same context.
 */
package com.zallero.azalea.core.filepicker;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Registers FilePickerModule with React Native. This package provides no view managers.
 */
public class FilePickerReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // The module keeps this context, from which it later reads the current activity and gets
        // activity results.
        return Collections.singletonList(new FilePickerModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}

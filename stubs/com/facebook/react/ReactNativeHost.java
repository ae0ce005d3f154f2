// Stand-in for React Native's ReactNativeHost: builds the one React context and its modules.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public abstract class ReactNativeHost {

    private final Application mApplication;
    private ReactApplicationContext mReactContext;

    protected ReactNativeHost(Application application) {
        mApplication = application;
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();

    protected String getJSMainModuleName() {
        return "index.android";
    }

    /**
     * Builds the context on first use, creating the modules and view managers of every package
     * with it; later calls return the same context.
     */
    public synchronized ReactApplicationContext getReactContext() {
        if (mReactContext == null) {
            mReactContext = new ReactApplicationContext(mApplication);
            for (ReactPackage reactPackage : getPackages()) {
                for (NativeModule module : reactPackage.createNativeModules(mReactContext)) {
                    mReactContext.addNativeModule(module);
                }
                reactPackage.createViewManagers(mReactContext);
            }
        }
        return mReactContext;
    }
}

// Stand-in for React Native's ReactActivity: starts the host and hands it the activity's events.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.bridge.ReactApplicationContext;

public abstract class ReactActivity extends Activity {

    private ReactApplicationContext mReactContext;

    protected abstract String getMainComponentName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike React Native, no root view is made and getMainComponentName is never used to
        // start JavaScript.
        mReactContext = ((ReactApplication) getApplication()).getReactNativeHost().getReactContext();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mReactContext.onHostResume(this);
    }

    @Override
    protected void onPause() {
        mReactContext.onHostPause(this);
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mReactContext.onActivityResult(this, requestCode, resultCode, data);
    }
}

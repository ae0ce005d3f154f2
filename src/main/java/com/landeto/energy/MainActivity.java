package com.landeto.energy;

import com.facebook.react.ReactActivity;

/**
 * The launcher: React Native renders the JavaScript component named below into it.
 */
public class MainActivity extends ReactActivity {

    @Override
    protected String getMainComponentName() {
        return "azaleanative";
    }
}

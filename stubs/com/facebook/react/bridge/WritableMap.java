// Stand-in for React Native's WritableMap: a map that native code fills and JavaScript reads.
package com.facebook.react.bridge;

public interface WritableMap {

    void putString(String key, String value);

    String getString(String name);
}

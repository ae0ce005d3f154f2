// Stand-in for react-native-vector-icons' package, which npm ships as sources for the real React Native: like MainReactPackage's stand-in, it registers nothing.
package com.oblador.vectoricons;

import com.facebook.react.shell.MainReactPackage;

public class VectorIconsPackage extends MainReactPackage {
}

// Stand-in for react-native-fs's package, which npm ships as sources for the real React Native: like MainReactPackage's stand-in, it registers nothing.
package com.rnfs;

import com.facebook.react.shell.MainReactPackage;

public class RNFSPackage extends MainReactPackage {
}

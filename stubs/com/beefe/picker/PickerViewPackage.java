// Stand-in for react-native-picker's package, which npm ships as sources for the real React Native: like MainReactPackage's stand-in, it registers nothing.
package com.beefe.picker;

import com.facebook.react.shell.MainReactPackage;

public class PickerViewPackage extends MainReactPackage {
}

// Stand-in for react-native-image-picker's package, which npm ships as sources for the real React Native: like MainReactPackage's stand-in, it registers nothing.
package com.imagepicker;

import com.facebook.react.shell.MainReactPackage;

public class ImagePickerPackage extends MainReactPackage {
}

/*
 * Sets up the React Native application: one host loads a fixed list of native packages with
 * developer support off and "index" as the JavaScript entry module, and the class fills in the
 * hooks its base class requires. Startup order in onCreate matters: the base setup runs first,
 * then UMeng with the WeChat and QQ credentials, then the WeChat pay app id is stored for the
 * payment activity, and the native library loader starts last.
 */
package com.landeto.energy;

import com.beefe.picker.PickerViewPackage;
import com.landeto.energy.wxpay.WXPayPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.zallero.azalea.core.ANApplication;
import com.zallero.azalea.core.alipay.AlipayReactPackage;
import com.zallero.azalea.core.captcha.CaptchaManagerPackage;
import com.zallero.azalea.core.filepicker.FilePickerReactPackage;
import com.zallero.azalea.core.invokenative.AndroidUtilsPackage;
import com.zallero.azalea.core.invokenative.DplusReactPackage;
import com.zallero.azalea.core.invokenative.UMengPlatform;
import com.zallero.azalea.core.notification.NotificationManagerPackage;
import com.zallero.azalea.core.qiniu.QiniuManagerPackage;
import com.zallero.azalea.core.rnwebview.RNWebViewPackage;
import com.imagepicker.ImagePickerPackage;
import com.oblador.vectoricons.VectorIconsPackage;
import com.rnfs.RNFSPackage;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainApplication extends ANApplication implements ReactApplication {

    /**
     * One host for the whole process, returned by getReactNativeHost; every package in the list
     * contributes its native modules to the JavaScript side.
     */
    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            // With developer support off, the JavaScript bundle packed into the app is used, not
            // one served by a development server.
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            return Arrays.<ReactPackage>asList(
                    new MainReactPackage(),
                    new VectorIconsPackage(),
                    new PickerViewPackage(),
                    new ImagePickerPackage(),
                    new DplusReactPackage(),
                    new NotificationManagerPackage(),
                    new QiniuManagerPackage(),
                    new AlipayReactPackage(),
                    new FilePickerReactPackage(),
                    new RNFSPackage(),
                    new CaptchaManagerPackage(),
                    new RNWebViewPackage(),
                    new AndroidUtilsPackage(),
                    new WXPayPackage()
            );
        }

        @Override
        protected String getJSMainModuleName() {
            // The name of the entry module the JavaScript bundle is built from.
            return "index";
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The same WeChat app id goes both into the UMeng WeChat platform and into configWXPay, so
        // login and payment use one id.
        String wechatAppKey = "YOUR_WECHAT_APP_ID";
        String wechatAppSecret = "YOUR_WECHAT_APP_SECRET";
        String qqAppKey = "YOUR_QQ_APP_ID";
        String qqAppSecret = "YOUR_QQ_APP_KEY";

        Map<String, UMengPlatform> platforms = new HashMap<>();
        // The keys must be exactly "WeChat" and "QQ", because configUMeng looks up only those two
        // literal keys.
        platforms.put("WeChat", new UMengPlatform(wechatAppKey, wechatAppSecret));
        platforms.put("QQ", new UMengPlatform(qqAppKey, qqAppSecret));
        configUMeng("YOUR_UMENG_APP_KEY", "android", platforms);
        // Must run before any WXPayEntryActivity is created, since that activity reads
        // ANApplication.wxAppId in its own onCreate.
        configWXPay(wechatAppKey);
        SoLoader.init(this, /* native exopackage */ false);
    }

    @Override
    public Class mainActivityClass() {
        return MainActivity.class;
    }

    @Override
    public int[] guideImages() {
        // Four guide image resource ids, returned in this fixed order.
        return new int[]{
                R.mipmap.guide_img_01,
                R.mipmap.guide_img_02,
                R.mipmap.guide_img_03,
                R.mipmap.guide_img_04
        };
    }

    @Override
    public boolean guideNeed() {
        return false;
    }

}

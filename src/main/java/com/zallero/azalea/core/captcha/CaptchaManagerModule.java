/*
 * Gives JavaScript a "CaptchaManager" module around the captcha SDK. share builds a captcha
 * configuration on the UI thread and keeps the resulting instance; openView runs validation on
 * that instance. share must therefore come first. A successful validation is sent to JavaScript as
 * a "callResult" device event carrying validate and message. The other listener callbacks only
 * write to the log.
 */
package com.zallero.azalea.core.captcha;

import android.app.Activity;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import javax.annotation.Nullable;

public class CaptchaManagerModule extends ReactContextBaseJavaModule {

    private static final String REACT_CLASS = "CaptchaManager";
    private Captcha captcha = null;
    private static Activity activityCap;
    private ReactApplicationContext reactContext;

    public CaptchaManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    public static void initCaptcha(Activity activity){
        activityCap = activity;
    }

    /**
     * JavaScript listeners subscribe to the event name; params may be null.
     */
    private void sendCallbackMsg(String event,@Nullable WritableMap params){
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(event,params);
    }

    private CaptchaListener getCaptchaListener(){
        return new CaptchaListener() {

            public void onReady() {
                Log.i(REACT_CLASS, "初始化");
            }

            public void onClose() {
                Log.i(REACT_CLASS, "关闭窗口");
            }

            public void onError(int code, String message) {
                Log.e(REACT_CLASS, message);
            }

            // The result argument is not passed on; only validate and message reach JavaScript.
            public void onValidate(String result, String validate, String message) {
                WritableMap params = new WritableNativeMap();
                params.putString("validate",validate);
                params.putString("message",message);
                sendCallbackMsg("callResult",params);
            }

            public void onCancel() {
                Log.i(REACT_CLASS, "取消");
            }

        };
    }

    @ReactMethod
    public void share(){
        // The captcha is built on the UI thread of the current activity.
        getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Chinese UI, a 10000 ms timeout, and a touch outside the view closes it.
                CaptchaConfiguration configuration = new CaptchaConfiguration.Builder().
                        captchaId("YOUR_CAPTCHA_ID").
                        listener(getCaptchaListener()).
                        languageType(CaptchaConfiguration.LangType.LANG_ZH_CN).
                        touchOutsideDisappear(true).
                        timeout(10000).debug(true).build(getCurrentActivity());
                // Each share call replaces the stored instance with a newly initialized one.
                captcha = Captcha.getInstance().init(configuration);
            }
        });
    }
    @ReactMethod
    public void openView(){
        getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both runnables are posted to the UI thread, so one posted by an earlier share
                // call runs before this and has already set captcha.
                captcha.validate();
            }
        });
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }
}

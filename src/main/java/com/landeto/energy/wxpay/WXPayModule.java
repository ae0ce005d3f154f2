/*
 * Gives JavaScript a promise-based pay call under the name "WXPay". pay keeps the caller's promise
 * in one field and starts WXPayEntryActivity for a result with request code 666. The listener
 * registered in the constructor settles that promise when the result comes back and then clears
 * it. Because one field holds the pending promise, a second pay call replaces the first one's
 * promise before it is settled.
 */
package com.landeto.energy.wxpay;

import android.app.Activity;
import android.content.Intent;

import com.landeto.energy.wxapi.WXPayEntryActivity;
import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/**
 * 微信支付Module
 * js调起微信支付，微信支付只能以回调来界定请求是否成功。
 * 所以，在需要支付的页面，直接打开一个Activity，Actiivty中去发送支付请求，callback获取支付结果，
 * 返回的result通过 Intent 传递到本Module 中，通过Promise进行回调，js得结果。
 */
public class WXPayModule extends ReactContextBaseJavaModule {

    private static final int MY_REQUEST_CODE = 666;
    private Promise promise;

    public WXPayModule(ReactApplicationContext reactContext) {
        super(reactContext);
        reactContext.addActivityEventListener(mActivityEventListener);
    }

    /**
     * Field initializers run before the constructor body, so this listener is already set when the
     * constructor registers it.
     */
    private final ActivityEventListener mActivityEventListener = new BaseActivityEventListener() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            // Results for other request codes come from other activities and are ignored here.
            if (requestCode == MY_REQUEST_CODE) {
                // A non-OK result (backed out, or finished after an exception) rejects as
                // cancelled; an OK result with null data leaves the stored promise as it is.
                if (resultCode == Activity.RESULT_OK && promise != null) {
                    if(data != null){
                        String message = "支付失败";
                        // A missing errCode extra reads as -1, which rejects as a failure.
                        int errCode = data.getIntExtra("errCode",-1);
                        String errStr = data.getStringExtra("errStr");
                        // Example: errCode -2 rejects with code "-2" and the message for cancelled
                        // payment; an unlisted code such as -3 keeps the default failure message.
                        switch (errCode){
                            case 0: message = "支付成功"; break;
                            case -1: message = "支付失败"; break;
                            case -2: message = "取消支付"; break;
                            case -4: message = "授权失败"; break;
                            case -5: message = "不支持此操作"; break;
                        }
                        // Only errCode 0 resolves, and it resolves with null.
                        if(errCode == 0){
                            promise.resolve(null);
                        }else{
                            promise.reject(String.valueOf(errCode),message);
                        }
                        // Clearing the field stops a later result from settling the same promise a
                        // second time.
                        promise = null;
                    }
                } else if (promise != null) {
                    promise.reject("-2", "取消支付");
                    promise = null;
                }
            }
        }
    };

    @ReactMethod
    public void pay(String partnerId, String prepayId, String timeStamp, String nonceStr, String sign, Promise promise) {
        // Stored before the activity starts, so the result listener can find it.
        this.promise = promise;
        Activity currentActivity = getCurrentActivity();
        if(currentActivity != null){
            Intent intent = WXPayEntryActivity.getDefaultIntent(currentActivity, partnerId, prepayId, timeStamp, nonceStr, sign);
            currentActivity.startActivityForResult(intent, MY_REQUEST_CODE);
        }else{
            // With no current activity, the promise is rejected at once with code "-1".
            promise.reject("-1","无法打开微信");
        }
    }

    @Override
    public String getName() {
        return "WXPay";
    }

}

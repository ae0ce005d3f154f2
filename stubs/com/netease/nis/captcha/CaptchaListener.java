// Stand-in for NetEase captcha's CaptchaListener: hears how a check goes.
package com.netease.nis.captcha;

public interface CaptchaListener {

    void onReady();

    void onValidate(String result, String validate, String message);
}

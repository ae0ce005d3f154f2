// Stand-in for NetEase captcha's Captcha. The check service is not here, so every check is refused.
package com.netease.nis.captcha;

public class Captcha {

    private static final Captcha INSTANCE = new Captcha();

    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        configuration.listener.onReady();
        configuration.listener.onValidate("false", "", "check failed: no captcha service here");
    }
}

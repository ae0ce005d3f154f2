// Stand-in for NetEase captcha's CaptchaConfiguration: keeps what its Builder is given.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {

    public enum LangType { LANG_ZH_CN }

    final Context context;
    final Builder builder;

    private CaptchaConfiguration(Builder builder, Context context) {
        this.context = context;
        this.builder = builder;
    }

    public static class Builder {

        private String captchaId;
        CaptchaListener listener;
        private LangType languageType;
        private boolean touchOutsideDisappear;
        private long timeout;
        private boolean debug;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder languageType(LangType languageType) {
            this.languageType = languageType;
            return this;
        }

        public Builder touchOutsideDisappear(boolean touchOutsideDisappear) {
            this.touchOutsideDisappear = touchOutsideDisappear;
            return this;
        }

        public Builder timeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this, context);
        }
    }
}

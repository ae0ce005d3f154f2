// Stand-in for NetEase captcha's CaptchaConfiguration: keeps the listener its Builder is given; the
// other settings have no service here to go to.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {

    public enum LangType { LANG_ZH_CN }

    final CaptchaListener listener;

    private CaptchaConfiguration(CaptchaListener listener) {
        this.listener = listener;
    }

    public static class Builder {

        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder languageType(LangType languageType) {
            return this;
        }

        public Builder touchOutsideDisappear(boolean touchOutsideDisappear) {
            return this;
        }

        public Builder timeout(long timeout) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(listener);
        }
    }
}

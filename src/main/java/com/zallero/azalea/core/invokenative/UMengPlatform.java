package com.zallero.azalea.core.invokenative;

/**
 * The app key and secret of one social platform that UMeng signs in with or shares to.
 */
public class UMengPlatform {

    private final String appKey;
    private final String appSecret;

    public UMengPlatform(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }
}

// Stand-in for UMeng's PlatformConfig (social sign-in, not here): keeps the keys it is given.
package com.umeng.socialize;

public class PlatformConfig {

    public static String weixinId;
    public static String weixinSecret;
    public static String qqZoneId;
    public static String qqZoneKey;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setQQZone(String id, String key) {
        qqZoneId = id;
        qqZoneKey = key;
    }
}

/*
 * Base Application class. onCreate installs multidex, publishes the static instance, turns off
 * Logger output and initializes LitePal. Subclasses call configUMeng and configWXPay after
 * super.onCreate. wxAppId is static so the payment activity can read it without a reference to the
 * application.
 */
package com.zallero.azalea.core;

import android.app.Application;
import android.support.multidex.MultiDex;

import com.zallero.azalea.core.invokenative.RNUMConfigure;
import com.zallero.azalea.core.invokenative.UMengPlatform;
import com.zallero.azalea.core.utils.Logger;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.util.Map;

import org.litepal.LitePal;

public abstract class ANApplication extends Application {

    public static ANApplication instance;
    public static String wxAppId = null;

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        instance = this;
        Logger.LOG_ENABLE = false;
        LitePal.initialize(this);
    }

    /**
     * With null platforms, only UMeng itself is initialized. Only the "WeChat" and "QQ" map
     * entries are read, and the QQ credentials go to the QQ Zone configuration.
     */
    protected void configUMeng(String umAppKey,String channel,Map<String, UMengPlatform> platforms){
        UMConfigure.setLogEnabled(false);
        RNUMConfigure.init(this, umAppKey, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        if(platforms == null) return;
        UMengPlatform WeChat = platforms.get("WeChat");
        if(WeChat != null){
            PlatformConfig.setWeixin(WeChat.getAppKey(), WeChat.getAppSecret());
        }
        UMengPlatform QQ = platforms.get("QQ");
        if(QQ != null){
            PlatformConfig.setQQZone(QQ.getAppKey(), QQ.getAppSecret());
        }
    }

    protected void configWXPay(String wxAppId){
        ANApplication.wxAppId = wxAppId;
    }

    //主界面的完成类名
    public abstract Class mainActivityClass();

    //引导页的图片
    public abstract int[] guideImages();

    public abstract boolean guideNeed();

}

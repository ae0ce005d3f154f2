package com.landeto.energy.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 用于友盟微信登录回调
 */
public class WXEntryActivity extends WXCallbackActivity {
}

// Stand-in for the WeChat OpenSDK's WXAPIFactory. WeChat is not here: the IWXAPI it makes plays
// WeChat's part, and answers a pay request as unpaid unless a test has called setUserPays(true).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {

    private static final String ERR_CODE = "stub_wxapi_errCode";
    private static final String ERR_STR = "stub_wxapi_errStr";

    private static boolean userPays = false;

    /** For tests only: whether the user pays the next requests. */
    public static void setUserPays(boolean pays) {
        userPays = pays;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WeChat(context);
    }

    private static class WeChat implements IWXAPI {

        private final Context context;

        WeChat(Context context) {
            this.context = context;
        }

        /** Answers a pay request by starting the app's WXPayEntryActivity again, as WeChat does. */
        @Override
        public boolean sendReq(BaseReq req) {
            PayReq pay = (PayReq) req;
            int errCode = userPays ? 0 : -2;
            String errStr = userPays ? null : "not paid";
            for (String field : new String[]{pay.appId, pay.partnerId, pay.prepayId, pay.nonceStr, pay.timeStamp, pay.sign}) {
                if (TextUtils.isEmpty(field)) {
                    errCode = -1;
                    errStr = "incomplete pay request";
                }
            }
            Intent answer = new Intent()
                    .setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(ERR_CODE, errCode)
                    .putExtra(ERR_STR, errStr);
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(ERR_CODE)) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(ERR_CODE, -1);
            resp.errStr = intent.getStringExtra(ERR_STR);
            handler.onResp(resp);
            return true;
        }
    }
}

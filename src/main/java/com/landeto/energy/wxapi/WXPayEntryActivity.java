/*
 * Runs a single WeChat payment. WXPayModule starts it with the intent from getDefaultIntent.
 * onCreate hands the launch intent to the WeChat API, then builds a PayReq from five string extras
 * and sends it. When WeChat returns, the callback intent arrives through onNewIntent and reaches
 * onResp. For a pay response, onResp stores errCode and errStr as a RESULT_OK result. Every
 * response finishes the activity.
 */
package com.landeto.energy.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zallero.azalea.core.ANApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    private IWXAPI api;

    /**
     * Extra keys shared by getDefaultIntent, which writes them, and pay, which reads them; both
     * sides must use the same names.
     */
    private static final String PARTNER_ID = "PARTNER_ID";
    private static final String PREPAY_ID = "PREPAY_ID";
    private static final String NONCE_STR ="NONCE_STR";
    private static final String TIME_STAMP ="TIME_STAMP";
    private static final String SIGN ="SIGN";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id comes from the static value set by configWXPay at application start.
        api = WXAPIFactory.createWXAPI(this, ANApplication.wxAppId);

        try{
            Intent intent = getIntent();
            api.handleIntent(intent, this);
            pay();
        }catch(Exception e){
            e.printStackTrace();
            // Finishing without setResult leaves the default cancelled result, which WXPayModule
            // turns into a "-2" rejection.
            finish();
        }
    }

    private void pay() {
        Intent intent = getIntent();
        String partnerId =  intent.getStringExtra(PARTNER_ID);
        String prepayId =  intent.getStringExtra(PREPAY_ID);
        String nonceStr = intent.getStringExtra(NONCE_STR);
        String timeStamp = intent.getStringExtra(TIME_STAMP);
        String sign = intent.getStringExtra(SIGN);
        PayReq  req = new PayReq();
        req.appId = ANApplication.wxAppId;
        // The fixed package value that the WeChat app pay request carries next to the signed
        // fields.
        req.packageValue = "Sign=WXPay";
        req.partnerId = partnerId;
        req.prepayId  = prepayId;
        req.nonceStr  = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        api.sendReq(req);
    }

    /**
     * The parameters come in the order partnerId, prepayId, timeStamp, nonceStr, sign, which
     * differs from the order of the keys; WXPayModule passes its arguments in this same order.
     */
    public static Intent getDefaultIntent(Context context, String partnerId,String prepayId,String timeStamp,String nonceStr,String sign){
        Intent intent = new Intent(context,WXPayEntryActivity.class);
        intent.putExtra(PARTNER_ID,partnerId);
        intent.putExtra(PREPAY_ID,prepayId);
        intent.putExtra(NONCE_STR,nonceStr);
        intent.putExtra(TIME_STAMP,timeStamp);
        intent.putExtra(SIGN, sign);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the WeChat callback intent instead of the
        // original launch intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses set a result; any other response type finishes with the default
        // cancelled result.
        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
            Intent data = new Intent();
            data.putExtra("errCode", resp.errCode);
            data.putExtra("errStr", resp.errStr);
            setResult(RESULT_OK, data);
        }
        finish();
    }

}

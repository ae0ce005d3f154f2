/*
 * Drives WXPayModule.pay end to end: the module starts WXPayEntryActivity for a result, that
 * activity's outgoing intent is fed back to it as WeChat's reply, and its result is passed to
 * MainActivity, whose React context forwards it to the module to settle the promise.
 * WXAPIFactory.setUserPays decides whether that reply is a payment or a cancel. A second test
 * checks that WXEntryActivity finishes on the intent it is started with.
 */
package com.landeto.energy.wxpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.landeto.energy.MainActivity;
import com.landeto.energy.RunningApp;
import com.landeto.energy.RunningApp.RecordingPromise;
import com.landeto.energy.wxapi.WXEntryActivity;
import com.landeto.energy.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WXPayModuleTest {

    /**
     * setUserPays sets static state, so leaving it true would make later tests pay.
     */
    @After
    public void unpaid() {
        WXAPIFactory.setUserPays(false);
    }

    @Test
    public void payGoesThroughWeChatAndSettlesThePromise() {
        ActivityController<MainActivity> main = RunningApp.launch();
        RecordingPromise unpaid = payThroughWeChat(main.get());
        assertFalse(unpaid.resolved);
        // When the user does not pay, the reply is a cancel, which rejects with code -2 instead of
        // resolving.
        assertEquals("-2", unpaid.code);
        assertEquals("取消支付", unpaid.message);

        WXAPIFactory.setUserPays(true);
        assertTrue(payThroughWeChat(main.get()).resolved);

        RecordingPromise backedOut = new RecordingPromise();
        // Here the entry activity is never run; a bare RESULT_CANCELED with no data under request
        // 666 also rejects with -2.
        RunningApp.<WXPayModule>module("WXPay").pay("p", "w", "1", "n", "s", backedOut);
        shadowOf(main.get()).callOnActivityResult(666, Activity.RESULT_CANCELED, null);
        assertEquals("-2", backedOut.code);

        // pause clears the context's current activity, so pay has no activity to start from and
        // rejects with -1 at once.
        main.pause();
        RecordingPromise noActivity = new RecordingPromise();
        RunningApp.<WXPayModule>module("WXPay").pay("p", "w", "1", "n", "s", noActivity);
        assertEquals("-1", noActivity.code);
        assertEquals("无法打开微信", noActivity.message);
    }

    /**
     * Shared steps of one payment; the caller sets setUserPays first and reads how the returned
     * promise settled.
     */
    private RecordingPromise payThroughWeChat(MainActivity main) {
        RecordingPromise promise = new RecordingPromise();
        WXPayModule module = RunningApp.module("WXPay");
        module.pay("partner", "prepay", "1700000000", "nonce", "sign", promise);

        // 666 is the module's request code; the result goes back under the same code below.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(666, started.requestCode);
        assertEquals(WXPayEntryActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("partner", started.intent.getStringExtra("PARTNER_ID"));
        assertEquals("prepay", started.intent.getStringExtra("PREPAY_ID"));
        assertEquals("1700000000", started.intent.getStringExtra("TIME_STAMP"));
        assertEquals("nonce", started.intent.getStringExtra("NONCE_STR"));
        assertEquals("sign", started.intent.getStringExtra("SIGN"));

        // Only create() is run: the entry activity starts an intent during create, and the test
        // takes that outgoing intent as the reply.
        ActivityController<WXPayEntryActivity> entry = Robolectric.buildActivity(WXPayEntryActivity.class, started.intent).create();
        Intent answer = shadowOf(entry.get()).getNextStartedActivity();
        // newIntent delivers that reply as a reopening of the activity; the entry activity then
        // sets its result and finishes.
        entry.newIntent(answer);
        assertTrue(entry.get().isFinishing());
        // Robolectric does not deliver a finished activity's result on its own, so the test hands
        // the entry activity's result code and intent to MainActivity.
        shadowOf(main).callOnActivityResult(started.requestCode, shadowOf(entry.get()).getResultCode(), shadowOf(entry.get()).getResultIntent());
        return promise;
    }

    @Test
    public void wxEntryActivityTakesWeChatsIntentAndFinishes() {
        // The extras are arbitrary; the activity only has to finish after create.
        Intent fromWeChat = new Intent(Intent.ACTION_VIEW).putExtra("code", "sign-in");
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).create().get().isFinishing());
    }
}

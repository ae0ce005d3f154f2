/*
 * Checks that a captcha check reports to JavaScript through the device event emitter. The test
 * registers a lambda as RCTDeviceEventEmitter in the shared context, so each emit call lands in
 * the events list as a pair of event name and payload.
 */
package com.zallero.azalea.core.captcha;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;
import com.landeto.energy.RunningApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CaptchaManagerModuleTest {

    @Test
    public void aCheckSendsItsResultToJavaScript() {
        RunningApp.launch();
        List<Object[]> events = new ArrayList<>();
        // This works after launch because the context is built once and kept; the lambda
        // implements the emitter's single emit method.
        RunningApp.reactContext().registerJSModule(RCTDeviceEventEmitter.class,
                (name, data) -> events.add(new Object[]{name, data}));

        CaptchaManagerModule captcha = RunningApp.module("CaptchaManager");
        captcha.share();
        captcha.openView();

        // share and openView together emit exactly one event, a failure with an empty validate
        // value.
        assertEquals(1, events.size());
        assertEquals("callResult", events.get(0)[0]);
        WritableMap params = (WritableMap) events.get(0)[1];
        assertEquals("", params.getString("validate"));
        assertEquals("check failed: no captcha service here", params.getString("message"));
    }
}

/*
 * Feeds WeChat responses straight into WXPayEntryActivity.onResp and checks the shared
 * PayResultNotifier result and whether the activity finishes. A pay response with code 0 records
 * success, one with -2 records failure, and both finish the activity; an auth response changes
 * neither the result nor the activity.
 */
package com.hello.wxspmy.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PayResultNotifier;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private static WXPayEntryActivity start() {
        return Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
    }

    private static PayResp pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void paidResponseRecordsSuccessAndFinishes() {
        // The notifier is a process-wide singleton, so each test first sets the opposite of the
        // result it expects; otherwise a value left by another test could make the assertion pass
        // even if onResp did nothing.
        PayResultNotifier.getInstance().setResult(false);
        WXPayEntryActivity activity = start();
        activity.onResp(pay(0));
        assertEquals(Boolean.TRUE, PayResultNotifier.getInstance().getResult());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledResponseRecordsFailure() {
        PayResultNotifier.getInstance().setResult(true);
        WXPayEntryActivity activity = start();
        activity.onResp(pay(-2));
        assertEquals(Boolean.FALSE, PayResultNotifier.getInstance().getResult());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherResponseTypeLeavesActivityOpen() {
        PayResultNotifier.getInstance().setResult(false);
        WXPayEntryActivity activity = start();
        // The code is 0, which would read as success in a pay response; the test expects onResp to
        // leave the result false and the activity open because this is not a PayResp.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        activity.onResp(resp);
        assertEquals(Boolean.FALSE, PayResultNotifier.getInstance().getResult());
        assertFalse(activity.isFinishing());
    }
}

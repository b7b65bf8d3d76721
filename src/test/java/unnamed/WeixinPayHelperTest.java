/*
 * Checks that WeixinPayHelper.loadPayInfo reads the stored order's pkinfo and fills WxConstants'
 * static appId, partnerId and apiKey from a three-part value. A two-part value or an undecodable
 * one leaves those fields as they were. Each case writes an OrderInfoResponse as Gson JSON into
 * OrderInfoStore's preferences, then loads, then reads the statics.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.solrolor.lib.bean.OrderInfoResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeixinPayHelperTest {

    private static void loadWithPkinfo(String pkinfo) {
        Context context = RuntimeEnvironment.getApplication();
        OrderInfoResponse info = new OrderInfoResponse();
        info.setPkinfo(pkinfo);
        // commit writes synchronously, so the JSON is in place before loadPayInfo reads it.
        context.getSharedPreferences(OrderInfoStore.FILE, Context.MODE_PRIVATE).edit()
                .putString(OrderInfoStore.KEY_ORDER_INFO, new Gson().toJson(info)).commit();
        WeixinPayHelper.loadPayInfo(context);
    }

    /**
     * Builds pkinfo the way loadPayInfo expects: parts joined with
     * ThinFaceKeyProvider.separator(""), then Base64-encoded. For example, ("a", "p", "k") becomes
     * the Base64 of a, separator, p, separator, k.
     */
    private static String encode(String... parts) {
        String text = String.join(ThinFaceKeyProvider.separator(""), parts);
        return Base64.encodeToString(text.getBytes(), Base64.DEFAULT);
    }

    private static void assertPayValues(String appId, String partnerId, String apiKey) {
        assertEquals(appId, WxConstants.appId);
        assertEquals(partnerId, WxConstants.partnerId);
        assertEquals(apiKey, WxConstants.apiKey);
    }

    @Test
    public void threePartPkinfoSetsPayValues() {
        loadWithPkinfo(encode("a", "p", "k"));
        assertPayValues("a", "p", "k");
    }

    @Test
    public void malformedPkinfoLeavesPayValues() {
        // The WxConstants fields are static and keep values across tests, so known values are set
        // first to show that bad input leaves them untouched.
        WxConstants.appId = "app";
        WxConstants.partnerId = "partner";
        WxConstants.apiKey = "key";
        loadWithPkinfo(encode("a", "p"));
        assertPayValues("app", "partner", "key");
        // Percent signs are not in the Base64 alphabet, so decoding fails rather than yielding
        // parts.
        loadWithPkinfo("%not base64%");
        assertPayValues("app", "partner", "key");
    }
}

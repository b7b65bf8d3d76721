/*
 * Sets the static WeChat Pay settings in WxConstants from two sources in turn. loadPayInfo first
 * applies default values when the package name matches a fixed key text. It then reads the saved
 * order info, and if its pkinfo field decodes from Base64 into exactly three parts, it overwrites
 * the app id, partner id and API key with them.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.solrolor.lib.bean.OrderInfoResponse;
import com.solrolor.lib.bean.SaveOrderRequest;

import java.util.Map;

public class WeixinPayHelper {
    private static final String TAG = "WeixinPay";

    IWXAPI wxApi;
    PayReq payReq;

    Map<String, String> params;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String appId;
    StringBuffer signBuffer;
    Context context;

    public WeixinPayHelper(Context context) {
        this.context = context;
    }

    public static void loadPayInfo(Context context) {
        try {
            if (context.getPackageName().equals(SaveOrderRequest.decodeXorSaveOrderString(""))) {
                WxConstants.appId = WxConstants.defaultAppId;
                WxConstants.partnerId = WxConstants.defaultPartnerId;
                WxConstants.apiKey = WxConstants.defaultApiKey;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the defaults, so stored order info takes precedence. Any failure here, such
        // as a null pkinfo or invalid Base64, is swallowed and leaves the earlier values in place.
        try {
            OrderInfoResponse orderInfoGet = OrderInfoStore.load(context);
            if (orderInfoGet != null) {
                String pkinfo = orderInfoGet.getPkinfo();
                byte bytes[] = Base64.decode(pkinfo.getBytes(), Base64.DEFAULT);
                // Builds the text with the platform default charset.
                String str = new String(bytes);
                String arr[] = str.split(ThinFaceKeyProvider.separator(""));
                // Any other number of parts leaves WxConstants unchanged.
                if (arr.length == 3) {
                    WxConstants.appId = arr[0];
                    WxConstants.partnerId = arr[1];
                    WxConstants.apiKey = arr[2];
                }
            }
        }
        catch (Exception e) {
        }
    }
}

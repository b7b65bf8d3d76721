package unnamed;

/**
 * WeChat pay settings. The app's own ids and keys are not part of the sources, so they are left
 * empty; WeixinPayHelper.loadPayInfo sets appId, partnerId and apiKey from the stored order info.
 */
public class WxConstants {
    public static final String APP_ID = "";

    public static final String defaultAppId = "";
    public static final String defaultPartnerId = "";
    public static final String defaultApiKey = "";

    public static String appId = defaultAppId;
    public static String partnerId = defaultPartnerId;
    public static String apiKey = defaultApiKey;
}

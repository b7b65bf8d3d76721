package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics SDK's setup class. The served Umeng AAR (common 9.8.9) cannot
 * be loaded on a desktop JVM: its classes lack the stack map frames the JVM verifier requires
 * ("VerifyError: Expecting a stackmap frame"), so under Robolectric this plain stand-in takes its
 * place. It only records that setup was done; nothing is collected or sent.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static boolean isInit;

    public static void preInit(Context context, String appKey, String channel) {
        Log.i("UMConfigure", "pre-initialised, nothing collected before consent");
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        isInit = true;
        Log.i("UMConfigure", "analytics initialised, device type " + deviceType);
    }
}

package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.callback.MQSimpleActivityLifecyleCallback;

/**
 * Stand-in for the hosted chat SDK's setup. The chat service can't be had, so init registers
 * nothing remotely and reports success at once, handing back the app key as the client id.
 */
public class MQConfig {
    public static boolean isSoundSwitchOpen = true;

    private static MQSimpleActivityLifecyleCallback lifecycleCallback;

    public static void init(Context context, String appKey, OnInitCallback callback) {
        callback.onSuccess(appKey);
    }

    public static void setActivityLifecycleCallback(MQSimpleActivityLifecyleCallback callback) {
        lifecycleCallback = callback;
    }

    public static MQSimpleActivityLifecyleCallback getActivityLifecycleCallback() {
        return lifecycleCallback;
    }
}

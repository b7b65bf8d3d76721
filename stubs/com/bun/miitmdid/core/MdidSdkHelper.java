package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

/**
 * Stand-in for the device-id (OAID) SDK's entry point, which no registry here serves. The real
 * SDK asks the phone maker's id service; there is none here, so it reports through the listener
 * that no id is supported and returns NOT_SUPPORTED.
 */
public class MdidSdkHelper {
    public static final int NOT_SUPPORTED = -1;

    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, null);
        }
        return NOT_SUPPORTED;
    }
}

package com.meiqia.core.callback;

/** Stand-in for the hosted chat SDK's init callback (the service itself can't be had). */
public interface OnInitCallback {
    void onSuccess(String clientId);

    void onFailure(int code, String message);
}

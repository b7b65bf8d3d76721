package com.meiqia.core;

import android.content.Context;

/**
 * Stand-in for the hosted chat SDK's manager. There is no chat server to connect to, so there is
 * no connection to close either.
 */
public class MQManager {
    private static MQManager instance;

    public static synchronized MQManager getInstance(Context context) {
        if (instance == null) {
            instance = new MQManager();
        }
        return instance;
    }

    public void closeMeiqiaService() {
    }
}

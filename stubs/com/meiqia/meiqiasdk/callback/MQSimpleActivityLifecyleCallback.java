package com.meiqia.meiqiasdk.callback;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

/** Stand-in for the hosted chat SDK's lifecycle callback of its conversation screen. */
public class MQSimpleActivityLifecyleCallback {
    public void onActivityDestroyed(MQConversationActivity activity) {
    }
}

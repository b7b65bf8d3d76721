package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.meiqia.meiqiasdk.callback.MQSimpleActivityLifecyleCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

/**
 * Stand-in for the hosted chat SDK's conversation screen. There is no chat service, so it only
 * shows the client info it was started with, and tells the registered lifecycle callback when it
 * is destroyed.
 */
public class MQConversationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView info = new TextView(this);
        info.setText(String.valueOf(getIntent().getSerializableExtra(MQIntentBuilder.EXTRA_CLIENT_INFO)));
        setContentView(info);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MQSimpleActivityLifecyleCallback callback = MQConfig.getActivityLifecycleCallback();
        if (callback != null) {
            callback.onActivityDestroyed(this);
        }
    }
}

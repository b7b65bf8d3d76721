/*
 * Opens the Meiqia customer-service chat through a short-lived Activity. launch starts this
 * Activity from the application context. onCreate sets the layout, starts chat setup and finishes
 * right away. When MQConfig.init succeeds, the callback registers cleanup for the conversation
 * screen, mutes sound, builds the client-info map and starts the conversation Intent. When it
 * fails, it shows the SDK's message in a toast.
 */
package com.solrolor.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.bun.lib.BuildInfo;
import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.meiqia.meiqiasdk.callback.MQSimpleActivityLifecyleCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.HashMap;

import unnamed.AppContextHolder;
import unnamed.AppResources;
import unnamed.BigEye2KeyProvider;
import unnamed.ChatConfig;
import unnamed.ConfigText;
import unnamed.ThinFaceKeyProvider;
import unnamed.ValueFallback;

public class CustomerServiceActivity extends Activity {

    private void startMeiqiaChat() {
        // Use the fallback key when the configured one matches FIELD_NAME_B
        MQConfig.init(this,
                ChatConfig.FIELD_NAME_B.equals(ConfigText.get(""))
                ? ValueFallback.get("")
                : ConfigText.get(""),
                new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
                // When the conversation Activity is destroyed, the Meiqia service is closed so it
                // does not outlive the chat screen.
                MQConfig.setActivityLifecycleCallback(new MQSimpleActivityLifecyleCallback() {
                    @Override
                    public void onActivityDestroyed(MQConversationActivity activity) {
                        MQManager.getInstance(CustomerServiceActivity.this).closeMeiqiaService();
                    }
                });
                // This is a static flag on MQConfig, so it also applies to any conversation opened
                // later in the process.
                MQConfig.isSoundSwitchOpen = false;
                // Map entries whose keys are equal overwrite each other, so only the last value
                // put under a given key reaches setClientInfo.
                HashMap<String, String> field = new HashMap<>();
                field.put(BigEye2KeyProvider.key(""), ChatConfig.PRIMARY_VALUE);
                field.put(ThinFaceKeyProvider.key(""), ChatConfig.CUSTOMIZED_ID);
                field.put(BigEye2KeyProvider.key(""), ChatConfig.CLIENT_VALUE);
                field.put(ThinFaceKeyProvider.key(""), ChatConfig.FIELD_NAME_B);
                field.put(BigEye2KeyProvider.key(""), "" + BuildInfo.versionCode);
                Intent intent = new MQIntentBuilder(CustomerServiceActivity.this)
                        .setCustomizedId(ChatConfig.CUSTOMIZED_ID)
                        .setClientInfo(field)
                        .build();
                startActivity(intent);
            }

            @Override
            public void onFailure(int code, String message) {
                // Uses the application context, not this Activity, to show the toast.
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void launch(Context context) {
        // Starting from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, which is why it is
        // added below.
        Intent intent = new Intent(AppContextHolder.get().context(), CustomerServiceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.get().context().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutResources.activity_customerservice);
        startMeiqiaChat();
        // The Activity finishes right after starting init; the chat screen is opened later by
        // onSuccess.
        finish();
    }
}

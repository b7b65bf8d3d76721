/*
 * Follows the customer service path: launch starts CustomerServiceActivity, which on setup opens
 * the Meiqia conversation screen with a client-info map that carries the app's version code, and
 * then finishes itself.
 */
package com.solrolor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.bun.lib.BuildInfo;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import unnamed.BigEye2KeyProvider;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest {

    @Test
    public void launchOpensChatWithClientInfoAndFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        CustomerServiceActivity.launch(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CustomerServiceActivity.class.getName(), started.getComponent().getClassName());

        // Building the activity from the intent that launch queued runs its creation, and the chat
        // screen must be started there, since nothing else is called before the started intent is
        // read.
        CustomerServiceActivity activity = Robolectric.buildActivity(CustomerServiceActivity.class, started).setup().get();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(MQConversationActivity.class.getName(), chat.getComponent().getClassName());
        Map<?, ?> info = (Map<?, ?>) chat.getSerializableExtra(MQIntentBuilder.EXTRA_CLIENT_INFO);
        // The version code is compared as a decimal string, so the map must hold it as a String;
        // an Integer value would not equal it.
        assertEquals("" + BuildInfo.versionCode, info.get(BigEye2KeyProvider.key("")));
        assertTrue(activity.isFinishing());
    }
}

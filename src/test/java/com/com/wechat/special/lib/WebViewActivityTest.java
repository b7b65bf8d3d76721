/*
 * Checks that WebViewActivity, started through its static start helper, loads the given URL into
 * its web view, shows its title and progress bar, and finishes when the back button is clicked.
 */
package com.com.wechat.special.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppResources;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loadsUrlAndBackFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        WebViewActivity.start(app, "Title", "https://example.com/page");
        // start only records an intent on the shadow application, so the test takes that intent
        // and builds the activity from it; the loaded-URL check then also proves that the extras
        // start writes are the ones the activity reads.
        Intent intent = shadowOf(app).getNextStartedActivity();
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        WebView web = activity.findViewById(AppResources.IdResources.webview);
        assertEquals("https://example.com/page", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(AppResources.IdResources.tv_title).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(AppResources.IdResources.myProgressBar).getVisibility());
        assertFalse(activity.isFinishing());
        activity.findViewById(AppResources.IdResources.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}

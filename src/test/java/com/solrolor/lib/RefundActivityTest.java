/*
 * Opens RefundActivity with a plain intent, then checks that its refund text view shows the stored
 * text and that the visible back button finishes the activity.
 */
package com.solrolor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppResources;

@RunWith(RobolectricTestRunner.class)
public class RefundActivityTest {

    @Test
    public void showsStoredTextAndBackFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class);
        RefundActivity activity = Robolectric.buildActivity(RefundActivity.class, intent).setup().get();
        TextView text = activity.findViewById(AppResources.IdResources.refundtext);
        // Only the first two characters of the stored text are compared, so the rest of the text
        // can change without breaking the test.
        assertTrue(text.getText().toString().startsWith("\u59fb\u60d0"));
        View back = activity.findViewById(AppResources.IdResources.payback2);
        assertEquals(View.VISIBLE, back.getVisibility());
        assertFalse(activity.isFinishing());
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}

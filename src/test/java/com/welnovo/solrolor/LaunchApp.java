/*
 * Starts the app inside Robolectric the way a launcher would and prints the text of every visible
 * TextView under each window root. It asserts nothing and is meant for looking at the first
 * screen.
 */
package com.welnovo.solrolor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric: the manifest's launcher activity, then prints what its windows show.
 * Run it with {@code mvn -B test -Dtest=LaunchApp}; its name matches no test pattern, so {@code mvn -B test} skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent names the start activity, so the class is loaded by name
        // from its component rather than being fixed in the test.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // Idling the main looper runs the work posted during startup, so windows and texts that
        // appear then are printed as well.
        shadowOf(activity.getMainLooper()).idle();
        System.out.println("Started " + activity.getClass().getName());
        // WindowManagerGlobal lists the root view of every window that was added, which includes
        // dialogs as well as the activity's own content.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            System.out.println("Window " + name + ":");
            print(windows.getRootView(name));
        }
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with all its children, so only text
        // inside fully visible branches is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are walked depth-first in child order, so the printed texts follow the
            // layout's tree order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

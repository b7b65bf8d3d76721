/*
 * A placeholder activity that never shows: it finishes at once and relaunches the real target
 * carried in its intent, either directly in this process or through PendingStarter. The fifty
 * nested subclasses E0 to E49 are identical concrete copies, each usable as its own manifest
 * entry.
 */
package com.welnovia.lib.component;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import unnamed.ContextHolder;
import unnamed.MultiUserLaunch;
import unnamed.PendingStarter;
import unnamed.ProxyLauncher;
import unnamed.UserIdHelper;

/**
 * 占位Activity
 *
 */
public abstract class PlaceActivity extends Activity {

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Passing null instead of savedInstanceState means no saved state is restored into this
		// placeholder.
		super.onCreate(null);

		// finish() is called before any launch work, so the activity closes on every path,
		// including when the intent carries no target.
		finish();

		MultiUserLaunch multiUserLaunch = new MultiUserLaunch(getIntent());
		// MultiUserLaunch reads the target intent, its activity info and its user id from the
		// incoming intent; without a target intent, nothing is launched.
		if (multiUserLaunch.intent != null) {
			// A direct launch happens only when the target's declared process is this process and
			// its user id is the current user; otherwise PendingStarter receives the intent and
			// the user id.
			if (TextUtils.equals(multiUserLaunch.activityInfo.processName, ContextHolder.getProcessName())
					&& multiUserLaunch.userId == UserIdHelper.getCurrentUserId()) {
				ProxyLauncher.getInstance().prepare();
				Intent target = multiUserLaunch.intent;
				// Extras are unmarshalled with the host context's class loader, so Parcelable
				// classes in them can be resolved when the target reads them.
				target.setExtrasClassLoader(ContextHolder.getInstance().getContext().getClassLoader());
				startActivity(target);
				return;
			}
			PendingStarter.getInstance().start(multiUserLaunch.intent, multiUserLaunch.userId);
		}
	}

	/**
	 * The subclasses add nothing; each exists only so that it has its own class name.
	 */
	public static class E0 extends PlaceActivity { }

	public static class E1 extends PlaceActivity { }

	public static class E2 extends PlaceActivity { }

	public static class E3 extends PlaceActivity { }

	public static class E4 extends PlaceActivity { }

	public static class E5 extends PlaceActivity { }

	public static class E6 extends PlaceActivity { }

	public static class E7 extends PlaceActivity { }

	public static class E8 extends PlaceActivity { }

	public static class E9 extends PlaceActivity { }

	public static class E10 extends PlaceActivity { }

	public static class E11 extends PlaceActivity { }

	public static class E12 extends PlaceActivity { }

	public static class E13 extends PlaceActivity { }

	public static class E14 extends PlaceActivity { }

	public static class E15 extends PlaceActivity { }

	public static class E16 extends PlaceActivity { }

	public static class E17 extends PlaceActivity { }

	public static class E18 extends PlaceActivity { }

	public static class E19 extends PlaceActivity { }

	public static class E20 extends PlaceActivity { }

	public static class E21 extends PlaceActivity { }

	public static class E22 extends PlaceActivity { }

	public static class E23 extends PlaceActivity { }

	public static class E24 extends PlaceActivity { }

	public static class E25 extends PlaceActivity { }

	public static class E26 extends PlaceActivity { }

	public static class E27 extends PlaceActivity { }

	public static class E28 extends PlaceActivity { }

	public static class E29 extends PlaceActivity { }

	public static class E30 extends PlaceActivity { }

	public static class E31 extends PlaceActivity { }

	public static class E32 extends PlaceActivity { }

	public static class E33 extends PlaceActivity { }

	public static class E34 extends PlaceActivity { }

	public static class E35 extends PlaceActivity { }

	public static class E36 extends PlaceActivity { }

	public static class E37 extends PlaceActivity { }

	public static class E38 extends PlaceActivity { }

	public static class E39 extends PlaceActivity { }

	public static class E40 extends PlaceActivity { }

	public static class E41 extends PlaceActivity { }

	public static class E42 extends PlaceActivity { }

	public static class E43 extends PlaceActivity { }

	public static class E44 extends PlaceActivity { }

	public static class E45 extends PlaceActivity { }

	public static class E46 extends PlaceActivity { }

	public static class E47 extends PlaceActivity { }

	public static class E48 extends PlaceActivity { }

	public static class E49 extends PlaceActivity { }
}

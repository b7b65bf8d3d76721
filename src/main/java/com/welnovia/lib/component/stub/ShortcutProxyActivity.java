package com.welnovia.lib.component.stub;

import android.app.Activity;
import android.os.Bundle;

/**
 * 占位Activity: plain stub that closes at once
 *
 */
public class ShortcutProxyActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}

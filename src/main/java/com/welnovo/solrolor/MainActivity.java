/*
 * Launch screen: shows the main layout and, when the double-open button is tapped, starts
 * DoubleOpenActivity with this activity as the intent's context.
 */
package com.welnovo.solrolor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solrolor.lib.DoubleOpenActivity;

import unnamed.R;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_double_open).setOnClickListener(
                v -> startActivity(new Intent(this, DoubleOpenActivity.class)));
    }
}

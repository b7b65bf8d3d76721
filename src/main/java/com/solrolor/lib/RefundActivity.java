/*
 * Shows a screen whose text view is filled with a string decoded at runtime by TextCatalogB, and
 * closes when an image view is tapped. onCreate inflates the layout first, then looks up both
 * views, sets the text and attaches the click listener; no state is kept between calls.
 */
package com.solrolor.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.AppResources;
import unnamed.TextCatalogB;

public class RefundActivity extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, since without a content view
        // they return null and the following setText or setOnClickListener would throw.
        setContentView(AppResources.LayoutResources.activity_refund);

        TextView refundtext = findViewById(AppResources.IdResources.refundtext);

        refundtext.setText(TextCatalogB.decode("\u59fb\u60d0\u5b80\u6269\u4e95\u76fc\u4ede\u54b9\u4e74\u6e99\u6176\u5397\u754a\u8b8f\u9079\u6b46\uff75\u6269\u4e95\u5c7e\u5751\u4e71\u4e53\u5d9d\u4f25\u659d\u51fc\u5bf4\u6269\u9078\u6b47\u307asr\u65c0\u6cad\u4e79\uff62sIWX\u70c0\u51838()\u2064\u5751\u7ec7\u5bdb\u6775\u2064\u6371\u94d7\uff74\u802d\u7c83\u6268\u4e94\u76fd\u5bda\u6774\u4ec2\u5421rKVY\u63a8\u4fe2\u60d0\u76fd\u5fd6\u4f98\u626e\u6556\u4ea0\u5be4\u6557\u4ea1\u8bda\u532c\u538fsKWX\u754a\u8b8f\u9079\u6b46\u6269\u52e7sr\u65c0\u6cad\u4ef5\uff62sIWX\u622a\u5f78\u60d1\u5fd6\u4f98\u626e\u6556\u4ea0\u5be4\u654e\u5249\u76fc\u8bdb\u532d\u6556\u4ea0\u6df1\u6017\u9063\u779dsJWX\u70c0\u5183\u91b5\u971a\u76fd\u2064\u754a\u8b8f\u9079\u6b46\u2064\u530b\u5396"));

        ImageView ib_payback = findViewById(AppResources.IdResources.payback2);

        ib_payback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() ends this activity, so the user goes back to the screen beneath it in
                // the back stack.
                finish();
            }
        });
    }
}

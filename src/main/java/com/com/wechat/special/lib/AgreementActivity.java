package com.com.wechat.special.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import unnamed.AgreementKeyCodec;
import unnamed.R;

/**
 * Shows one of the app's agreements. The guide page passes a UrlType under "UrlType", the about
 * dialog an AgreementType under a hidden key; with no known type the user agreement is shown.
 */
public class AgreementActivity extends Activity {

    public enum UrlType { USER_AGREEMENT, PRIVACY_POLICY }

    public enum AgreementType { SDK, OWN_INFO, PRIVACY }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        Object type = getIntent().getSerializableExtra("UrlType");
        if (type == null) {
            type = getIntent().getSerializableExtra(AgreementKeyCodec.decode(""));
        }
        int title = R.string.agreement_user_title, text = R.string.agreement_user_text;
        if (type == UrlType.PRIVACY_POLICY || type == AgreementType.PRIVACY) {
            title = R.string.agreement_privacy_title;
            text = R.string.agreement_privacy_text;
        } else if (type == AgreementType.SDK) {
            title = R.string.agreement_sdk_title;
            text = R.string.agreement_sdk_text;
        } else if (type == AgreementType.OWN_INFO) {
            title = R.string.agreement_own_info_title;
            text = R.string.agreement_own_info_text;
        }
        ((TextView) findViewById(R.id.agreetitle)).setText(title);
        ((TextView) findViewById(R.id.agreement_content)).setText(text);
    }
}

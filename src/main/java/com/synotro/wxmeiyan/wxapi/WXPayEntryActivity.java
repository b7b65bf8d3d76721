/*
 * Turns WeChat payment responses into a true or false result on the PayResultNotifier singleton,
 * then closes the activity. The WeChat SDK handle is created and registered in onCreate, given
 * each launching intent, and unregistered in onDestroy.
 */
package com.synotro.wxmeiyan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AppResources;
import unnamed.PayResultNotifier;
import unnamed.WxConstants;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXPayEntryActivity";
	
	private IWXAPI wxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutResources.pay_result);

		wxApi = WXAPIFactory.createWXAPI(this, WxConstants.APP_ID);
		wxApi.registerApp(WxConstants.APP_ID);
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(wxApi != null)
			wxApi.unregisterApp();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
        // The new intent is stored first so that getIntent() matches the response being handled
        // when the existing activity is reused.
        wxApi.handleIntent(intent, this);
	}
	
	@Override
	public void onReq(BaseReq req) { }

	@Override
	public void onResp(BaseResp resp) {

		// Non-payment responses leave the activity open and report nothing.
		if(resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) return;


		int status = resp.errCode;
		// In the WeChat SDK, 0 is success, -1 an error and -2 a user cancel; any other code
		// finishes without reporting a result.
		if(status == 0){
			PayResultNotifier.getInstance().setResult(true);
			finish();
		}else if(status==-1){
			PayResultNotifier.getInstance().setResult(false);
			finish();
		}else if(status==-2){
			PayResultNotifier.getInstance().setResult(false);
			finish();
		}else {
			finish();
		}

	}
	
}

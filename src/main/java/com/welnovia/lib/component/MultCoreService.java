package com.welnovia.lib.component;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 核心服务: hands out the engine's server manager to the clients that bind it
 *
 */
public class MultCoreService extends Service {

	private final MultServerManager mMultServerManager = new MultServerManager();

	@Override
	public IBinder onBind(Intent intent) {
		return mMultServerManager;
	}
}

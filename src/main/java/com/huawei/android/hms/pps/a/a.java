/*
 * A service connection whose connect and disconnect callbacks are native methods; every member
 * carries @Keep so shrinking tools keep the names the JNI binding depends on. The queue field
 * holds at most one IBinder.
 */
package com.huawei.android.hms.pps.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.Keep;

import java.util.concurrent.LinkedBlockingQueue;

@Keep
public final class a implements ServiceConnection {
    @Keep
    public boolean a = false;

    @Keep
    public final LinkedBlockingQueue<IBinder> b = new LinkedBlockingQueue<>(1);

    @Keep
    public a() {
    }

    @Override
    @Keep
    public final native void onServiceConnected(ComponentName name, IBinder service);

    @Override
    @Keep
    public final native void onServiceDisconnected(ComponentName name);
}

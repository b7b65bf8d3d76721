/*
 * Implements c over the IBinder passed to the constructor, with all three methods implemented
 * natively; @Keep preserves the field and method names for that native code.
 */
package com.huawei.android.hms.pps.a;

import android.os.IBinder;

import androidx.annotation.Keep;

@Keep
public final class b implements c {

    @Keep
    private IBinder a;

    @Keep
    public b(IBinder binder) {
        this.a = binder;
    }

    @Override
    @Keep
    public final native IBinder asBinder();

    @Override
    @Keep
    public final native boolean d();

    @Override
    @Keep
    public final native String e();
}

/*
 * A binder interface that adds two methods, one returning a boolean and one returning a String.
 */
package com.huawei.android.hms.pps.a;

import android.os.IInterface;

import androidx.annotation.Keep;

@Keep
public interface c extends IInterface {

    @Keep
    boolean d();

    @Keep
    String e();
}

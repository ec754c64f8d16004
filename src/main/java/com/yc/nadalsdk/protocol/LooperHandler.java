/*
 * A Handler that only passes the given Looper to its super constructor.
 */
package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}

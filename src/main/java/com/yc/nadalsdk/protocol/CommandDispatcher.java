/*
 * Runs a RetryHandler on its own background HandlerThread, with a back reference to this
 * dispatcher.
 */
package com.yc.nadalsdk.protocol;

import android.os.HandlerThread;

import java.util.ArrayList;

public final class CommandDispatcher {

    public static CommandDispatcher instance;

    public final RetryHandler handler;


    // 超时
    public final int timeoutCode = 408;

    public CommandDispatcher() {
        new ArrayList<>();

        HandlerThread ht = new HandlerThread("HandlerThread");
        // start() must come first, since getLooper() returns null for a thread that is not yet
        // running.
        ht.start();
        handler = new RetryHandler(this, ht.getLooper());


    }



}

/*
 * Each run calls advancePhase on the given ConnectPhaseTracker, so a phase step can be posted to a
 * handler or thread.
 */
package com.yc.nadalsdk.protocol;

public final class TaskRunnable implements Runnable {
    public final ConnectPhaseTracker controller;

    public TaskRunnable(ConnectPhaseTracker controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.advancePhase();
    }
}

/*
 * Implements java.util.concurrent.Future over three Gson-mapped booleans, so its state is whatever
 * the JSON or the setters put there rather than the progress of any running task.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class FutureImpl implements Future {

    @SerializedName("cancel")
    boolean cancel;

    @SerializedName("isCancelled")
    boolean cancelled;

    @SerializedName("isDone")
    boolean done;

    /**
     * Returns the stored cancel flag; mayInterruptIfRunning is ignored and neither cancelled nor
     * done changes.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return cancel;
    }

    /**
     * Never blocks and returns null, with or without a timeout.
     */
    @Override
    public Object get() {
        return null;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return null;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}

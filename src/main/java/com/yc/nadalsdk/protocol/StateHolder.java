/*
 * Holds a public counter, a CommandTimeoutTimer built with this holder, and a static instance
 * slot.
 */
package com.yc.nadalsdk.protocol;

public final class StateHolder {

    public int count = 0;
    public final CommandTimeoutTimer helper = new CommandTimeoutTimer(this);
    public static StateHolder instance;

}

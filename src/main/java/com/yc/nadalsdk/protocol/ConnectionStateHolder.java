/*
 * Holds an integer connection state, starting at 0, and a BleStateListener built with a reference
 * back to this holder.
 */
package com.yc.nadalsdk.protocol;

public final class ConnectionStateHolder
{
    public int state;
    public final BleStateListener listener;
    public static ConnectionStateHolder instance;

    public ConnectionStateHolder()
    {
        state = 0;
        listener = new BleStateListener(this);
    }

}

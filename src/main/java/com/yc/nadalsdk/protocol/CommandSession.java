/*
 * Holds a per-session sequence number that starts at zero, and a CommandTimeoutTask created with
 * this session.
 */
package com.yc.nadalsdk.protocol;

public final class CommandSession {
    public static CommandSession instance;
    public int sequenceNumber;
    public final CommandTimeoutTask worker = new CommandTimeoutTask(this);

    public CommandSession() {
        sequenceNumber = 0;
    }

}

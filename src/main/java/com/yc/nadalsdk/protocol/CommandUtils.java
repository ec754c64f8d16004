/*
 * Enqueues one command id with its argument bytes on the BleSender singleton, then returns the
 * CommandQueue singleton.
 */
package com.yc.nadalsdk.protocol;

public abstract class CommandUtils {

    public static CommandQueue sendCommand(int commandId, byte[] args) {
        BleSender.getInstance().enqueueSingle(commandId, args);
        return CommandQueue.getInstance();
    }
}

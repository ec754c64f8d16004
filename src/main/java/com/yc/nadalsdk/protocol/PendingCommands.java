/*
 * Lazily creates one shared instance using double-checked locking on a volatile field; it holds a
 * status code starting at 408 and a raw pending list.
 */
package com.yc.nadalsdk.protocol;

import java.util.ArrayList;

public final class PendingCommands {
    public static volatile PendingCommands instance;

    public int statusCode = 408;
    public final ArrayList pending = new ArrayList();

    public static PendingCommands getInstance() {
        if (instance == null) {
            synchronized (PendingCommands.class) {
                if (instance == null) {
                    instance = new PendingCommands();
                }
            }
        }
        return instance;
    }
}

/*
 * Lazily creates one shared InstanceHolder; the synchronized getInstance keeps concurrent first
 * calls from creating two.
 */
package com.yc.nadalsdk.protocol;

public final class InstanceHolder {
    public static InstanceHolder instance;

    public static synchronized InstanceHolder getInstance() {
        if (instance == null) {
            instance = new InstanceHolder();
        }
        return instance;
    }
}

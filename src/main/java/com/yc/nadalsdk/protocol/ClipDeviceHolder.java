/*
 * Final class whose only member is a volatile static field meant to hold a shared instance of
 * itself.
 */
package com.yc.nadalsdk.protocol;

public final class ClipDeviceHolder {

    public static volatile ClipDeviceHolder instance;

}

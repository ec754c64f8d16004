package com.yc.nadalsdk.protocol;

public final class InstanceHolder {
    public static InstanceHolder instance;
}

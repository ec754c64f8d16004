package com.yc.nadalsdk.constants.smart;

/**
 * 直推指令
 */
public interface PushStreamType {
    //停止推流
    int TYPE_STOP = 0;
    //启动推流
    int TYPE_START = 1;
}

package com.yc.nadalsdk.listener;

/**
 *  FileName: AiApiInitListener
 *  Description: AI api状态回调
 */
public interface AiApiInitListener {
    void onSuccess();

    /**
     * errorCode and errorDesc come as a pair; the interface itself defines no code values.
     */
    void onFail(int errorCode, String errorDesc);
}

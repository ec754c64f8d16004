/*
 * Callback for speech-to-text conversion: each result or error carries isFinish, telling whether
 * conversion has ended.
 */
package com.yc.nadalsdk.listener;

import com.yc.nadalsdk.bean.Audio2TextBean;

/**
 *  FileName: Audio2TextListener
 *  Description:
 *  录音转文字数据返回
 *
 */
public interface Audio2TextListener {
    void onSuccess(boolean isFinish, Audio2TextBean speechToTextBean);
    void onFail(boolean isFinish, int errorCode, String errorDesc);
}

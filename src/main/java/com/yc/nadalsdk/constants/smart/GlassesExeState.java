/*
 * Numbers the results the glasses report for each command, from 1 to 18. Each action takes two
 * adjacent codes, an odd one for success and the next even one for failure, so photo is 1 and 2,
 * factory reset is 15 and 16, and media count is 17 and 18.
 */
package com.yc.nadalsdk.constants.smart;

/**
 * Constants in an interface are implicitly public, static and final.
 */
public interface GlassesExeState {
            //拍照成功
            int PHOTO_SUCCESS = 1;
            //拍照失败
            int PHOTO_FAILED = 2;
            //录像启动成功
            int START_VIDEO_RECORDING_SUCCESS = 3;
            //录像启动失败
            int START_VIDEO_RECORDING_FAILED = 4;
            //停止录像成功
            int STOP_VIDEO_RECORDING_SUCCESS = 5;
            //停止录像失败
            int STOP_VIDEO_RECORDING_FAILED = 6;
            //启动录音成功
            int START_AUDIO_RECORDING_SUCCESS = 7;
            //启动录音失败
            int START_AUDIO_RECORDING_FAILED = 8;
            //停止录音成功
            int STOP_AUDIO_RECORDING_SUCCESS = 9;
            //停止录音失败
            int STOP_AUDIO_RECORDING_FAILED = 10;
            //启动推流成功
            int START_STREAMING_SUCCESS = 11;
            //启动推流失败
            int START_STREAMING_FAILED = 12;
            //停止推流成功
            int STOP_STREAMING_SUCCESS = 13;
            //停止推流失败
            int STOP_STREAMING_FAILED = 14;
            //恢复出厂设置成功
            int FACTORY_RESET_SUCCESS = 15;
            //恢复出厂设置失败
            int FACTORY_RESET_FAILED = 16;
            //获取媒体文件数量成功
            int GET_MEDIA_COUNT_SUCCESS = 17;
            //获取媒体文件数量失败
            int GET_MEDIA_COUNT_FAILED = 18;

}

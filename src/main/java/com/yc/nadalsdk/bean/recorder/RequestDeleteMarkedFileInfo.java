package com.yc.nadalsdk.bean.recorder;

/**
 * 删除标记文件请求参数
 */
public class RequestDeleteMarkedFileInfo extends BaseAudioRecordInfo {
}

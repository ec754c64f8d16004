/*
 * Holds the result codes of a file-delete request, 0 for success and 1 to 4 for the reasons a
 * delete is refused, with getDescription giving the Chinese text for each.
 */
package com.yc.nadalsdk.constants.recorder;

public class DeleteFileResult {
    public static final  int DELETE_SUCCESS = 0;                    //删除成功
    public static final  int DELETE_FAIL_RECORDING_IN_PROGRESS = 1;  //正在录音，不允许删除
    public static final  int DELETE_FAIL_COLLECTED = 2;               //已收藏，不允许删除
    public static final  int DELETE_FAIL_PLAYING_IN_PROGRESS = 3;    //正在播放，不允许删除
    public static final  int DELETE_FAIL_USB_MODE = 4;                //U盘模式，无法删除

    /**
     * 根据结果码获取对应的描述信息
     * @param result 结果码
     * @return 对应的描述信息
     */
    public static String getDescription(int result) {
        // Codes outside 0 to 4 return the generic unknown-delete-status text, so a newly added
        // refusal reason needs its own case here.
        switch (result) {
            case DELETE_SUCCESS:
                return "删除成功";
            case DELETE_FAIL_RECORDING_IN_PROGRESS:
                return "正在录音，不允许删除";
            case DELETE_FAIL_COLLECTED:
                return "已收藏，不允许删除";
            case DELETE_FAIL_PLAYING_IN_PROGRESS:
                return "正在播放，不允许删除";
            case DELETE_FAIL_USB_MODE:
                return "U盘模式，无法删除";
            default:
                return "未知删除状态";
        }
    }

}

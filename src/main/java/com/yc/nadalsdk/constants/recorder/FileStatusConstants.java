/*
 * Names the file status codes 0 to 3, where 0 means the file is fine and 1 to 3 describe a
 * failure, and converts a code to Chinese text.
 */
package com.yc.nadalsdk.constants.recorder;

/**
 * 文件状态常量定义
 * 用于表示文件的各种状态
 */
public class FileStatusConstants {
    
    /** 文件状态正常 */
    public static final int FILE_STATUS_OK = 0;
    
    /** 系统错误 */
    public static final int FILE_STATUS_SYSTEM_ERROR = 1;
    
    /** 文件不存在 */
    public static final int FILE_STATUS_NOT_EXIST = 2;
    
    /** 文件中断 */
    public static final int FILE_STATUS_INTERRUPTED = 3;
    
    /**
     * 根据状态码获取对应的描述
     * @param status 文件状态码
     * @return 状态描述字符串
     */
    public static String getDescription(int status) {
        // Any other value, including negative ones, returns the unknown-status text instead of
        // failing.
        switch (status) {
            case FILE_STATUS_OK:
                return "文件没问题";
            case FILE_STATUS_SYSTEM_ERROR:
                return "文件系统错误";
            case FILE_STATUS_NOT_EXIST:
                return "文件不存在";
            case FILE_STATUS_INTERRUPTED:
                return "文件中断";
            default:
                return "未知文件状态";
        }
    }
}

package com.yc.nadalsdk.constants.smart;

/**
 * 眼镜isp状态
 */
public interface IspOtaState {
            //重启成功
            int REBOOT_SUCCESS = 0;
            //重启失败
            int REBOOT_FAILURE = 1;

            //isp打开成功
            int ISP_OPEN_SUCCESS = 2;
            //isp打开失败
            int ISP_OPEN_FAILURE = 3;



}

/*
 * WiFi result codes: 1 to 4 report opening or closing WiFi, and 5 to 9 report access-point stages,
 * so all the values form one run without overlap.
 */
package com.yc.nadalsdk.constants.smart;

public class WifiState {


            // 常量定义
            public static final int WIFI_OPEN_SUCCESS = 1;
            public static final int WIFI_OPEN_FAILED = 2;
            public static final int WIFI_CLOSE_SUCCESS = 3;
            public static final int WIFI_CLOSE_FAILED = 4;

            public static final int WIFI_AP_STOP = 5;
            public static final int IFI_AP_STARTING = 6;
            public static final int IFI_AP_READY = 7;
            public static final int IFI_AP_CONNECT = 8;
            public static final int IFI_AP_CONNECT_FAILED = 9;


}

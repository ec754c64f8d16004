package com.yc.nadalsdk.constants.smart;

/**
 * 离线语音支持的大模型
 */
public interface SmartLargeModelType {
            //文心一言
            int ERNIE_BOT = 0;

            //豆包
            int  DOUBAO = 2;

            //讯飞星火
            int SPARK  = 3;

            //智普清言
            int ADFLASH = 1;

            //chatGpt
            int CHATGPT = 4;

            //微软AI
            int MICROSOFT = 5;

            //元宝
            int YUANBAO = 6;

            //deepseek
            int DEEPSEEK = 7;

}

/*
 * Integer codes 0 through 5, one per AI service provider; the values are consecutive and each is
 * used once.
 */
package com.yc.nadalsdk.constants;

public class AIProviderType {


    public static final int AI_PROVIDER_BAIDU = 0;//百度



    public static final int AI_PROVIDER_ADFLASH = 1;


    public static final int AI_PROVIDER_ADFLASH_WEB = 2;

    public static final int AI_PROVIDER_DOU_BAO = 3;//豆包

    public static final int AI_PROVIDER_ALi = 4;//阿里

    public static final int AI_PROVIDER_BAIDU2 = 5;
}

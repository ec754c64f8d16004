/*
 * Reports, through a status code, whether two accounts match, differ, or no account is logged in,
 * along with the current account identifier in currentHuid.
 */
package com.yc.nadalsdk.bean.smart;

import com.google.gson.annotations.SerializedName;

/**
 * HeadsetAccountConfig
 * 账号配置实体类
 */
public class HeadsetAccountConfig {
    /**
     * 两个账号一致
     */
    public static final int ACCOUNT_SAME = 0;

    /**
     * 两个账号不一致
     */
    public static final int ACCOUNT_DIFFERENT = 1;

    /**
     * 未登录账号
     */
    public static final int ACCOUNT_NO = 2;
    /**
     * accountJudgmentStatus
     * 判定账号的状态
     *  0 两个账号一致, 1 两个账号不一致,  2 未登录账号,
     */
    @SerializedName("accountJudgmentStatus")
    private int accountJudgmentStatus;

    /**
     * currentHuid
     * 当前账号标识
     */
    @SerializedName("currentHuid")
    private String currentHuid;

    /**
     * A new instance, or a parsed one without the "accountJudgmentStatus" key, holds 0, the value
     * of ACCOUNT_SAME. A missing key therefore cannot be told apart from matching accounts.
     */
    public HeadsetAccountConfig() {
        super();
    }

    public int getAccountJudgmentStatus() {
        return accountJudgmentStatus;
    }

    public String getCurrentHuid() {
        return currentHuid;
    }

    public void setAccountJudgmentStatus(int accountJudgmentStatus) {
        this.accountJudgmentStatus = accountJudgmentStatus;
    }

    public void setCurrentHuid(String currentHuid) {
        this.currentHuid = currentHuid;
    }
}

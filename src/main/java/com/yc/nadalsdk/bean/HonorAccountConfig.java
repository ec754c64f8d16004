/*
 * Reports the id of the currently logged-in account together with a judgment code from comparing
 * accounts, which Gson serializes as currentHuid and accountJudgmentStatus.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class HonorAccountConfig {

    /**
     * 账号一致
     */
    public static final int ACCOUNT_SAME = 0;
    /**
     * 账号不一致
     */
    public static final int ACCOUNT_DIFFERENT = 1;
    /**
     * 未登录账号
     */
    public static final int ACCOUNT_NO = 2;

    /**
     * 当前登录的账号
     */
    @SerializedName("currentHuid")
    private String currentHuid;

    /**
     * 判定结果
     */
    @SerializedName("accountJudgmentStatus")
    private int accountJudgmentStatus;

    /**
     * The field defaults to 0, so a status that was never set reads as ACCOUNT_SAME rather than
     * ACCOUNT_NO.
     */
    public int getAccountJudgmentStatus() {
        return accountJudgmentStatus;
    }

    /**
     * Null when no id has been supplied.
     */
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

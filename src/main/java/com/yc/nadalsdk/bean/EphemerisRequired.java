/*
 * Carries one int operatorType, set through the only constructor and serialized under the same
 * key, with two constants naming the values 1 and 2.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class EphemerisRequired {

    public static final int OPERATOR_DOWNLOAD = 1;
    public static final int OPERATOR_QUERY_STATUS = 2;

    @SerializedName("operatorType")
    private int operatorType;

    /**
     * No no-argument constructor is declared, so every caller must choose an operator type when
     * creating an instance.
     */
    public EphemerisRequired(int operatorType) {
        this.operatorType = operatorType;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }
}

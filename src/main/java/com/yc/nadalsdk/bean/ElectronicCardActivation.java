/*
 * Carries one int operation code under the key operation, with OPERATE_ELECTRONIC_CARD_ACTIVATION
 * naming the value 1, and an unset instance holds 0.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class ElectronicCardActivation {

    public static final int OPERATE_ELECTRONIC_CARD_ACTIVATION = 1;
    @SerializedName("operation")
    private int operation;

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }
}

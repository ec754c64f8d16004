/*
 * Health test command as a Gson-mapped bean pairing a testType code with a testState code; both
 * are plain ints with no constants or checks here.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class ControlDeviceHealthConfig {
    @SerializedName("testType")
    private int testType;
    @SerializedName("testState")
    private int testState;

    public int getTestState() {
        return testState;
    }

    public void setTestState(int testState) {
        this.testState = testState;
    }

    public int getTestType() {
        return testType;
    }

    public void setTestType(int testType) {
        this.testType = testType;
    }
}

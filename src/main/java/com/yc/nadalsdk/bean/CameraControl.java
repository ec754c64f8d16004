/*
 * Camera instruction code held as a one-field Gson-mapped bean.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class CameraControl {
    public static final int INSTRUCTION_OPEN_CAMERA = 1;//打开相机界面
    public static final int INSTRUCTION_PHOTOGRAPH = 2;//拍照
    public static final int INSTRUCTION_CLOSE_CAMERA = 3;//关闭相机界面
    /**
     * Starts at zero, which none of the three codes use, so a bean never given an instruction
     * matches none of them.
     */
    @SerializedName("instruction")
    private int instruction;

    public int getInstruction() {
        return instruction;
    }

    public void setInstruction(int instruction) {
        this.instruction = instruction;
    }
}

/*
 * Carries real-time blood oxygen samples from one workout: a workout record id, a sample index,
 * and a list of BloodOxygenData entries, each with an interval and a value. Gson binds every field
 * by its @SerializedName key. The list stays null when its key is absent, and it is returned and
 * stored by reference, so edits through the getter change this object.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//运动训练实时血氧数据
public class WorkoutBloodOxygen {
    /**
     * 运动训练记录唯一ID序号，每次运动独自生成，表示本次运动的唯一标签
     */
    @SerializedName("workoutRecordId")
    private int workoutRecordId;
    /**
     * 血氧序号
     * <p>-1为无效序号数据</p>
     */
    @SerializedName("bloodOxygenIndex")
    private int bloodOxygenIndex;
    /**
     * 实时数据存储
     * <p>-新手表端固定为每秒存储一次，即不管用户设置的监测频率多大，实时数据都将每秒存储一次</p>
     * <p>-旧手表则与用户设置的监测频率有关</p>
     */
    @SerializedName("bloodOxygenDataList")
    private List<BloodOxygenData> bloodOxygenDataList;

    public List<BloodOxygenData> getBloodOxygenDataList() {
        return bloodOxygenDataList;
    }

    /**
     * Check for -1 before using this index as a position. An unset field holds 0, which is not the
     * invalid marker.
     */
    public int getBloodOxygenIndex() {
        return bloodOxygenIndex;
    }

    public int getWorkoutRecordId() {
        return workoutRecordId;
    }

    /**
     * Keeps the given list reference, not a copy.
     */
    public void setBloodOxygenDataList(List<BloodOxygenData> bloodOxygenDataList) {
        this.bloodOxygenDataList = bloodOxygenDataList;
    }

    public void setBloodOxygenIndex(int bloodOxygenIndex) {
        this.bloodOxygenIndex = bloodOxygenIndex;
    }

    /**
     * The id ties these samples to one workout record, so samples carrying different ids belong to
     * different workouts.
     */
    public void setWorkoutRecordId(int workoutRecordId) {
        this.workoutRecordId = workoutRecordId;
    }

    /**
     * One entry of bloodOxygenDataList holding an interval int and a value int, both read and
     * written unchanged.
     */
    public static class BloodOxygenData {
        @SerializedName("interval")
        private int interval;
        @SerializedName("value")
        private int value;

        public int getInterval() {
            return interval;
        }

        public int getValue() {
            return value;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}

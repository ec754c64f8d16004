/*
 * Lists workout abilities as Integer codes in abilityList, which Gson binds, with a constant for
 * each code described on that field.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 运动能力
 */
public class WorkoutAbility {
    /**
     * The codes are powers of two, but each one is stored as a separate list entry rather than
     * combined into one number. For example, support for the new cadence algorithm and for sport
     * types appears as [2, 16] and is tested with contains(2).
     */
    public static final int ABILITY_NEW_TREADMILL_LINKAGE = 1;
    public static final int ABILITY_NEW_CADENCE_ALGORITHM = 2;
    public static final int ABILITY_SUPPORT_ELLIPTICAL_ROWING = 4;
    public static final int ABILITY_SUPPORT_EXTRA_DATA = 8;
    public static final int ABILITY_SUPPORT_SPORT_TYPE = 16;

    /**
     * 健身房能力列表
     *<p> ----健身房-新跑步机与手表的联动机制，传1</p>
     * <p>----健身房-能支持新的踏频算法，传2</p>
     * <p>---- 健身房-能支持椭圆机和划艇机，传4</p>
     * <p>---- WorkoutData中能支持extraDatas额外数据，传8</p>
     * <p>---- 支持在开始运动时设定运动类型，和支持读取运动类型列表，传16</p>
     */
    @SerializedName("abilityList")
    private List<Integer> abilityList;

    /**
     * Returns the held list itself, or null when the JSON had no abilityList key.
     */
    public List<Integer> getAbilityList() {
        return abilityList;
    }

    public void setAbilityList(List<Integer> abilityList) {
        this.abilityList = abilityList;
    }
}

/*
 * Decides whether the connected device supports workouts. It returns true when DeviceModeJX
 * reports function 256. Otherwise it checks bit 0x02 of the first stored workout ability value.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.util.List;

/**
 * Workout 设备能力校验逻辑。
 */
public abstract class WorkoutAbilityChecker {

    public static boolean isWorkoutSupported() {
        if (DeviceModeJX.isHasFunction_1(256)) {
            return true;
        }
        List<Integer> workOutAbility = SPUtil.getInstance().getWorkoutAbility().getAbilityList();
        int function = 0;
        // A null or empty list leaves function at 0, which gives false. Example: a first value of
        // 6 (binary 110) has bit 0x02 set and returns true.
        if (workOutAbility != null && workOutAbility.size() > 0) {
            function = workOutAbility.get(0);
        }
        boolean isSupport = (function & 0x02) == 0x02;
        LogUtils.d("capability isSupport =" + isSupport + ",functionType =2,function=" + function);
        if (isSupport) {
            return true;
        }

        return false;
    }
}

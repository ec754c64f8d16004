/*
 * Reports the time span of a list of SciSleepData.SleepDetailData, taking the first entry's start
 * and the last entry's end, so the list must be in time order; a null or empty list gives 0 for
 * both.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.SciSleepData;

import java.util.List;

public final class SleepDetailRange {

    public final List details;

    public SleepDetailRange(List list) {
        this.details = list;
    }

    public final int getEndTime() {
        List list = this.details;
        if (list == null || list.size() <= 0) {
            return 0;
        }
        return ((SciSleepData.SleepDetailData) this.details.get(this.details.size() - 1)).getEndTime();
    }

    public final int getStartTime() {
        List list = this.details;
        if (list == null || list.size() <= 0) {
            return 0;
        }
        return ((SciSleepData.SleepDetailData) this.details.get(0)).getStartTime();
    }

}

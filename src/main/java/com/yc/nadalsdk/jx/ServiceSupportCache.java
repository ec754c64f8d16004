/*
 * Decides whether the connected device supports a feature by testing one bit in one of two
 * bitmasks stored in SPUtil. A service id can first be mapped to a 1-based function number by its
 * position in a fixed id list; that number then selects the mask and the bit.
 */
package com.yc.nadalsdk.jx;

import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.util.ArrayList;

public final class ServiceSupportCache {
    public static ServiceSupportCache instance;

    /**
     * A new list is built on each call; an id's position plus one is its function number, so the
     * order of these entries matters.
     */
    public static ArrayList getSupportedFunctionIds() {
        ArrayList functionIds = new ArrayList<>();
        functionIds.add(Integer.valueOf(26));
        functionIds.add(Integer.valueOf(8));
        functionIds.add(Integer.valueOf(42));
        functionIds.add(Integer.valueOf(4));
        functionIds.add(Integer.valueOf(44));
        functionIds.add(Integer.valueOf(3));
        functionIds.add(Integer.valueOf(1));
        functionIds.add(Integer.valueOf(35));
        functionIds.add(Integer.valueOf(31));
        functionIds.add(Integer.valueOf(29));
        functionIds.add(Integer.valueOf(28));
        functionIds.add(Integer.valueOf(40));
        functionIds.add(Integer.valueOf(7));
        functionIds.add(Integer.valueOf(12));
        functionIds.add(Integer.valueOf(25));
        functionIds.add(Integer.valueOf(60));
        functionIds.add(Integer.valueOf(56));
        functionIds.add(Integer.valueOf(24));
        functionIds.add(Integer.valueOf(11));
        functionIds.add(Integer.valueOf(10));
        functionIds.add(Integer.valueOf(50));
        functionIds.add(Integer.valueOf(33));
        functionIds.add(Integer.valueOf(37));
        functionIds.add(Integer.valueOf(2));
        functionIds.add(Integer.valueOf(9));
        functionIds.add(Integer.valueOf(52));
        functionIds.add(Integer.valueOf(48));
        functionIds.add(Integer.valueOf(45));
        functionIds.add(Integer.valueOf(55));
        functionIds.add(Integer.valueOf(32));
        functionIds.add(Integer.valueOf(209));
        functionIds.add(Integer.valueOf(210));
        functionIds.add(Integer.valueOf(49));
        functionIds.add(Integer.valueOf(39));
        functionIds.add(Integer.valueOf(53));
        functionIds.add(Integer.valueOf(15));
        functionIds.add(Integer.valueOf(57));
        functionIds.add(Integer.valueOf(23));
        return functionIds;
    }

    /**
     * Returns 1 when the selected bit is set and 0 otherwise, including for numbers outside 1 to
     * 48.
     */
    public static int isFunctionSupported(int function, boolean fromServiceId) {
        int functionBits;
        // For example, id 4 is the fourth entry, so it becomes function 4, and id 25 is the
        // fifteenth, so it becomes 15; an id not in the list becomes 0 and then returns 0.
        if (fromServiceId) {
            ArrayList supportedIds = getSupportedFunctionIds();
            int index = 0;
            while (true) {
                if (index >= supportedIds.size()) {
                    function = 0;
                    break;
                }
                if (function == ((Integer) supportedIds.get(index)).intValue()) {
                    function = index + 1;
                    break;
                }
                index++;
            }
        }
        // Functions 1 to 24 use the first mask and 25 to 48 the second, each with 24 bits.
        if (function >= 1 && function <= 24) {
            functionBits = SPUtil.getInstance().getCharacterisicFunctionList1();
        } else {
            if (function < 25 || function > 48) {
                LogUtils.d("");
                return 0;
            }
            functionBits = SPUtil.getInstance().getCharacterisicFunctionList2();
        }
        // The bit is (function - 1) mod 24, so function 4 tests mask 8 in the first list and
        // function 30 tests mask 32 in the second.
        int bitMask = (int) Math.pow(2.0d, (function - 1) % 24);
        return (functionBits & bitMask) == bitMask ? 1 : 0;
    }
}

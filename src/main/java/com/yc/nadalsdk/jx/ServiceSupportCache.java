package com.yc.nadalsdk.jx;

import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.util.ArrayList;

public final class ServiceSupportCache {
    public static ServiceSupportCache instance;

    public static ArrayList getSupportedFunctionIds() {
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(Integer.valueOf(26));
        arrayList.add(Integer.valueOf(8));
        arrayList.add(Integer.valueOf(42));
        arrayList.add(Integer.valueOf(4));
        arrayList.add(Integer.valueOf(44));
        arrayList.add(Integer.valueOf(3));
        arrayList.add(Integer.valueOf(1));
        arrayList.add(Integer.valueOf(35));
        arrayList.add(Integer.valueOf(31));
        arrayList.add(Integer.valueOf(29));
        arrayList.add(Integer.valueOf(28));
        arrayList.add(Integer.valueOf(40));
        arrayList.add(Integer.valueOf(7));
        arrayList.add(Integer.valueOf(12));
        arrayList.add(Integer.valueOf(25));
        arrayList.add(Integer.valueOf(60));
        arrayList.add(Integer.valueOf(56));
        arrayList.add(Integer.valueOf(24));
        arrayList.add(Integer.valueOf(11));
        arrayList.add(Integer.valueOf(10));
        arrayList.add(Integer.valueOf(50));
        arrayList.add(Integer.valueOf(33));
        arrayList.add(Integer.valueOf(37));
        arrayList.add(Integer.valueOf(2));
        arrayList.add(Integer.valueOf(9));
        arrayList.add(Integer.valueOf(52));
        arrayList.add(Integer.valueOf(48));
        arrayList.add(Integer.valueOf(45));
        arrayList.add(Integer.valueOf(55));
        arrayList.add(Integer.valueOf(32));
        arrayList.add(Integer.valueOf(209));
        arrayList.add(Integer.valueOf(210));
        arrayList.add(Integer.valueOf(49));
        arrayList.add(Integer.valueOf(39));
        arrayList.add(Integer.valueOf(53));
        arrayList.add(Integer.valueOf(15));
        arrayList.add(Integer.valueOf(57));
        arrayList.add(Integer.valueOf(23));
        return arrayList;
    }

    public static int isFunctionSupported(int i, boolean z) {
        int iPow;
        if (z) {
            ArrayList listSupportedFunctionIds = getSupportedFunctionIds();
            int i2 = 0;
            while (true) {
                if (i2 >= listSupportedFunctionIds.size()) {
                    i = 0;
                    break;
                }
                if (i == ((Integer) listSupportedFunctionIds.get(i2)).intValue()) {
                    i = i2 + 1;
                    break;
                }
                i2++;
            }
        }
        if (i >= 1 && i <= 24) {
            iPow = SPUtil.getInstance().getCharacterisicFunctionList1();
        } else {
            if (i < 25 || i > 48) {
                LogUtils.d("");
                return 0;
            }
            iPow = SPUtil.getInstance().getCharacterisicFunctionList2();
        }
        int iPow2 = (int) Math.pow(2.0d, (i - 1) % 24);
        return (iPow & iPow2) == iPow2 ? 1 : 0;
    }
}

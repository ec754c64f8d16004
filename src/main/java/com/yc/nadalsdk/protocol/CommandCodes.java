package com.yc.nadalsdk.protocol;

import java.util.ArrayList;

/**
 * Returns a fresh list on each call, so callers may change it.
 */
public final class CommandCodes {
    public static CommandCodes instance;

    /**
     * The values are protocol command numbers and their order is kept as written.
     */
    public static ArrayList getCommandCodes() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(6);
        arrayList.add(44);
        arrayList.add(51);
        arrayList.add(13);
        arrayList.add(12);
        arrayList.add(18);
        arrayList.add(15);
        arrayList.add(37);
        arrayList.add(27);
        arrayList.add(29);
        arrayList.add(9);
        arrayList.add(17);
        arrayList.add(7);
        arrayList.add(30);
        arrayList.add(47);
        arrayList.add(48);
        arrayList.add(8);
        arrayList.add(1);
        arrayList.add(33);
        return arrayList;
    }
}

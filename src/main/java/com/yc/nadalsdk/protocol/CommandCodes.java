/*
 * Builds and returns a fresh raw ArrayList of nineteen integer command codes in one fixed order on
 * each call. The static instance field is never assigned inside this class.
 */
package com.yc.nadalsdk.protocol;

import java.util.ArrayList;

public final class CommandCodes {
    public static CommandCodes instance;

    public static ArrayList getCommandCodes() {
        ArrayList codes = new ArrayList();
        codes.add(6);
        codes.add(44);
        codes.add(51);
        codes.add(13);
        codes.add(12);
        codes.add(18);
        codes.add(15);
        codes.add(37);
        codes.add(27);
        codes.add(29);
        codes.add(9);
        codes.add(17);
        codes.add(7);
        codes.add(30);
        codes.add(47);
        codes.add(48);
        codes.add(8);
        codes.add(1);
        codes.add(33);
        return codes;
    }
}

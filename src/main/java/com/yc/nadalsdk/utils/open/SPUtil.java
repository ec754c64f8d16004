package com.yc.nadalsdk.utils.open;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.bean.WorkoutAbility;
import com.yc.nadalsdk.watchface.bean.WatchFaceParams;

import java.util.ArrayList;

/**
 * The SDK's settings, kept in SharedPreferences so they outlive the process: the usable MTU, the
 * device's function-list bit masks (read from 35F1, 34F1 and 34F3), the last connected address
 * and the device state stored alongside them. The preferences are opened through the context of
 * UteBleClient, so UteBleClient.initialize must have run first.
 */
public final class SPUtil {

    public static SPUtil instance;

    /**
     * Renaming this starts from empty preferences; values stored under the old name are no longer
     * read.
     */
    private static final String SP_NAME = "nadalsdk_settings";

    /**
     * The lists that clearFunctionList removes when a different device connects.
     */
    private static final String[] FUNCTION_LIST_KEYS = {
            "CharacterisicFunctionList1", "CharacterisicFunctionList2",
            "CharacterisicFunctionList3", "CharacterisicFunctionList4",
            "CharacterisicFunctionList5", "CharacterisicFunctionList6",
            "CharacterisicFunctionList7", "CharacterisicFunctionList8",
            "CharacterisicFunctionList9", "CharacterisicFunctionList10",
            "CharacterisicFunctionList11", "CharacterisicFunctionList12",
            "CharacterisicFunctionList13", "AIGlassesFunctionList1", "AIGlassesFunctionList7"
    };

    public static synchronized SPUtil getInstance() {
        if (instance == null) {
            instance = new SPUtil();
        }
        return instance;
    }

    /**
     * Looked up on each call; within one process, getSharedPreferences returns the same instance
     * for a given name.
     */
    private SharedPreferences preferences() {
        return UteBleClient.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private int getInt(String key) {
        // A missing key reads as 0, so 0 cannot be told apart from never set.
        return preferences().getInt(key, 0);
    }

    private void putInt(String key, int value) {
        // apply makes the value visible to the next read at once but writes to disk in the
        // background; it may be lost if the process dies right after.
        preferences().edit().putInt(key, value).apply();
    }

    /**
     * The payload size of one write (ATT MTU minus 3). 0 until set, which BleGattCallback reads as
     * unset.
     */
    public int getPhoneMtu() {
        return getInt("PhoneMtu");
    }

    public void setPhoneMtu(int mtu) {
        // Pass the payload size, not the ATT MTU: an ATT MTU of 247 is stored as 244.
        putInt("PhoneMtu", mtu);
    }

    public int getCharacterisicFunctionList1() {
        return getInt("CharacterisicFunctionList1");
    }

    public void setCharacterisicFunctionList1(int value) {
        putInt("CharacterisicFunctionList1", value);
    }

    public int getCharacterisicFunctionList2() {
        return getInt("CharacterisicFunctionList2");
    }

    public void setCharacterisicFunctionList2(int value) {
        putInt("CharacterisicFunctionList2", value);
    }

    public int getCharacterisicFunctionList3() {
        return getInt("CharacterisicFunctionList3");
    }

    public void setCharacterisicFunctionList3(int value) {
        putInt("CharacterisicFunctionList3", value);
    }

    public int getCharacterisicFunctionList4() {
        return getInt("CharacterisicFunctionList4");
    }

    public void setCharacterisicFunctionList4(int value) {
        putInt("CharacterisicFunctionList4", value);
    }

    public int getCharacterisicFunctionList5() {
        return getInt("CharacterisicFunctionList5");
    }

    public void setCharacterisicFunctionList5(int value) {
        putInt("CharacterisicFunctionList5", value);
    }

    public int getCharacterisicFunctionList6() {
        return getInt("CharacterisicFunctionList6");
    }

    public void setCharacterisicFunctionList6(int value) {
        putInt("CharacterisicFunctionList6", value);
    }

    public int getCharacterisicFunctionList7() {
        return getInt("CharacterisicFunctionList7");
    }

    public void setCharacterisicFunctionList7(int value) {
        putInt("CharacterisicFunctionList7", value);
    }

    public int getCharacterisicFunctionList8() {
        return getInt("CharacterisicFunctionList8");
    }

    public void setCharacterisicFunctionList8(int value) {
        putInt("CharacterisicFunctionList8", value);
    }

    public int getCharacterisicFunctionList9() {
        return getInt("CharacterisicFunctionList9");
    }

    public void setCharacterisicFunctionList9(int value) {
        putInt("CharacterisicFunctionList9", value);
    }

    public int getCharacterisicFunctionList10() {
        return getInt("CharacterisicFunctionList10");
    }

    public void setCharacterisicFunctionList10(int value) {
        putInt("CharacterisicFunctionList10", value);
    }

    public int getCharacterisicFunctionList11() {
        return getInt("CharacterisicFunctionList11");
    }

    public void setCharacterisicFunctionList11(int value) {
        putInt("CharacterisicFunctionList11", value);
    }

    public int getCharacterisicFunctionList12() {
        return getInt("CharacterisicFunctionList12");
    }

    public void setCharacterisicFunctionList12(int value) {
        putInt("CharacterisicFunctionList12", value);
    }

    public int getCharacterisicFunctionList13() {
        return getInt("CharacterisicFunctionList13");
    }

    public void setCharacterisicFunctionList13(int value) {
        putInt("CharacterisicFunctionList13", value);
    }

    public int getAIGlassesFunctionList1() {
        return getInt("AIGlassesFunctionList1");
    }

    public void setAIGlassesFunctionList1(int value) {
        putInt("AIGlassesFunctionList1", value);
    }

    public int getAIGlassesFunctionList7() {
        return getInt("AIGlassesFunctionList7");
    }

    public void setAIGlassesFunctionList7(int value) {
        putInt("AIGlassesFunctionList7", value);
    }

    /**
     * Removes the function lists, so they read 0 until the new device's values are read.
     */
    public void clearFunctionList() {
        // One editor collects every removal, so all the keys go in a single apply; keys that are
        // not stored are ignored.
        SharedPreferences.Editor editor = preferences().edit();
        // Only keys listed in FUNCTION_LIST_KEYS are cleared; a new function-list key must also be
        // added there to be reset on a device change.
        for (String key : FUNCTION_LIST_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * "" until an address is stored, so callers can compare it without a null check.
     */
    public String getLastConnectDeviceAddress() {
        return preferences().getString("LastConnectDeviceAddress", "");
    }

    public void setLastConnectDeviceAddress(String address) {
        // A null address removes the key, so the getter returns "" again.
        preferences().edit().putString("LastConnectDeviceAddress", address).apply();
    }

    public void setNeedToRegenerateRandom63E(boolean need) {
        preferences().edit().putBoolean("NeedToRegenerateRandom63E", need).apply();
    }

    public void setSupAlarmCount(int count) {
        putInt("SupAlarmCount", count);
    }

    /**
     * Stored as JSON; null is stored as JSON null.
     */
    public void setAlarmFunctionList(ArrayList functionList) {
        // The raw list is serialized by the runtime types of its elements, so renaming their
        // fields changes the stored JSON.
        preferences().edit().putString("AlarmFunctionList", new Gson().toJson(functionList)).apply();
    }

    /**
     * Bit mask of the message types 1 to 24 the device displays.
     */
    public int getPushMessageDisplay1() {
        // 0 until set, a mask with no message type displayed.
        return getInt("PushMessageDisplay1");
    }

    public void setPushMessageDisplay1(int display) {
        putInt("PushMessageDisplay1", display);
    }

    /**
     * Bit mask of the message types 25 to 48 the device displays.
     */
    public int getPushMessageDisplay2() {
        return getInt("PushMessageDisplay2");
    }

    public void setDeviceFirmwareVersion(String version) {
        preferences().edit().putString("DeviceFirmwareVersion", version).apply();
    }

    /**
     * The stored watch-face parameters, or null when none are stored.
     */
    public WatchFaceParams getWatchFaceParams() {
        String json = preferences().getString("WatchFaceParams", null);
        // Stored text that does not match WatchFaceParams makes Gson throw JsonSyntaxException.
        return json == null ? null : new Gson().fromJson(json, WatchFaceParams.class);
    }

    /**
     * The stored workout ability, or an empty one (null ability list) when none is stored.
     */
    public WorkoutAbility getWorkoutAbility() {
        String json = preferences().getString("WorkoutAbility", null);
        // After setWorkoutAbility(null) the stored text is "null"; fromJson then gives null here,
        // not an empty WorkoutAbility.
        return json == null ? new WorkoutAbility() : new Gson().fromJson(json, WorkoutAbility.class);
    }

    public void setWorkoutAbility(WorkoutAbility workoutAbility) {
        // Stores the whole object each time; null is stored as the text "null".
        preferences().edit().putString("WorkoutAbility", new Gson().toJson(workoutAbility)).apply();
    }
}

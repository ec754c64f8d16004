package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.ElectronicCardInfo;

import java.util.ArrayList;

/**
 * 电子卡片 (service 0x01F8): the card list reassembled from the device's reply and the waiters
 * released by PacketDispatcher.
 */
public final class ElectronicCardSettings {
    public static volatile ElectronicCardSettings instance;

    public byte[] rawCardData = new byte[0];
    public ArrayList<ElectronicCardInfo> cardList;
    public int state = 408;
    public final ArrayList queryCallbacks = new ArrayList();
    public final ArrayList syncCallbacks = new ArrayList();

    public static ElectronicCardSettings getInstance() {
        if (instance == null) {
            synchronized (ElectronicCardSettings.class) {
                if (instance == null) {
                    instance = new ElectronicCardSettings();
                }
            }
        }
        return instance;
    }
}

/*
 * Pairs a parsed FileSyncJson header with its binary data. Both fields are public, so code can
 * also read or replace them directly.
 */
package com.yc.nadalsdk.bean.wifi.result;

/**
 * The class FileSyncResultMap
 */
public class FileSyncResultMap {

    public FileSyncJson fileSyncJson ;
    public byte[] binData;



    /**
     * Stores both references as given, with no copy and no null or length check.
     */
    public FileSyncResultMap(FileSyncJson fileSyncJson , byte[] binData)
    {
        this.fileSyncJson = fileSyncJson ;
        this.binData  = binData ;
    }


    public byte[] getBinData() {
        return binData;
    }

    public FileSyncJson getFileSyncJson() {
        return fileSyncJson;
    }

    public void setBinData(byte[] binData) {
        this.binData = binData;
    }

    public void setFileSyncJson(FileSyncJson fileSyncJson) {
        this.fileSyncJson = fileSyncJson;
    }
}//end class

/*
 * Models a response made of a flag, a message, a list of DatasBean entries and two default
 * strings. Gson fills it from JSON, and toString renders the whole tree back to JSON.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.Gson;

import java.util.List;

public class AgpsFileResult {

    /**
     * A missing flag key leaves this at 0, and no flag value is given a meaning here.
     */
    public int flag;

    public String msg;
    /**
     * datas is declared with its element type, so Gson parses each entry as a DatasBean.
     */
    public List<DatasBean> datas;
    /**
     * defaultConstellation and defaultType are free strings. Nothing here checks that they match
     * the constellation or type of any DatasBean entry.
     */
    public String defaultConstellation;
    public String defaultType;

    /**
     * Returns the list itself rather than a copy. It is null when the JSON had no datas key.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getDefaultConstellation() {
        return defaultConstellation;
    }

    public String getDefaultType() {
        return defaultType;
    }

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setDefaultConstellation(String defaultConstellation) {
        this.defaultConstellation = defaultConstellation;
    }

    public void setDefaultType(String defaultType) {
        this.defaultType = defaultType;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Gson reads the public fields directly; a null datas list is omitted from the output.
        return new Gson().toJson(this);
    }

    /**
     * Declared as a static nested class so Gson can create it without an enclosing AgpsFileResult
     * instance. Each entry holds an id, type, file name, URL, constellation and timestamp.
     */
    public static class DatasBean {
        public String id;
        public String type;
        public String filename;
        /**
         * The url is stored exactly as received, and nothing here validates it.
         */
        public String url;
        public String constellation;
        /**
         * Kept as a String, so its format is whatever the JSON carried, and it is never parsed
         * here.
         */
        public String timestamp;

        public String getConstellation() {
            return constellation;
        }

        public String getFilename() {
            return filename;
        }

        public String getId() {
            return id;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

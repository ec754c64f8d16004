/*
 * Request body with the same id and index keys that RecordDetail exposes, plus a newAlgorithm
 * flag, ready for Gson to write as JSON.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class RecordDetailRequest {

        @SerializedName("id")
        private int id;
        @SerializedName("index")
        private int index;
        /**
         * This is a primitive boolean, so Gson always writes the key, as false when it was never
         * set.
         */
        @SerializedName("newAlgorithm")
        private boolean newAlgorithm;

        public int getId() {
            return id;
        }

        public int getIndex() {
            return index;
        }

        public boolean getNewAlgorithm() {
            return newAlgorithm;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setNewAlgorithm(boolean newAlgorithm) {
            this.newAlgorithm = newAlgorithm;
        }
}

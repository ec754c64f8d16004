/*
 * Holds a batch of health record values: a count plus a list of RecordItem entries, each with a
 * blood oxygen value, several indices and a number, all filled by Gson from the annotated keys.
 * count and the list length are independent fields, and nothing here keeps them equal. In the
 * sample, count is 32 while the list shows one item whose number is 32.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 定义:健康记录值
 */

public class Record {
    /**
     * count : 32
     * recordItemList : [{"bloodOxygen":89,"index":1,"number":32,"paceIndex":1,"id":1,"sectionIndex":2}]
     */

    @SerializedName("count")
    private int count;
    @SerializedName("recordItemList")
    private List<RecordItem> recordItemList;

    public int getCount() {
        return count;
    }

    public List<RecordItem> getRecordItemList() {
        return recordItemList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRecordItemList(List<RecordItem> recordItemList) {
        this.recordItemList = recordItemList;
    }

    /**
     * One record. The JSON key id maps to the field recordId, and the accessors are named getId
     * and setId, so renaming the field leaves the key unchanged as long as the annotation stays.
     */
    public static class RecordItem {
        /**
         * bloodOxygen : 89
         * index : 1
         * number : 32
         * paceIndex : 1
         * id : 1
         * sectionIndex : 2
         */

        @SerializedName("bloodOxygen")
        private int bloodOxygen;//血氧值
        @SerializedName("index")
        private int index;//记录索引值
        @SerializedName("number")
        private int number;//记录个数
        @SerializedName("paceIndex")
        private int paceIndex;//配速索引
        @SerializedName("id")
        private int recordId;//记录值id
        @SerializedName("sectionIndex")
        private int sectionIndex;//区间

        public RecordItem() {
        }

        /**
         * The arguments run recordId, index, paceIndex, sectionIndex, bloodOxygen, number, an
         * order that differs from the field declarations. Because every parameter is an int,
         * swapped arguments still compile.
         */
        public RecordItem(int recordId, int index, int paceIndex, int sectionIndex, int bloodOxygen, int number) {
            this.recordId = recordId;
            this.index = index;
            this.paceIndex = paceIndex;
            this.sectionIndex = sectionIndex;
            this.bloodOxygen = bloodOxygen;
            this.number = number;
        }

        public int getBloodOxygen() {
            return bloodOxygen;
        }

        public int getId() {
            return recordId;
        }

        public int getIndex() {
            return index;
        }

        public int getNumber() {
            return number;
        }

        public int getPaceIndex() {
            return paceIndex;
        }

        public int getSectionIndex() {
            return sectionIndex;
        }

        public void setBloodOxygen(int bloodOxygen) {
            this.bloodOxygen = bloodOxygen;
        }

        public void setId(int recordId) {
            this.recordId = recordId;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPaceIndex(int paceIndex) {
            this.paceIndex = paceIndex;
        }

        public void setSectionIndex(int sectionIndex) {
            this.sectionIndex = sectionIndex;
        }

    }
}

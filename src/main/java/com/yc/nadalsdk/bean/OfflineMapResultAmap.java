/*
 * Holds the parsed reply to an offline-map tile package request as Gson beans. datas carries the
 * status strings, the zoom levels, a list of tile URI strings and a list of tile coordinate
 * ranges, one entry per zoom level in the sample. The class extends BaseResultBean, so any fields
 * declared there are read from the same JSON object. Gson fills fields by key, so a missing key
 * leaves an object or list null and a number 0.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 定义:获取离线地图切片包结果
 */

public class OfflineMapResultAmap extends BaseResultBean {

    /**
     * datas:
     * {
     *      "status": "1",
     *      "info": "192:15773",
     *      "zoom": "11$13",
     *      "uris": ["","",...],
     *      "infocode": "0",
     *      "tileCoordList": [{
     *      "minX": 1678,
     *      "minY": 874,
     *      "zoom": 11,
     *      "maxX": 1740,
     *      "maxY": 967,
     *      "size": 968
     *      }, {
     *      "minX": 6710,
     *      "minY": 3496,
     *      "zoom": 13,
     *      "maxX": 6959,
     *      "maxY": 3871,
     *      "size": 61382
     *      }],
     * }
     */

    @SerializedName("datas")
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * status : 1
         * info : 192:15773
         * zoom : 11$13
         * infocode : 0
         * uris : ["/11/1678/967/SLBVK5Y5MLRJTGMNGVV3W7VSFOPJGJ9J.bf","/11/1679/967/TG7PRKXDX54CCGYEE6DVGN8WN3EQ9PF4.bf"]
         * tileCoordList : [{"minX":1678,"minY":874,"zoom":11,"maxX":1740,"maxY":967,"size":968},{"minX":6710,"minY":3496,"zoom":13,"maxX":6959,"maxY":3871,"size":61382}]
         */

        @SerializedName("status")
        private String status;
        @SerializedName("info")
        private String info;
        /**
         * One String holding the levels joined by $, as in 11$13. Each TileCoordListBean, by
         * contrast, keeps a single int zoom, 11 and 13 in the sample.
         */
        @SerializedName("zoom")
        private String zoom;
        /**
         * Like status, a String ("0" in the sample, with status "1"), so both are compared with
         * equals rather than as ints.
         */
        @SerializedName("infocode")
        private String infocode;
        /**
         * Path strings. In the sample the first path starts with /11/1678/967/, and those numbers
         * lie inside the zoom-11 entry's X range 1678 to 1740 and Y range 874 to 967.
         */
        @SerializedName("uris")
        private List<String> uris;
        /**
         * Nothing in this class ties the length of this list to the levels named in zoom or to the
         * number of uris.
         */
        @SerializedName("tileCoordList")
        private List<TileCoordListBean> tileCoordList;

        public String getInfo() {
            return info;
        }

        public String getInfocode() {
            return infocode;
        }

        public String getStatus() {
            return status;
        }

        public List<TileCoordListBean> getTileCoordList() {
            return tileCoordList;
        }

        public List<String> getUris() {
            return uris;
        }

        public String getZoom() {
            return zoom;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setInfocode(String infocode) {
            this.infocode = infocode;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTileCoordList(List<TileCoordListBean> tileCoordList) {
            this.tileCoordList = tileCoordList;
        }

        public void setUris(List<String> uris) {
            this.uris = uris;
        }

        public void setZoom(String zoom) {
            this.zoom = zoom;
        }

        /**
         * Bounding box of tiles at one zoom level, plus a size. The code does not check that minX
         * is at most maxX or that minY is at most maxY.
         */
        public static class TileCoordListBean {
            /**
             * minX : 1678
             * minY : 874
             * zoom : 11
             * maxX : 1740
             * maxY : 967
             * size : 968
             */
            @SerializedName("maxX")
            private int maxX;
            @SerializedName("maxY")
            private int maxY;
            @SerializedName("minX")
            private int minX;
            @SerializedName("minY")
            private int minY;
            /**
             * A long that is not derived from the bounds in this code. For the zoom-11 sample, the
             * box spans (1740-1678+1) × (967-874+1) = 63 × 94 = 5922 cells, yet size is 968.
             */
            @SerializedName("size")
            private long size;
            @SerializedName("zoom")
            private int zoom;

            public int getMaxX() {
                return maxX;
            }

            public int getMaxY() {
                return maxY;
            }

            public int getMinX() {
                return minX;
            }

            public int getMinY() {
                return minY;
            }

            public long getSize() {
                return size;
            }

            public int getZoom() {
                return zoom;
            }

            public void setMaxX(int maxX) {
                this.maxX = maxX;
            }

            public void setMaxY(int maxY) {
                this.maxY = maxY;
            }

            public void setMinX(int minX) {
                this.minX = minX;
            }

            public void setMinY(int minY) {
                this.minY = minY;
            }

            public void setSize(long size) {
                this.size = size;
            }

            public void setZoom(int zoom) {
                this.zoom = zoom;
            }


        }
    }
}

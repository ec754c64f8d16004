/*
 * Holds the parsed reply to an offline-map authorization request as a tree of nested Gson beans:
 * the top-level datas object, its ResultBean under result, and that bean's DataBean under data.
 * Gson fills each field by its @SerializedName key. A key missing from the JSON leaves its field
 * null, or 0 for the long expired, instead of failing. The class extends BaseResultBean, so any
 * fields declared there are read from the same JSON object as datas. Reaching the inner expired
 * and license means walking getDatas().getResult().getData(), and each step can return null when
 * its key is absent.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 定义:高德SDK获取离线地图鉴权信息
 */

public class OfflineMapAuthInfoAmap extends BaseResultBean {

    /**
     * datas : {"deviceId":"...","expired":...,"license":"...","result":{"data":{"expired":"...","license":"..."},"info":"...","infocode":"...","status":"..."}}
     */

    @SerializedName("datas")
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Top-level payload. deviceId, expired and license sit here directly, while result repeats an
     * expired and license pair inside its own nested data object.
     */
    public static class DatasBean {
        /**
         * deviceId : 设备ID
         * expired : 过期时间
         * license : 授权信息
         * result : {"data":{"expired":"...","license":"..."},"info":"...","infocode":"...","status":"..."}
         */

        @SerializedName("deviceId")
        private String deviceId;
        /**
         * Numeric here, unlike the String expired inside ResultBean.DataBean. The two are separate
         * fields, and nothing in these classes keeps them in step or converts one into the other.
         */
        @SerializedName("expired")
        private long expired;
        @SerializedName("license")
        private String license;
        @SerializedName("result")
        private ResultBean result;

        public String getDeviceId() {
            return deviceId;
        }

        public long getExpired() {
            return expired;
        }

        public String getLicense() {
            return license;
        }

        public ResultBean getResult() {
            return result;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setExpired(long expired) {
            this.expired = expired;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        /**
         * Status block of the reply. Every field here is a String, including status and infocode,
         * so values are compared with equals, for example "1".equals(getStatus()), not as numbers.
         */
        public static class ResultBean {
            /**
             * data : {"expired":"...","license":"..."}
             * info : api.auth.public.success
             * infocode : 0
             * status : 1
             */

            @SerializedName("data")
            private DataBean data;
            @SerializedName("info")
            private String info;
            @SerializedName("infocode")
            private String infocode;
            @SerializedName("status")
            private String status;

            public DataBean getData() {
                return data;
            }

            public String getInfo() {
                return info;
            }

            public String getInfocode() {
                return infocode;
            }

            public String getStatus() {
                return status;
            }

            public void setData(DataBean data) {
                this.data = data;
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

            /**
             * Innermost level, reached by getDatas().getResult().getData(). Its expired is a
             * String, so it has to be converted before it can be compared with the long expired on
             * DatasBean.
             */
            public static class DataBean {
                /**
                 * expired : 过期时间
                 * license : 授权信息
                 */

                @SerializedName("expired")
                private String expired;
                @SerializedName("license")
                private String license;

                public String getExpired() {
                    return expired;
                }

                public String getLicense() {
                    return license;
                }

                public void setExpired(String expired) {
                    this.expired = expired;
                }

                public void setLicense(String license) {
                    this.license = license;
                }
            }
        }
    }
}

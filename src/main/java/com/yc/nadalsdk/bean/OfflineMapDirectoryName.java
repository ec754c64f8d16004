/*
 * Lists offline-map directories with their sizes, as a Gson-filled list of DirectoryNameSize
 * entries under directoryNameSizes. The list is null, not empty, when the key is absent, so code
 * iterating getDirectoryNameSizes has to handle that case.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 定义:获取离线地图目录及目录大小列表
 */

public class OfflineMapDirectoryName {

    /**
     * directoryNameSizes : [{"directoryName":"17--106384$55387","size":392256},{"directoryName":"16--53192$27697","size":35256},{"directoryName":"17--106381$55394","size":228296}]
     */

    @SerializedName("directoryNameSizes")
    private List<DirectoryNameSize> directoryNameSizes;

    public List<DirectoryNameSize> getDirectoryNameSizes() {
        return directoryNameSizes;
    }

    public void setDirectoryNameSizes(List<DirectoryNameSize> directoryNameSizes) {
        this.directoryNameSizes = directoryNameSizes;
    }

    public static class DirectoryNameSize {
        /**
         * directoryName : 17--106384$55387
         * size : 392256
         */

        @SerializedName("directoryName")
        private String directoryName;
        /**
         * A long, while OfflineMapDirectoryConfig holds its fileSize as an int. The sample sizes
         * 392256, 35256 and 228296 fit either type.
         */
        @SerializedName("size")
        private long size;

        public String getDirectoryName() {
            return directoryName;
        }

        public long getSize() {
            return size;
        }

        public void setDirectoryName(String directoryName) {
            this.directoryName = directoryName;
        }

        public void setSize(long size) {
            this.size = size;
        }
    }
}

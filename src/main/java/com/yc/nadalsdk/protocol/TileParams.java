/*
 * Gson-mapped tile request holding URIs, a size and a zoom level, filled only through setters.
 */
package com.yc.nadalsdk.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class TileParams {

    @SerializedName("uris")
    private List<String> uris;

    @SerializedName("size")
    private long size;

    @SerializedName("zoom")
    private int zoom;

    public final void setSize(long size) {
        this.size = size;
    }

    /**
     * The raw ArrayList is stored as List<String>, so its elements are expected to be strings for
     * Gson.
     */
    public final void setUris(ArrayList uris) {
        this.uris = uris;
    }

    public final void setZoom(int zoom) {
        this.zoom = zoom;
    }
}

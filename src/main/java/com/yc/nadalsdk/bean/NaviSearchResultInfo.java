/*
 * Describes one place found by a navigation search, mapped by Gson: an id, title, address,
 * distance, a POI type text, opening hours, coordinates, a rating with its count, and an opaque
 * extendedData string. Every accessor reads or writes one field, with no validation or conversion.
 */
package com.yc.nadalsdk.bean;

import com.google.gson.annotations.SerializedName;

public class NaviSearchResultInfo {
    @SerializedName("id")
    private  int id;

    @SerializedName("title")
    private String title;

    @SerializedName("address")
    private String address;

    @SerializedName("distance")
    private int distance;

    /**
     * The key POITypeText starts with capitals, and the field name matches it; only the annotation
     * value has to match the payload.
     */
    @SerializedName("POITypeText")
    private String POITypeText;

    /**
     * Opening hours are split across four ints, so 09:30 to 21:00 is businessStartHours 9,
     * businessStartMinute 30, businessEndHours 21 and businessEndMinute 0. No range checks apply,
     * and a place with no hours in the JSON reads as 0:00 to 0:00.
     */
    @SerializedName("businessStartHours")
    private int businessStartHours;

    @SerializedName("businessStartMinute")
    private int businessStartMinute;

    @SerializedName("businessEndHours")
    private int businessEndHours;

    @SerializedName("businessEndMinute")
    private int businessEndMinute;

    /**
     * Coordinates are doubles and keep the decimal part from JSON, unlike the int distance.
     */
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    /**
     * rating and ratingNumber are separate ints, and no average or combined score is computed
     * here.
     */
    @SerializedName("rating")
    private int rating;

    @SerializedName("ratingNumber")
    private int ratingNumber;

    /**
     * Kept as a raw string; this class does not parse it.
     */
    @SerializedName("extendedData")
    private String extendedData;

    public String getAddress() {
        return address;
    }
    public int getBusinessEndHours() {
        return businessEndHours;
    }

    public int getBusinessEndMinute() {
        return businessEndMinute;
    }

    public int getBusinessStartHours() {
        return businessStartHours;
    }

    public int getBusinessStartMinute() {
        return businessStartMinute;
    }

    public int getDistance() {
        return distance;
    }

    public String getExtendedData() {
        return extendedData;
    }

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPOITypeText() {
        return POITypeText;
    }

    public int getRating() {
        return rating;
    }

    public int getRatingNumber() {
        return ratingNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessEndHours(int businessEndHours) {
        this.businessEndHours = businessEndHours;
    }

    public void setBusinessEndMinute(int businessEndMinute) {
        this.businessEndMinute = businessEndMinute;
    }

    public void setBusinessStartHours(int businessStartHours) {
        this.businessStartHours = businessStartHours;
    }

    public void setBusinessStartMinute(int businessStartMinute) {
        this.businessStartMinute = businessStartMinute;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setExtendedData(String extendedData) {
        this.extendedData = extendedData;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPOITypeText(String POITypeText) {
        this.POITypeText = POITypeText;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRatingNumber(int ratingNumber) {
        this.ratingNumber = ratingNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Packages a weather forecast for Gson: a list of daily entries, a list of hourly entries and one
 * int update timestamp. The two nested static classes define the entries; their JSON keys carry an
 * m prefix (mTimestamp, mPhenomenon and so on) that the Java field names drop, except hum and uv.
 * Most setters on the nested classes return this, so an entry can be built in one chain such as
 * new HourWeather().setTimestamp(t).setTemperature(20).setPhenomenon(p).
 */
package com.yc.nadalsdk.bean;

import androidx.annotation.IntDef;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class FutureWeatherConfig {

    /**
     * Both lists are public as well as having accessors, so code may assign them directly; each is
     * null until set or read from JSON, and the getters return the stored list itself.
     */
    @SerializedName("dayWeatherList")
    public List<DayWeather> dayWeatherList;

    /**
     * Stored as given, with no conversion applied here.
     */
    @SerializedName("weatherUpdateTimeStamp")
    private int weatherUpdateTimeStamp;

    @SerializedName("hourWeatherList")
    public List<HourWeather> hourWeatherList;

    public List<DayWeather> getDayWeatherList() {
        return dayWeatherList;
    }

    public List<HourWeather> getHourWeatherList() {
        return hourWeatherList;
    }

    public int getWeatherUpdateTimeStamp() {
        return weatherUpdateTimeStamp;
    }

    public void setDayWeatherList(List<DayWeather> dayWeatherList) {
        this.dayWeatherList = dayWeatherList;
    }

    public void setHourWeatherList(List<HourWeather> hourWeatherList) {
        this.hourWeatherList = hourWeatherList;
    }

    public void setWeatherUpdateTimeStamp(int weatherUpdateTimeStamp) {
        this.weatherUpdateTimeStamp = weatherUpdateTimeStamp;
    }

    /**
     * One hourly point with three int fields; a temperature such as 21.7 has to be converted to an
     * int by the caller before setTemperature.
     */
    public static class HourWeather {

        /**
         * The Java field is timestamp but the JSON key is mTimestamp; renaming the field leaves
         * the JSON unchanged, while editing the annotation changes the wire format.
         */
        @SerializedName("mTimestamp")
        private int timestamp;

        @SerializedName("mPhenomenon")
        private int phenomenon;

        @SerializedName("mTemperature")
        private int temperature;

        public int getPhenomenon() {
            return phenomenon;
        }

        public int getTemperature() {
            return temperature;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public HourWeather setPhenomenon(int phenomenon) {
            this.phenomenon = phenomenon;
            return this;
        }

        public HourWeather setTemperature(int temperature) {
            this.temperature = temperature;
            return this;
        }

        public HourWeather setTimestamp(int timestamp) {
            this.timestamp = timestamp;
            return this;
        }


    }


    /**
     * One daily forecast: timestamp, phenomenon, high and low temperatures, sunrise, sunset,
     * moonrise and moonset times, a moon phase, and hum and uv, all ints.
     */
    public static class DayWeather {


        /**
         * Eight moon phase constants numbered 1 to 8 in sequence, the same values MoonPhaseDef
         * lists.
         */
        public static final int NEW = 1;

        public static final int WAXING_CRESCENT = 2;

        public static final int FIRST = 3;

        public static final int WAXING_GIBBOUS = 4;

        public static final int FULL = 5;

        public static final int WARNING_GIBBOUS = 6;

        public static final int LAST = 7;

        public static final int WARNING_CRESCENT = 8;

        /**
         * Source retention means the compiler discards this annotation and only Android lint sees
         * it; moonPhase and setMoonPhase are not marked with it, so any int, including 0 or 9, is
         * stored unchanged.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef(value = {NEW, WAXING_CRESCENT, FIRST, WAXING_GIBBOUS, FULL, WARNING_GIBBOUS, LAST, WARNING_CRESCENT,})
        public @interface MoonPhaseDef {
        }

        @SerializedName("mTimestamp")
        private int timestamp;

        @SerializedName("mPhenomenon")
        private int phenomenon;

        @SerializedName("mHighestTemperature")
        private int highestTemperature;

        @SerializedName("mLowestTemperature")
        private int lowestTemperature;

        @SerializedName("mSunriseTime")
        private int sunriseTime;

        @SerializedName("mSunsetTime")
        private int sunsetTime;

        @SerializedName("mMoonRiseTime")
        private int moonRiseTime;

        @SerializedName("mMoonSetTime")
        private int moonSetTime;

        @SerializedName("mMoonPhase")
        private int moonPhase;

        /**
         * hum and uv keep JSON keys without the m prefix the other fields use.
         */
        @SerializedName("hum")
        private int hum;

        @SerializedName("uv")
        private int uv;

        public int getHighestTemperature() {
            return highestTemperature;
        }

        public int getHum() {
            return hum;
        }

        public int getLowestTemperature() {
            return lowestTemperature;
        }

        public int getMoonPhase() {
            return moonPhase;
        }

        public int getMoonRiseTime() {
            return moonRiseTime;
        }

        public int getMoonSetTime() {
            return moonSetTime;
        }

        public int getPhenomenon() {
            return phenomenon;
        }

        public int getSunriseTime() {
            return sunriseTime;
        }

        public int getSunsetTime() {
            return sunsetTime;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public int getUv() {
            return uv;
        }

        public DayWeather setHighestTemperature(int highestTemperature) {
            this.highestTemperature = highestTemperature;
            return this;
        }

        /**
         * setHum returns void, unlike most setters here, so it cannot sit inside a chain and must
         * be called as its own statement.
         */
        public void setHum(int hum) {
            this.hum = hum;
        }

        public DayWeather setLowestTemperature(int lowestTemperature) {
            this.lowestTemperature = lowestTemperature;
            return this;
        }


        public DayWeather setMoonPhase(int moonPhase) {
            this.moonPhase = moonPhase;
            return this;
        }

        public DayWeather setMoonRiseTime(int moonRiseTime) {
            this.moonRiseTime = moonRiseTime;
            return this;
        }

        public DayWeather setMoonSetTime(int moonSetTime) {
            this.moonSetTime = moonSetTime;
            return this;
        }

        public DayWeather setPhenomenon(int phenomenon) {
            this.phenomenon = phenomenon;
            return this;
        }

        public DayWeather setSunriseTime(int sunriseTime) {
            this.sunriseTime = sunriseTime;
            return this;
        }

        public DayWeather setSunsetTime(int sunsetTime) {
            this.sunsetTime = sunsetTime;
            return this;
        }

        public DayWeather setTimestamp(int timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Like setHum, setUv returns void and so must be a separate statement.
         */
        public void setUv(int uv) {
            this.uv = uv;
        }
    }
}

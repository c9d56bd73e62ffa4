package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber.model;

/**
 * Holds one finder result: the mobile number, operator and state names, an icon value, and
 * latitude and longitude as Strings. The accessors do not match the field names. setLangs writes
 * the longs field, which getLongs reads and which toString prints as "langs". The getters and
 * setters for operatorName are spelled "Opertor". The no-argument constructor leaves the numbers
 * at 0 and the Strings null until the setters run. The six-argument constructor sets every field
 * at once, in the order mobileNumber, operatorName, stateName, iconVal, lat, longs.
 */
public class MM_Number_Finder_Model {

    /**
     * mobileNumber is an int, so only numbers within int range fit, and a leading zero is not
     * kept.
     */
    int mobileNumber, iconVal;
    String operatorName, stateName, lat, longs;

    public MM_Number_Finder_Model() {

    }

    public int getIcon_val() {
        return iconVal;
    }

    public String getLat() {
        return lat;
    }

    public String getLongs() {
        return longs;
    }

    public int getMobile_number() {
        return mobileNumber;
    }

    public String getOpertor_name() {
        return operatorName;
    }

    public String getState_name() {
        return stateName;
    }

    public void setIcon_val(int iconVal) {
        this.iconVal = iconVal;
    }

    public void setLangs(String longs) {
        this.longs = longs;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setMobile_number(int mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOpertor_name(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setState_name(String stateName) {
        this.stateName = stateName;
    }

    @Override
    public String toString() {
        return "Number_Finder_Model{" +
                "mobile_number=" + mobileNumber +
                ", opertor_name='" + operatorName + '\'' +
                ", state_name='" + stateName + '\'' +
                ", icon_val=" + iconVal +
                ", lat='" + lat + '\'' +
                ", langs='" + longs + '\'' +
                '}';
    }

    public MM_Number_Finder_Model(int mobileNumber, String operatorName, String stateName, int iconVal,  String lat, String longs) {
        this.mobileNumber = mobileNumber;
        this.operatorName = operatorName;
        this.stateName = stateName;
        this.iconVal = iconVal;
        this.lat = lat;
        this.longs = longs;
    }
}

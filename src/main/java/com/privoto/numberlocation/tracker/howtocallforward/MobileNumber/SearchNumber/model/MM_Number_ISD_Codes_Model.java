/*
 * Holds a country name, its numeric ISD code and an image string. The two-argument constructor
 * leaves img null, and only img has a setter, so country and isdCode are fixed once the object is
 * built.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber.model;

public class MM_Number_ISD_Codes_Model {


    String country;
    int isdCode;
    String img;

    public MM_Number_ISD_Codes_Model(String country, int isdCode, String img) {
        this.country = country;
        this.isdCode = isdCode;
        this.img = img;
    }

    public String getCountry() {
        return country;
    }

    public String getImg() {
        return img;
    }

    public int getIsdCode() {
        return isdCode;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public MM_Number_ISD_Codes_Model(String country, int isdCode) {
        this.country = country;
        this.isdCode = isdCode;
    }
}

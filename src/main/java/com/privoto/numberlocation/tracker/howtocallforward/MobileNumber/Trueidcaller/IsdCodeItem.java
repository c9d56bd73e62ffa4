package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller;

/**
 * A row of the ISD list: the country and its code as shown, e.g. "+91".
 */
public class IsdCodeItem {

    private final String country;
    private final String isdCode;

    public IsdCodeItem(String country, String isdCode) {
        this.country = country;
        this.isdCode = isdCode;
    }

    public String getIsdCode() {
        return isdCode;
    }

    public String getCountry() {
        return country;
    }
}

package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller;

public class IsdCodeItem {
    public String getIsdCode() { return null; }
    public String getCountry() { return null; }
}

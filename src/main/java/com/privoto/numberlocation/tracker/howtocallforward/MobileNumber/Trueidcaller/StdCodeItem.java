package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller;

public class StdCodeItem {
    public void setStdCode(String s) { }
    public void setCity(String s) { }
}

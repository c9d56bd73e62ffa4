package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller;

/**
 * A row of the STD list: the code with its leading zero, e.g. "011", and the city.
 */
public class StdCodeItem {

    private String stdCode;
    private String city;

    public String getStdCode() {
        return stdCode;
    }

    public void setStdCode(String stdCode) {
        this.stdCode = stdCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}

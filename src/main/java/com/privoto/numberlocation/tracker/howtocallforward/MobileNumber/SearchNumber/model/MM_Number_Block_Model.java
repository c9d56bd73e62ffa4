/*
 * Holds one number as a String, read and replaced through a plain getter and setter.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber.model;

public class MM_Number_Block_Model {

    String number;

    public MM_Number_Block_Model(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}

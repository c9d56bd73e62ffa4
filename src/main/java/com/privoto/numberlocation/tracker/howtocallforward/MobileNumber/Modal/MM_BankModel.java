package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Modal;

public class MM_BankModel {
    public String getBank_name() { return null; }
}

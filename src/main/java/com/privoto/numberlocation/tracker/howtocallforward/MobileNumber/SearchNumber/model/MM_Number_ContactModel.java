package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber.model;

public class MM_Number_ContactModel {
}

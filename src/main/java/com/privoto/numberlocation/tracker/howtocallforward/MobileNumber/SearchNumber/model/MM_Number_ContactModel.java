package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber.model;

/**
 * A stored contact, read back by PhoneNumberStore.loadContacts from its Gson list.
 */
public class MM_Number_ContactModel {

    String name;
    String number;
}

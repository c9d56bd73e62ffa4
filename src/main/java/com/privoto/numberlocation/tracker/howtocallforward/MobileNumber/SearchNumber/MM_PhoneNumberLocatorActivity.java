package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber;

public class MM_PhoneNumberLocatorActivity extends androidx.appcompat.app.AppCompatActivity {
}

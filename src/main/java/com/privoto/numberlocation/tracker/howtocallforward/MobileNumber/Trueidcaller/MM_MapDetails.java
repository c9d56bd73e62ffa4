package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller;

public class MM_MapDetails extends androidx.appcompat.app.AppCompatActivity {
}

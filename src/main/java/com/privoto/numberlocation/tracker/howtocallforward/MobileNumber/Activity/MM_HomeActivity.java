package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Activity;

public class MM_HomeActivity extends androidx.appcompat.app.AppCompatActivity {
}

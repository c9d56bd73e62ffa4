package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.When_Busy;

public class Forward_When_Busy_Active_Service extends androidx.appcompat.app.AppCompatActivity {
}

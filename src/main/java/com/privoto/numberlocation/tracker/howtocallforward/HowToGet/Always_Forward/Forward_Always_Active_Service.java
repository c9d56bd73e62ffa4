package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Always_Forward;

public class Forward_Always_Active_Service extends androidx.appcompat.app.AppCompatActivity {
}

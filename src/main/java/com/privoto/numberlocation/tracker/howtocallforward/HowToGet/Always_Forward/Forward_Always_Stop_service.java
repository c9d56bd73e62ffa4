package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Always_Forward;

public class Forward_Always_Stop_service extends androidx.appcompat.app.AppCompatActivity {
}

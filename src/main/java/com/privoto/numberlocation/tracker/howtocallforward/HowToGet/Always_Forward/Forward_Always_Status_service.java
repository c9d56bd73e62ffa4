package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Always_Forward;

public class Forward_Always_Status_service extends androidx.appcompat.app.AppCompatActivity {
}

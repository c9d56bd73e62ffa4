package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Always_Forward;

public class Forward_Always_help extends androidx.appcompat.app.AppCompatActivity {
}

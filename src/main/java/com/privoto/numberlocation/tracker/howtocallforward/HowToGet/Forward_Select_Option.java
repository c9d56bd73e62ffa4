package com.privoto.numberlocation.tracker.howtocallforward.HowToGet;

public class Forward_Select_Option extends androidx.appcompat.app.AppCompatActivity {
}

package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.If_Busy;

public class Forward_If_Busy_Stop_service extends androidx.appcompat.app.AppCompatActivity {
}

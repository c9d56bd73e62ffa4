package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Not_Answered;

public class Forward_Not_Answered_Stop_service extends androidx.appcompat.app.AppCompatActivity {
}

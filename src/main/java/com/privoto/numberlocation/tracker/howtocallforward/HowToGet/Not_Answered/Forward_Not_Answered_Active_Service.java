package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.Not_Answered;

public class Forward_Not_Answered_Active_Service extends androidx.appcompat.app.AppCompatActivity {
}

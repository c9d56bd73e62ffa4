package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller;

public class MM_ISD_Codes_List extends androidx.appcompat.app.AppCompatActivity {
    public static android.widget.TextView noDataView;
}

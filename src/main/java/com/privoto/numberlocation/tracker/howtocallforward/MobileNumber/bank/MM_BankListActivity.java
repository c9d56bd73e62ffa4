package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.bank;

public class MM_BankListActivity extends androidx.appcompat.app.AppCompatActivity {
}

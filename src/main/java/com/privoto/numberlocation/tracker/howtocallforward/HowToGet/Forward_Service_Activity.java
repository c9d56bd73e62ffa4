/*
 * Shared dial screen behind each activate, stop and status entry. The kind picks the body text and
 * the button label from two parallel arrays, and it decides whether the number field shows. On a
 * tap, an activate screen fills the typed number into the code, while the others use the code
 * unchanged. dial then sends the code to the phone app; it first asks for CALL_PHONE if needed and
 * retries from the permission callback with the saved code.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.privoto.numberlocation.tracker.howtocallforward.R;

/**
 * Shared screen of the activate, stop and status entries of the forward menus. A subclass names
 * its menu title, its kind and its GSM code ("%s" stands for the typed number); the button dials
 * the code through the phone app.
 */
public abstract class Forward_Service_Activity extends AppCompatActivity {

    /**
     * The kinds double as indexes into TEXTS and BUTTONS, so both arrays must stay in the order
     * active, stop, status.
     */
    protected static final int ACTIVE = 0, STOP = 1, STATUS = 2;
    private static final int[] TEXTS = {R.string.forward_active_text, R.string.forward_stop_text, R.string.forward_status_text};
    private static final int[] BUTTONS = {R.string.forward_active_button, R.string.forward_stop_button, R.string.forward_status_button};

    private final int title;
    private final int kind;
    private final String code;
    /**
     * Holds the code waiting on the CALL_PHONE answer; dial sets it before every permission check
     * so the callback can dial it.
     */
    private String pendingCode;

    protected Forward_Service_Activity(int title, int kind, String code) {
        this.title = title;
        this.kind = kind;
        this.code = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_service);
        ((TextView) findViewById(R.id.forward_title)).setText(title);
        ((TextView) findViewById(R.id.forward_text)).setText(TEXTS[kind]);
        ((TextView) findViewById(R.id.forward_dial_label)).setText(BUTTONS[kind]);
        final EditText number = findViewById(R.id.forward_number);
        number.setVisibility(kind == ACTIVE ? View.VISIBLE : View.GONE);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.forward_dial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String typed = number.getText().toString().trim();
                if (kind == ACTIVE && typed.isEmpty()) {
                    Toast.makeText(getApplicationContext(), R.string.forward_empty_number, Toast.LENGTH_SHORT).show();
                } else {
                    // For example, code "**21*%s#" with typed "9876543210" gives
                    // "**21*9876543210#".
                    dial(kind == ACTIVE ? String.format(code, typed) : code);
                }
            }
        });
    }

    private void dial(String ussd) {
        pendingCode = ussd;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
            return;
        }
        // Uri.encode turns each '#' into %23; left unencoded, '#' would start a URI fragment and
        // cut the code off, so "*#21#" becomes "tel:*%2321%23".
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(ussd))));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or a cancelled request with empty results, dials nothing and leaves the screen
        // open.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dial(pendingCode);
        }
    }
}

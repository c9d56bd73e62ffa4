/*
 * Collects a phone number and a country, then opens MM_PhoneNumberLocatorActivity with the entered
 * text. onCreate finds the views, opens the database helper and wires the listeners in
 * setupListeners. The top layout opens a country dialog whose list comes from
 * PhoneNumberStore.countryCodes, or from the database when that list is null or empty. A search
 * field filters that list through the adapter. Closing the dialog runs updateCountryCode, which
 * reads the country stored in PhoneNumberStore and shows its code, its name and a flag taken from
 * the assets.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber.model.MM_Number_ISD_Codes_Model;
import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

import app.screen.PhoneNumberStore;
import app.screen.ScreenSize;

import app.country.CountryAdapter;

import database.DatabaseHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class MM_SearchNumberActivity extends AppCompatActivity {

    Context context;
    EditText numberInput;
    ImageView startButton;
    TextView codeText;
    LinearLayout topLayout;

    public CountryAdapter adapter;
    private DatabaseHelper dbHelper;

    RoundedImageView flagImage;
    ImageView backButton;

    private Dialog dialog;
    private Toast toast;

    /**
     * Must run after onCreate has found numberInput, startButton and topLayout, since each
     * listener is attached to one of those fields.
     */
    private void setupListeners() {

        // Done key on the number field triggers the start button
        numberInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        startButton.performClick();
                        break;
                }
                // True is returned for every action, not only Done, so every editor action on the
                // number field is consumed here.
                return true;
            }
        });

        // Start button
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (numberInput != null && numberInput.getText() != null
                        || numberInput.getText().length() != 0 && PhoneNumberStore.loadCountry(context) != null) {
                    // startLocator checks again for empty text and for the stored country before
                    // it starts anything.
                    startLocator();
                } else {
                    showToast("Enter Number First");
                }

                // Briefly disable to prevent multiple clicks
                final View view = v;
                // The button stays disabled for 150 ms and is then enabled again by the posted
                // Runnable, so a quick double tap yields one click.
                view.setEnabled(false);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                }, 150);
            }
        });

        // Country selector opens the country dialog
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountryDialog();

                // Briefly disable to prevent multiple clicks
                final View view = v;
                // Same 150 ms lockout as the start button, so a double tap does not stack two
                // country dialogs.
                view.setEnabled(false);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                }, 150);
            }
        });
    }

    /**
     * Keeps at most one toast on screen: the previous one is cancelled so repeated messages
     * replace each other instead of queueing.
     */
    public void showToast(String msg) {

        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();

    }

    @SuppressLint("WrongConstant")
    public void hideKeyboard() {
        try {

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus() returns null when no view has focus, and the NullPointerException
            // from that is caught below.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            // No focused view: nothing to hide
        }

    }

    public void showCountryDialog() {

        dialog = new Dialog(context);
        // requestFeature has to come before setContentView, which Android enforces by throwing if
        // it is called later.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.mm_search_country);
        dialog.setCancelable(true);

        LinearLayout ll_Country = (LinearLayout) dialog.findViewById(R.id.ll_Country);
        ImageView ivSearch = (ImageView) dialog.findViewById(R.id.img_btnSearch);
        LinearLayout ll_Search = (LinearLayout) dialog.findViewById(R.id.ll_Search);
        TextView etCountry = (TextView) dialog.findViewById(R.id.et_Country);
        RecyclerView rvCountry = (RecyclerView) dialog.findViewById(R.id.rv_countryList);

        // The dialog views get their first sizes here, and ll_Country is sized again further down
        // before the dialog is shown.
        ScreenSize.initScreenSize(context);
        ScreenSize.setViewSize(ll_Country, 840, 640, true);
        ScreenSize.setViewSize(ll_Search, 800, 100, true);
        ScreenSize.setViewSize(ivSearch, 45, 45, true);
        ArrayList<MM_Number_ISD_Codes_Model> countryCodes;


        ArrayList<MM_Number_ISD_Codes_Model> list = PhoneNumberStore.countryCodes;

        // The list cached in PhoneNumberStore is used when it has entries. A null or empty cache
        // falls back to a query through dbHelper, which onCreate must already have set up.
        if (list != null && list.size() != 0) {
            countryCodes = PhoneNumberStore.countryCodes;
        } else {

            countryCodes = dbHelper.getIsdCodes();
        }

        // The adapter gets the dialog as well as the list, and it is kept in a field so the search
        // listeners below filter this same instance.
        adapter = new CountryAdapter(context, countryCodes, dialog);
        rvCountry.setLayoutManager(new LinearLayoutManager(context));
        rvCountry.setAdapter(adapter);

        final ArrayList<MM_Number_ISD_Codes_Model> final_countryCodes = countryCodes;

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (final_countryCodes == null || adapter == null) {
                    Toast.makeText(context, "Empty List", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // The query is lowercased before filtering. For example, typing "IND"
                        // filters with "ind".
                        adapter.getFilter().filter(etCountry.getText().toString().toLowerCase());
                    } catch (Exception e) {
                        hideKeyboard();
                    }
                }
            }
        });

        etCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (final_countryCodes == null || adapter == null) {
                    Toast.makeText(context, "Empty List", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Filtering runs after every edit, so the list follows the text as it is
                        // typed, without waiting for the search button.
                        adapter.getFilter().filter(etCountry.getText().toString().toLowerCase());
                    } catch (Exception e) {
                    }
                }
            }
        });

        etCountry.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        if (final_countryCodes == null || adapter == null) {
                            Toast.makeText(context, "Empty List", Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                adapter.getFilter().filter(v.getText().toString().toLowerCase());
                            } catch (Exception e) {
                                hideKeyboard();

                                return true;
                            }
                        }
                        // After a successful search-key filter this returns false, so the key
                        // event is not consumed and the default IME handling still runs. Any other
                        // action returns true.
                        return false;
                }
                return true;
            }
        });

        ScreenSize.initScreenSize(context);
        // This second sizing pass scales to a height of 1080 and sets ll_Country to 900 by 900.
        ScreenSize.scaleHeight(1080);
        ScreenSize.setViewSize(ll_Country, 900, 900, true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The country is read back from PhoneNumberStore on every dismissal, including a
                // cancel, so the label and flag show whatever country is stored when the dialog
                // closes.
                updateCountryCode();
            }
        });
        dialog.show();
    }

    public void startLocator() {

        String num = numberInput.getText().toString();
        // Empty text is rejected here, whatever country is set.
        if (num == null || num.length() == 0) {
            showToast("Enter Number First");
            return;
        }
        MM_Number_ISD_Codes_Model isd = PhoneNumberStore.loadCountry(context);

        // The 10-digit check below applies only when the stored country has code 91 and is named
        // exactly "India". Every other country, or no stored country, goes to the else branch with
        // no length check.
        if (isd != null && isd.getIsdCode() == 91 && isd.getCountry().equals("India")) {

            // The two bounds together accept only a length of exactly 10. For example,
            // "9876543210" passes, while 9 or 11 characters show the toast.
            if (numberInput.getText().length() >= 10 && numberInput.getText().length() <= 10) {
                // The raw text goes under the extra "items" with no country code added.
                Intent intent = new Intent(context, MM_PhoneNumberLocatorActivity.class).putExtra("items", numberInput.getText().toString());
                startActivity(intent);

                // The interstitial call is made only on this India branch, after the locator
                // activity has been started.
                MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
            } else {
                Toast.makeText(context, "Enter Valid Phone Number of 10 digit", Toast.LENGTH_SHORT).show();

            }
        } else {
            // Any non-empty text is passed on here, with no length check.
            Intent intent = new Intent(context, MM_PhoneNumberLocatorActivity.class).putExtra("items", numberInput.getText().toString());
            startActivity(intent);

        }


    }


    /**
     * Example: code 91 and "India" give the label "+91 india" and the flag name
     * "flag_india.png". "United States" gives "flag_united_states.png".
     */
    public void updateCountryCode() {

        String code;
        String name;
        MM_Number_ISD_Codes_Model country = PhoneNumberStore.loadCountry(this);
        // With no stored country the label and the flag keep their current values.
        if (country == null) return;
        code = String.valueOf(country.getIsdCode());
        if (code != null && !TextUtils.isEmpty(code)) {
            // The name is lowercased and trimmed, so the label shows it in lowercase.
            name = country.getCountry().toLowerCase().trim();
            codeText.setText("+" + code + " " + name);
            String str_remove_space = name.replace(" ", "_");
            String strCountry_flag_Name = "flag_" + str_remove_space + ".png";

            AssetManager assetManager = context.getAssets();

            String[] asset_list = null;

            try {
                asset_list = assetManager.list("flag");
                // The old flag is cleared before the search, so a country with no matching asset
                // shows no image instead of the previous flag.
                flagImage.setImageDrawable(null);

                for (int a = 0; a < asset_list.length; a++) {
                    // contains, not equals, so the first asset name in list order that includes
                    // the flag name wins. With no match, no flag is shown.
                    if (asset_list[a].contains(strCountry_flag_Name)) {
                        InputStream ims = context.getAssets().open("flag/" + asset_list[a]);
                        Drawable d = Drawable.createFromStream(ims, null);
                        // The stream is closed once the drawable has been decoded from it.
                        ims.close();

                        flagImage.setImageDrawable(d);
                        return;
                    }

                }


            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public void onClickBack(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mm_activity_search_number);
        // The ad calls take the activity returned by getCurrentActivity() on the application
        // object, not this activity directly.
        MyApp.showNativeAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.nativead));
        MyApp.showBannerAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.adview));
        // context has to be set before setupListeners and showCountryDialog use it for toasts, the
        // dialog and the assets.
        context = this;

        numberInput = (EditText) findViewById(R.id.tv_edPad);
        startButton = (ImageView) findViewById(R.id.btnstart);
        flagImage = (RoundedImageView) findViewById(R.id.roundimg_Flag);
        codeText = (TextView) findViewById(R.id.txt_Codes);
        LinearLayout ll_Opation= (LinearLayout) findViewById(R.id.ll_Opation);
        LinearLayout ll_Search= (LinearLayout) findViewById(R.id.ll_Search);
        LinearLayout ll_Country= (LinearLayout) findViewById(R.id.ll_country);
        topLayout = (LinearLayout) findViewById(R.id.ll_top);


        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MM_SearchNumberActivity.this.finish();
            }
        });

        flagImage.setCornerRadius(10);
        dbHelper = new DatabaseHelper(this);

        // The database is prepared here because showCountryDialog may call dbHelper.getIsdCodes()
        // when the cached country list is empty.
        dbHelper.createDatabase();
        dbHelper.getReadableDatabase();
        setupListeners();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}

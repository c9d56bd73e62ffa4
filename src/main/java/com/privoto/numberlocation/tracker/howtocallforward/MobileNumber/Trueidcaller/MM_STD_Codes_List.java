/*
 * Lists STD codes with their cities from the bundled locator database and filters them as the user
 * types. onCreate opens the database, finds the list view and then calls loadCodes. loadCodes
 * reads every row of the stdcodes table into StdCodeItem objects and attaches a new
 * StdCodeAdapter. After that, the search box's text watcher forwards each edit, lowercased, to
 * that adapter's filter. The back button and the system back key both just finish the activity.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;
import adapters.StdCodeAdapter;
import database.LocatorDatabase;

import java.util.ArrayList;
import java.util.Locale;

public class MM_STD_Codes_List extends AppCompatActivity
{
  /**
   * Static, so code outside this instance can reach the no-data label; each onCreate replaces it
   * with the label from the new layout.
   */
  public static TextView noDataView;
  ImageView backButton;
  ArrayList<StdCodeItem> codes = new ArrayList<>();
  ListView listView;
  EditText searchInput;
  StdCodeAdapter stdAdapter;

  @SuppressLint({"Range"})
  private void loadCodes()
  {
    // A fresh list on each call, so an adapter built by an earlier call keeps its own list.
    this.codes = new ArrayList<>();
    this.codes.clear();
    Cursor cursor = LocatorDatabase.query("SELECT * FROM stdcodes");
    // A null cursor, zero rows or a failed moveToFirst all skip the loop and leave the list empty;
    // the adapter is still created, so the screen just shows no rows.
    if ((cursor != null) && (cursor.getCount() != 0) && (cursor.moveToFirst())) {
      do
      {
        StdCodeItem item = new StdCodeItem();
        item.setStdCode(cursor.getString(cursor.getColumnIndex("stdcode")));
        item.setCity(cursor.getString(cursor.getColumnIndex("city")));
        this.codes.add(item);
      } while (cursor.moveToNext());
    }
    if (cursor != null) {
      cursor.close();
    }
    // Needs listView to be assigned already, which is why onCreate calls this only after finding
    // it.
    this.stdAdapter = new StdCodeAdapter(this, this.codes);
    this.listView.setAdapter(this.stdAdapter);
  }

  @Override
  public void onBackPressed()
  {
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mm_activity_std__codes__list);
    MyApp.showNativeAd(((MyApp)getApplicationContext()).getCurrentActivity(), (ViewGroup)findViewById(R.id.nativead));
    // Opened ahead of loadCodes, which queries through LocatorDatabase.
    LocatorDatabase.openDatabase(this, "locatordatabase");
    this.backButton = ((ImageView)findViewById(R.id.back));
    noDataView = ((TextView)findViewById(R.id.nodata));
    this.backButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        MM_STD_Codes_List.this.finish();
      }
    });
    this.listView = ((ListView)findViewById(R.id.area_list));
    this.listView.setDivider(null);
    loadCodes();
    this.searchInput = findViewById(R.id.area_search);
    this.searchInput.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void afterTextChanged(Editable editable)
      {
        // Reads the whole current text rather than the Editable argument, and lowercases it before
        // filtering.
        String str = MM_STD_Codes_List.this.searchInput.getText().toString().toLowerCase(Locale.getDefault());
        MM_STD_Codes_List.this.stdAdapter.filter(str);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}
    });
  }

  @Override
  protected void onResume()
  {
    super.onResume();
  }
}

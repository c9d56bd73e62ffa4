/*
 * Menu screen that routes to four tools: number search, live location, the STD code list and the
 * ISD code list. onCreate wires a back button and shows a native ad and a banner ad through MyApp.
 * It then gives each of the four buttons a click listener that starts the target activity and
 * afterwards asks MyApp for an interstitial ad. Only the live location button first checks
 * AppActions.isOnline; when offline it shows a toast and starts nothing.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.SearchNumber.MM_SearchNumberActivity;
import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.SplashDemo.AppActions;
import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

public class MM_truecaller_Menu_Activity extends AppCompatActivity
{
  ImageView backButton;
  /**
   * Holds the activity itself; the live location listener uses it as the toast's context.
   */
  public Context context = this;
  ImageView isdButton;
  ImageView liveLocationButton;
  ImageView searchButton;
  ImageView stdButton;

  @Override
  public void onBackPressed()
  {
    // Plain system back, which finishes this screen just as the back button does.
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mm_activity_truecaller__menu_);
    this.backButton = findViewById(R.id.back);
    this.backButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        MM_truecaller_Menu_Activity.this.finish();
      }
    });
    // Both ads go into containers from this layout, so setContentView must run first.
    MyApp.showNativeAd(((MyApp)getApplicationContext()).getCurrentActivity(), (ViewGroup)findViewById(R.id.nativead));
    MyApp.showBannerAd(((MyApp)getApplicationContext()).getCurrentActivity(), (ViewGroup)findViewById(R.id.adview));
    this.searchButton = findViewById(R.id.bt_1);
    this.searchButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        MM_truecaller_Menu_Activity.this.startActivity(new Intent(MM_truecaller_Menu_Activity.this, MM_SearchNumberActivity.class));
        // The ad request comes after startActivity, so the new screen is launched whether or not
        // an ad appears.
        MyApp.showInterstitialAd(((MyApp)MM_truecaller_Menu_Activity.this.getApplicationContext()).getCurrentActivity());
      }
    });
    this.liveLocationButton = findViewById(R.id.bt_2);
    this.liveLocationButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        // Without a connection the listener falls through to the toast; the return stops the toast
        // from showing after a successful launch.
        if (AppActions.isOnline(MM_truecaller_Menu_Activity.this))
        {
          MM_truecaller_Menu_Activity.this.startActivity(new Intent(MM_truecaller_Menu_Activity.this.getApplicationContext(), MM_Live_Location.class));
          MyApp.showInterstitialAd(((MyApp)MM_truecaller_Menu_Activity.this.getApplicationContext()).getCurrentActivity());
          return;
        }
        Toast.makeText(MM_truecaller_Menu_Activity.this.context, "Please check your internet connection", Toast.LENGTH_SHORT).show();
      }
    });
    this.stdButton = findViewById(R.id.bt_3);
    this.stdButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        MM_truecaller_Menu_Activity.this.startActivity(new Intent(MM_truecaller_Menu_Activity.this.getApplicationContext(), MM_STD_Codes_List.class));
        MyApp.showInterstitialAd(((MyApp)MM_truecaller_Menu_Activity.this.getApplicationContext()).getCurrentActivity());
      }
    });
    this.isdButton = findViewById(R.id.bt_4);
    this.isdButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        MM_truecaller_Menu_Activity.this.startActivity(new Intent(MM_truecaller_Menu_Activity.this.getApplicationContext(), MM_ISD_Codes_List.class));
        MyApp.showInterstitialAd(((MyApp)MM_truecaller_Menu_Activity.this.getApplicationContext()).getCurrentActivity());
      }
    });
  }

  @Override
  protected void onResume()
  {
    super.onResume();
  }
}

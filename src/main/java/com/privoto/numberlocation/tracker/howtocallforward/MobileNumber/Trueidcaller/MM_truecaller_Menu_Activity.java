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
   * Holds this activity, set when the instance is constructed. It is used for the offline toast.
   */
  public Context context = this;
  ImageView isdButton;
  ImageView liveLocationButton;
  ImageView searchButton;
  ImageView stdButton;

  /**
   * This only delegates, so the default back handling is kept.
   */
  @Override
  public void onBackPressed()
  {
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.mm_activity_truecaller__menu_);
    ImageView localImageView1 = (ImageView)findViewById(R.id.back);
    this.backButton = localImageView1;
    localImageView1.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        MM_truecaller_Menu_Activity.this.finish();
      }
    });
    // Both ads are placed before the buttons are wired, so they load even if a lookup below fails.
    MyApp.showNativeAd(((MyApp)getApplicationContext()).getCurrentActivity(), (ViewGroup)findViewById(R.id.nativead));
    MyApp.showBannerAd(((MyApp)getApplicationContext()).getCurrentActivity(), (ViewGroup)findViewById(R.id.adview));
    ImageView localImageView2 = (ImageView)findViewById(R.id.bt_1);
    this.searchButton = localImageView2;
    localImageView2.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        // Each button follows the same pattern: start the target screen, then ask for an
        // interstitial, so the ad appears over the new screen.
        MM_truecaller_Menu_Activity localMM_truecaller_Menu_Activity1 = MM_truecaller_Menu_Activity.this;
        Intent localIntent = new Intent(localMM_truecaller_Menu_Activity1, MM_SearchNumberActivity.class);
        localMM_truecaller_Menu_Activity1.startActivity(localIntent);
        MyApp.showInterstitialAd(((MyApp)MM_truecaller_Menu_Activity.this.getApplicationContext()).getCurrentActivity());
      }
    });
    ImageView localImageView3 = (ImageView)findViewById(R.id.bt_2);
    this.liveLocationButton = localImageView3;
    localImageView3.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        // The live-location screen opens only when online. Offline, only a short toast is shown
        // and no interstitial is requested.
        if (AppActions.isOnline(MM_truecaller_Menu_Activity.this))
        {
          MM_truecaller_Menu_Activity localMM_truecaller_Menu_Activity1 = MM_truecaller_Menu_Activity.this;
          Context localContext = localMM_truecaller_Menu_Activity1.getApplicationContext();
          // This uses the application context rather than the activity to build the intent.
          // startActivity is still called on the activity, so no new-task flag is needed.
          Intent localIntent = new Intent(localContext, MM_Live_Location.class);
          localMM_truecaller_Menu_Activity1.startActivity(localIntent);
          MyApp.showInterstitialAd(((MyApp)MM_truecaller_Menu_Activity.this.getApplicationContext()).getCurrentActivity());
          return;
        }
        Toast.makeText(MM_truecaller_Menu_Activity.this.context, "Please check your internet connection", 0).show();
      }
    });
    ImageView localImageView4 = (ImageView)findViewById(R.id.bt_3);
    this.stdButton = localImageView4;
    localImageView4.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        MM_truecaller_Menu_Activity localMM_truecaller_Menu_Activity1 = MM_truecaller_Menu_Activity.this;
        Context localContext = localMM_truecaller_Menu_Activity1.getApplicationContext();
        Intent localIntent = new Intent(localContext, MM_STD_Codes_List.class);
        localMM_truecaller_Menu_Activity1.startActivity(localIntent);
        MyApp.showInterstitialAd(((MyApp)MM_truecaller_Menu_Activity.this.getApplicationContext()).getCurrentActivity());
      }
    });
    ImageView localImageView5 = (ImageView)findViewById(R.id.bt_4);
    this.isdButton = localImageView5;
    localImageView5.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        MM_truecaller_Menu_Activity localMM_truecaller_Menu_Activity1 = MM_truecaller_Menu_Activity.this;
        Context localContext = localMM_truecaller_Menu_Activity1.getApplicationContext();
        Intent localIntent = new Intent(localContext, MM_ISD_Codes_List.class);
        localMM_truecaller_Menu_Activity1.startActivity(localIntent);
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

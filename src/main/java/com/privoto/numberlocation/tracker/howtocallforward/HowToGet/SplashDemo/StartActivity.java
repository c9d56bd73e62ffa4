/*
 * Start screen shown after the splash. On creation it asks for storage and internet permissions on
 * Android 6 and later, and creates the app-open ad managers. It then asks for an app-open ad if
 * one is ready, and fills the native and banner ad slots. The start button reaches ActivityHome by
 * one of two paths. In ad mode "4" an AdWebDialog handles the move; otherwise an interstitial is
 * requested and the screen starts at once. Rate and share hand off to AppActions, and the privacy
 * icon opens S_Activity_Privacy.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.SplashDemo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.AdWebDialog;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.AppOpenManager;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.AppOpenManagerReUse;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

@SuppressLint("WrongConstant")
public class StartActivity extends androidx.appcompat.app.AppCompatActivity
{
	Button startButton;
	ImageView privacyImage, rateImage, shareImage;

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_activity_start);

		// Runtime permission requests exist only from API 23 (M). The request is made if any one
		// of the three is not granted. The screen carries on without waiting for the answer, and
		// request code 10 is not checked anywhere in this class.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			if ((ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED))
			{
				String[] permissions = {Manifest.permission.INTERNET,
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE,};
				ActivityCompat.requestPermissions(this, permissions, 10);
			}
		}

		new AppOpenManagerReUse(getApplication());

		AppOpenManager appOpenManager;
		// The cast requires the application class to be MyApp; any other application class throws
		// ClassCastException here.
		appOpenManager = new AppOpenManager((MyApp) getApplicationContext());
		appOpenManager.showAdIfAvailable();

		startButton = (Button) findViewById(R.id.StartActivity);
		privacyImage = (ImageView) findViewById(R.id.s_privacy);
		rateImage = (ImageView) findViewById(R.id.s_rate);
		shareImage = (ImageView) findViewById(R.id.s_share);

		// The ad slots are the nativead and adview containers from a_activity_start, so that
		// layout must define both ids.
		MyApp.showNativeAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.nativead));
		MyApp.showBannerAd(((MyApp) getApplicationContext()).getCurrentActivity(), (ViewGroup) findViewById(R.id.adview));

		startButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// In mode "4" navigation goes to AdWebDialog with ActivityHome as its target. In
				// any other mode the interstitial is requested and ActivityHome is started right
				// away, without waiting for the ad to close.
				if (MyApp.getAdMode().equalsIgnoreCase("4")) {
					AdWebDialog adWebDialog = new AdWebDialog(((MyApp) getApplicationContext()).getCurrentActivity(), false, ActivityHome.class);
					adWebDialog.showDialog();
				} else {
					MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
					Intent mainIntent = new Intent(getApplicationContext(), ActivityHome.class);
					startActivity(mainIntent);
				}
			}
		});

		rateImage.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Rating and sharing both go through AppActions, with this activity as the
				// context.
				AppActions.rateApp(StartActivity.this);
			}
		});

		shareImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppActions.shareApp(StartActivity.this);
			}
		});

		privacyImage.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				startActivity(new Intent(StartActivity.this, S_Activity_Privacy.class));
			}
		});

	}
	/**
	 * These lifecycle overrides only call the superclass.
	 */
	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}
}

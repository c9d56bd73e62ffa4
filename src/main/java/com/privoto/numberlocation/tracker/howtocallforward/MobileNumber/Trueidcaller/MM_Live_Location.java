/*
 * Shows the device's current coordinates and a reverse-geocoded address, refreshing them each time
 * the fused location provider delivers a fix. onStart connects the Google API client, onConnected
 * starts updates, and each onLocationChanged stores the fix in the location field and calls
 * updateUi. updateUi geocodes that fix into the shared addresses list, which formatAddress then
 * reads to build the multi-line address text. onPause removes updates and onResume requests them
 * again while the client is connected, and onStop disconnects it. onResume also binds the detail
 * views only when the GPS provider is on, and otherwise offers the location settings dialog.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.privoto.numberlocation.tracker.howtocallforward.HowToGet.SplashDemo.AppActions;
import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The activity is itself the location listener and the connection callback, so it passes this to
 * the API client and to the fused location calls.
 */
public class MM_Live_Location extends AppCompatActivity implements
        LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    LocationManager locationManager;
    TextView latitudeView, longitudeView, cityView, currentAddressView, stateView, addressLineView, countryView;
    Button showMapButton;
    /**
     * Set to true once the show-map button starts the map screen.
     */
    public boolean mapOpened;
    ImageView backButton;
    GoogleApiClient googleApiClient;
    LocationRequest locationRequest;
    /**
     * Latest fix from onLocationChanged; it stays null until the first fix, and geocodeLocation
     * returns null while it is.
     */
    Location location;
    Geocoder geocoder;
    /**
     * Written by geocodeLocation and read by updateUi and formatAddress, so formatAddress must run
     * after a geocode to see the current fix.
     */
    List<Address> addresses;
    FloatingActionButton fab;
    /**
     * Passed to the geocoder as the result limit; only the first address is ever read.
     */
    int maxResults = 1;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_activity_live__location);

        // Fills the nativead container with a native ad, using the activity that MyApp reports as
        // current.
        MyApp.showNativeAd(((MyApp) getApplicationContext()).getCurrentActivity(), ((ViewGroup) findViewById(R.id.nativead)));

        backButton = (ImageView) findViewById(R.id.back);
        currentAddressView = (TextView) findViewById(R.id.curradd);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MM_Live_Location.this.finish();
            }
        });
        // If Play services are unavailable an error dialog is shown, but setup still continues
        // below.
        checkGooglePlayServices();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The client is built only on GINGERBREAD or later, and every lifecycle method below
        // dereferences it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }
        // The request must exist before onConnected calls startLocationUpdates, which passes it to
        // the fused API.
        createLocationRequest();

        fab = (FloatingActionButton) findViewById(R.id.fab1);
        fab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (AppActions.isOnline(MM_Live_Location.this)) {
                    // Calls onResume directly so the GPS check runs again, the views are rebound
                    // and updates are requested again while connected.
                    onResume();
                } else {
                    Toast.makeText(MM_Live_Location.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }

        });

    }

    /**
     * Returns true only for ConnectionResult.SUCCESS; any other code shows the Play services error
     * dialog with request code 0.
     */
    private boolean checkGooglePlayServices() {
        int checkGooglePlayServices = GooglePlayServicesUtil
                .isGooglePlayServicesAvailable(this);
        Log.d("LocationDetails", "onStart fired .google play .............");
        if (checkGooglePlayServices != ConnectionResult.SUCCESS) {
            GooglePlayServicesUtil.getErrorDialog(checkGooglePlayServices,
                    this, 0).show();
            return false;
        }
        return true;
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the user must choose: Enable opens the
     * location settings, and returning from there runs onResume and its GPS check again, while
     * Cancel closes the activity.
     */
    private void showGpsDisabledDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("GPS is disabled. Would you like to enable it?");
        builder.setCancelable(false);
        builder.setPositiveButton("Enable", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                dialog.cancel();
                MM_Live_Location.this.finish();
            }
        });

        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Nothing is shown when offline or before the first fix. The first block fills all seven
     * fields only when the address has a first line and all six views from onResume are bound; the
     * second fills city, address, state and country whenever cityView is bound.
     */
    private void updateUi() {
        if (AppActions.isOnline(this)) {
            Log.d("LocationDetails", "UI update initiated .............");
            if (null != location) {
                String latitude = String.valueOf(location.getLatitude());
                String longitude = String.valueOf(location.getLongitude());
                // geocodeLocation also stores its result in the addresses field, which
                // formatAddress reads two steps later.
                addresses = geocodeLocation(this);
                if (addresses != null && addresses.size() > 0) {
                    Address address = addresses.get(0);
                    String addressLine = address.getAddressLine(0);
                    String city = address.getLocality();
                    String country = address.getCountryName();
                    String state = address.getAdminArea();
                    String formatDataUsingGeocoderApi = formatAddress(this);
                    if (addressLine != null) {
                        if (!(latitudeView == null || longitudeView == null || cityView == null || countryView == null || stateView == null || addressLineView == null)) {
                            latitudeView.setText(latitude);
                            longitudeView.setText(longitude);
                            countryView.setText(country);
                            cityView.setText(city);
                            currentAddressView.setText(addressLine);
                            stateView.setText(state);
                            addressLineView.setText(formatDataUsingGeocoderApi);
                        }
                    }
                }
                // This block runs even when the first address line is null, so city, state and
                // country still appear in that case.
                if (addresses != null && addresses.size() > 0 && cityView != null) {
                    String country = addresses.get(0).getCountryName();
                    String state = addresses.get(0).getAdminArea();
                    cityView.setText(addresses.get(0).getLocality());
                    currentAddressView.setText(addresses.get(0).getAddressLine(0));
                    stateView.setText(state);
                    countryView.setText(country);
                    // Selecting the view lets a marquee-style TextView scroll a long address.
                    currentAddressView.setSelected(true);
                }
            }
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Interval and fastest interval are both 60000 ms, so fixes arrive at most once a minute at
     * balanced power accuracy.
     */
    @SuppressLint("RestrictedApi")
    public void createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(60000);
        locationRequest.setFastestInterval(60000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    }

    public String formatAddress(Context context) {
        if (addresses != null && addresses.size() > 0) {
            Address anAddress = addresses.get(0);
            // The keys are distinct and a LinkedHashMap keeps insertion order, so the lines join
            // in order 0 to 3.
            Map addressMap = new LinkedHashMap<String, String>();
            addressMap.put("Address Line 0", anAddress.getAddressLine(0));
            addressMap.put("Address Line 1", anAddress.getAddressLine(1));
            addressMap.put("Address Line 2", anAddress.getAddressLine(2));
            addressMap.put("Address Line 3", anAddress.getAddressLine(3));
            // Lines the geocoder did not fill are null and left out.
            addressMap.values().removeAll(Collections.singleton(null));
            return TextUtils.join("\n", addressMap.values());
        } else
            return null;
    }


    /**
     * Returns null with no fix or when the geocoder throws IOException; otherwise it returns the
     * geocoder's list, which can be empty, and also stores it in addresses.
     */
    public List<Address> geocodeLocation(Context context) {
        if (location == null) {
            return null;
        } else {
            try {
                // A new English-locale geocoder is made on each call, so place names come back in
                // English.
                geocoder = new Geocoder(getApplicationContext(), Locale.ENGLISH);
                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), maxResults);
                Log.d("LocationDetails", "Address in Geocoder" + addresses);
                return addresses;
            } catch (IOException e) {
                Log.e("LocationDetails", "Impossible to connect to Geocoder", e);
                return null;
            }
        }
    }

    /**
     * Updates are requested only if fine or coarse location is already granted; nothing here asks
     * for permission, so without it no fix ever arrives and the screen stays empty.
     */
    public void startLocationUpdates() {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PermissionChecker.PERMISSION_GRANTED)) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
            Log.d("LocationDetails", "Location update started ..............: ");
        }
    }

    public void stopLocationUpdates() {
        // Pairs with the request above; onPause calls this only while the client is connected.
        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        Log.d("LocationDetails", "Location update stopped .......................");
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Connection completes asynchronously after connect in onStart, so updates start here
        // rather than in onResume on first launch.
        Log.d("LocationDetails", "onConnected - isConnected ...............: " + googleApiClient.isConnected());
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A failure is only logged, so no fixes arrive until a later onStart connects again.
        Log.d("LocationDetails", "Connection failed: " + connectionResult.toString());
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d("LocationDetails", "Firing onLocationChanged..............................................");
        this.location = location;
        updateUi();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The guard keeps the fused API from being called on a client that is not connected.
        if (googleApiClient.isConnected()) {
            stopLocationUpdates();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the client has usually not finished connecting, so this is skipped
        // and onConnected starts the updates instead.
        if (googleApiClient.isConnected()) {
            startLocationUpdates();
            Log.d("LocationDetails", "Location update resumed .....................");
        }
        // The views and the map button are bound only while the GPS provider is on. Otherwise the
        // dialog offers settings, and updateUi shows nothing while these fields are null.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            latitudeView = (TextView) findViewById(R.id.latitude);
            longitudeView = (TextView) findViewById(R.id.longitude);
            cityView = (TextView) findViewById(R.id.fieldCity);
            stateView = (TextView) findViewById(R.id.fieldState);
            addressLineView = (TextView) findViewById(R.id.fieldAddressLine);
            countryView = (TextView) findViewById(R.id.fieldCountry);
            showMapButton = (Button) findViewById(R.id.showMap);
            showMapButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppActions.isOnline(MM_Live_Location.this)) {
                        // Opens the map screen, then shows an interstitial ad over the activity
                        // MyApp reports as current.
                        startActivity(new Intent(getApplicationContext(), MM_MapDetails.class));
                        mapOpened = true;
                        MyApp.showInterstitialAd(((MyApp) getApplicationContext()).getCurrentActivity());
                    } else {
                        Toast.makeText(MM_Live_Location.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            showGpsDisabledDialog();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("LocationDetails", "onStop fired ..............");
        // Disconnecting here pairs with connect in onStart, so each start of the activity opens a
        // new connection.
        googleApiClient.disconnect();
        Log.d("LocationDetails", "isConnected ...............: " + googleApiClient.isConnected());
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("LocationDetails", "onStart fired ..............");
        // connect returns at once; onConnected or onConnectionFailed reports the outcome later.
        googleApiClient.connect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}

/*
 * Map screen with a location marker and a snapshot export. onCreate wires the back and snapshot
 * buttons and asks the map fragment for its map. onMapReady stores the map and, if either location
 * permission is held, centers it on the last known fix. A snapshot bitmap goes to showSnapshot,
 * which writes it to a file and opens the viewer with the file's path.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.privoto.numberlocation.tracker.howtocallforward.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A map at the device's last known location. The snapshot button saves the map as a PNG in the
 * app's files and opens it in MM_ViewImageSnapShot.
 */
public class MM_MapDetails extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Null until onMapReady stores the map.
     */
    GoogleMap googleMap;
    ImageView backButton, snapshotButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_activity_map_details);
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MM_MapDetails.this.finish();
            }
        });
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        snapshotButton = (ImageView) findViewById(R.id.snapshot);
        snapshotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map calls onMapReady once it is loaded; until then there is nothing to capture.
                if (googleMap != null) {
                    googleMap.snapshot(new GoogleMap.SnapshotReadyCallback() {
                        @Override
                        public void onSnapshotReady(Bitmap bitmap) {
                            showSnapshot(bitmap);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // Either fine or coarse permission is enough. With neither, the map still shows but has no
        // marker, and no permission is requested here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // getLastLocation returns a cached fix and can deliver null when none exists; binding
            // the listener to this activity drops it once the activity stops.
            LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                    .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            if (location != null) {
                                LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
                                googleMap.addMarker(new MarkerOptions().position(here).title("You are here"));
                                // Zoom level 15 is close enough to show individual streets around
                                // the marker.
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(here, 15));
                            }
                        }
                    });
        }
    }

    void showSnapshot(Bitmap bitmap) {
        // The file name is fixed in internal storage, so each snapshot overwrites the previous
        // one.
        File file = new File(getFilesDir(), "map_snapshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write failure the viewer is not opened.
            Toast.makeText(this, "Could not save the snapshot", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, MM_ViewImageSnapShot.class);
        // The viewer receives the file's absolute path under the "pos" key.
        intent.putExtra("pos", file.getAbsolutePath());
        startActivity(intent);
    }
}

/*
 * Loads a remote JSON ad configuration while the splash layout is showing, then opens the start
 * screen. onCreate sets up the StartApp SDK with its own splash turned off, shows the layout and
 * calls fetchConfig. fetchConfig fetches the URL asynchronously and finds the array entries whose
 * "pkg" matches this app's package name. It copies their fields into MyApp through static setters,
 * then starts ActivityGetStart and finishes. On any network, JSON or number error it shows a toast
 * and the splash stays on screen.
 */
package com.privoto.numberlocation.tracker.howtocallforward.HowToGet.SplashDemo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.privoto.numberlocation.tracker.howtocallforward.R;
import com.privoto.numberlocation.tracker.howtocallforward.ad_urils.MyApp;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends androidx.appcompat.app.AppCompatActivity {

    // Loads the remote ad configuration, applies the entry for this package and opens the start screen.
    private void fetchConfig(String configUrl) {
        // The call is queued, so onCreate returns before the config arrives, and the next screen
        // can open only from onResponse below.
        api.ApiClient.getService(this).getConfig(configUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure, such as no connection, ends here; nothing starts another
                // activity on this path, so the splash layout stays on screen.
                Log.e("error", t + "");
                Toast.makeText(SplashActivity.this, "Something went wrong! Net Check", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The body must be a top-level JSON array. Any other shape throws
                    // JSONException, and an error status leaves no body, which throws IOException.
                    // Both are caught below: a toast is shown and the start screen never opens.
                    if (response.body() == null) throw new IOException("HTTP " + response.code());
                    // The whole body is read into one string; an OkHttp ResponseBody can be
                    // consumed only once.
                    JSONArray array = new JSONArray(response.body().string());
                    // The loop does not stop at a match, so if several entries carry this package
                    // name, the last one's values overwrite the earlier ones. If no entry matches,
                    // MyApp is left unchanged and the start screen still opens.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        // getString throws JSONException for a missing key, so every entry up to
                        // the match needs "pkg". A matching entry also needs every key read
                        // outside a try block, or the whole parse is abandoned.
                        String pkg = jsonObject.getString("pkg");
                        if (pkg.equalsIgnoreCase(getPackageName())) {
                            String oad = jsonObject.getString("oad");
                            String iad = jsonObject.getString("iad");
                            String bad = jsonObject.getString("bad");
                            String nad = jsonObject.getString("nad");
                            String fbad = jsonObject.getString("fbad");
                            String fiad = jsonObject.getString("fiad");
                            String fnad = jsonObject.getString("fnad");
                            String lovini = jsonObject.getString("lovini");
                            String lovinb = jsonObject.getString("lovinb");
                            String status = jsonObject.getString("status");
                            String btype = jsonObject.getString("btype");
                            String ntype = jsonObject.getString("ntype");
                            String itype = jsonObject.getString("itype");
                            String ownb = jsonObject.getString("ownb");
                            String ownn = jsonObject.getString("ownn");
                            String ownblink = jsonObject.getString("ownblink");
                            String ownnlink = jsonObject.getString("ownnlink");
                            String querkalink = jsonObject.getString("querkalink");

                            String proxyhost = jsonObject.getString("proxyhost");
                            // The key read here is "porxyport", so the config must use exactly
                            // that spelling.
                            String proxyPort = jsonObject.getString("porxyport");
                            String lsdk = jsonObject.getString("lsdk");
                            String login = jsonObject.getString("login");
                            MyApp.setProxyHost(proxyhost);
                            try {
                                MyApp.setProxyPort(Integer.parseInt(proxyPort));
                            } catch (Exception ignored) {
                                MyApp.setProxyPort(0);
                            }

                            // "vlogin", "backurl" and "carrierid" are optional: catching Exception
                            // also covers the JSONException from a missing key, so each gets its
                            // default instead.
                            try {
                                MyApp.setVLogin(jsonObject.getString("vlogin"));
                            } catch (Exception ignored) {
                                MyApp.setVLogin("f");
                            }

                            try {
                                MyApp.setBackUrl(jsonObject.getString("backurl"));
                            } catch (Exception ignored) {
                                MyApp.setBackUrl("https://backend.example/");
                            }
                            try {
                                MyApp.setCarrierId(jsonObject.getString("carrierid"));
                            } catch (Exception ignored) {
                                MyApp.setCarrierId("YOUR_CARRIER_ID");
                            }

                            MyApp.setQuerkaLink(querkalink);
                            MyApp.setOwnNativeLink(ownnlink);
                            MyApp.setOwnBannerLink(ownblink);
                            MyApp.setOwnNative(ownn);
                            MyApp.setOwnBanner(ownb);
                            MyApp.setBannerType(btype);
                            MyApp.setNativeType(ntype);
                            MyApp.setInterstitialType(itype);
                            MyApp.setNativeAd(nad);
                            MyApp.setBannerAd(bad);
                            MyApp.setInterstitialAd(iad);
                            MyApp.setOpenAd(oad);
                            MyApp.setFbBannerAd(fbad);
                            MyApp.setFbInterstitialAd(fiad);
                            MyApp.setFbNativeAd(fnad);
                            MyApp.setLovinInterstitial(lovini);
                            MyApp.setLovinBanner(lovinb);
                            MyApp.setLsdk(lsdk);
                            MyApp.setLogin(login);

                            // "status" must be an integer string, and unlike the port it has no
                            // fallback: another value aborts the parse, and the splash screen stays.
                            MyApp.setStatus(Integer.parseInt(status));
                            Log.d("TAAG", "onResponse: " + pkg + "..." + oad + "..." + iad + "..." + bad + "..." + nad + "..." + status);
                        }
                    }
                    Intent intent = new Intent(SplashActivity.this, ActivityGetStart.class);
                    overridePendingTransition(0, 0);
                    startActivity(intent);
                    // finish removes the splash from the back stack, so pressing back on the next
                    // screen does not return here.
                    finish();
                } catch (IOException | JSONException | NumberFormatException e) {
                    e.printStackTrace();
                    Toast.makeText(SplashActivity.this, "Something went Wrong!", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // StartApp is set up with the id from the start_app_aduint string resource, and its own
        // splash ad is disabled so it does not cover this screen.
        StartAppSDK.init(this, getString(R.string.start_app_aduint), false);
        StartAppAd.disableSplash();

        setContentView(R.layout.a_activity_splash);
        // The layout is set before the fetch starts, so it stays visible while the request is
        // pending.
        fetchConfig("https://drive.google.com/uc?export=download&id=YOUR_FILE_ID");
    }
}

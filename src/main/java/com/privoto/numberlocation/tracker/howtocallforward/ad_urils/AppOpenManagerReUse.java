/*
 * Counts started activities to tell when the app leaves the foreground and comes back, and on each
 * return shows the app-open ad through AppOpenManager. The constructor registers this object with
 * the application. The application must be a MyApp, because onActivityStarted casts it.
 */
package com.privoto.numberlocation.tracker.howtocallforward.ad_urils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows the app-open ad again each time the app comes back to the foreground: after every
 * started activity has stopped, the next start shows it.
 */
public class AppOpenManagerReUse implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    /**
     * Holds each activity between its onActivityStarted and onActivityStopped; when it is empty,
     * none is visible.
     */
    private final Set<Activity> startedActivities = new HashSet<>();
    /**
     * Starts false, so the first start after construction shows no ad.
     */
    private boolean inBackground;

    public AppOpenManagerReUse(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities.add(activity);
        // For example: A stops, the set empties and the flag is set; the next start, of A or B,
        // shows the ad once and clears the flag.
        if (inBackground) {
            inBackground = false;
            new AppOpenManager((MyApp) application).showAdIfAvailable();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities.remove(activity);
        // Moving between activities inside the app starts the new one before the old one stops, so
        // the set does not empty then and no ad follows.
        if (startedActivities.isEmpty()) {
            inBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

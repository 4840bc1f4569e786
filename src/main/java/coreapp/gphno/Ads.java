/*
 * Each call that does not show an interstitial loads a new one into the static field, so a later
 * call with show true has one ready. The ad views and that field are the only link between the
 * screens and the ad SDK.
 */
package coreapp.gphno;

import android.app.Activity;
import android.widget.LinearLayout;

import m.AdView;
import m.InterstitialAd;

/**
 * Puts the ad SDK's views into their containers and shows the interstitial held in
 * Splash.googleInterstitialAd.
 */
public class Ads {

    /**
     * The native and banner slots get the same AdView. Each call appends to the container, so two
     * calls on one container leave two ads.
     */
    public static void showGoogleNativeAds(Activity activity, LinearLayout container) {
        container.addView(new AdView(activity));
    }

    public static void showBannerAds(Activity activity, LinearLayout container) {
        container.addView(new AdView(activity));
    }

    /**
     * With show and a loaded interstitial, shows it and returns true. Otherwise loads the next
     * one into Splash.googleInterstitialAd and returns false.
     */
    public static boolean showFullScreenAd(Activity activity, boolean show) {
        if (show && Splash.googleInterstitialAd != null) {
            Splash.googleInterstitialAd.show(activity);
            return true;
        }
        // Reached when show is false or nothing is loaded. An ad that is already loaded is
        // replaced without being shown, so a preload call drops it.
        Splash.googleInterstitialAd = InterstitialAd.load(activity);
        return false;
    }
}

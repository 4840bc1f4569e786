/*
 * Runs once at launch. It preloads the shared interstitial, hands off to MainActivity and finishes
 * itself, so back never lands on this screen.
 */
package coreapp.gphno;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import m.InterstitialAd;

/**
 * Launcher: loads the first interstitial and opens the start screen.
 */
public class Splash extends AppCompatActivity {

    public static InterstitialAd googleInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // show is false, so this only fills Splash.googleInterstitialAd for later screens.
        Ads.showFullScreenAd(Splash.this, false);
        startActivity(new Intent(Splash.this, MainActivity.class));
        finish();
    }
}

// Stand-in for the ad SDK's interstitial ad: it loads at once and, when shown, reports "shown"
// and then "dismissed" on the main thread.
package m;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private FullScreenAdCallback callback;

    public static InterstitialAd load(Context context) {
        return new InterstitialAd();
    }

    public void setFullScreenContentCallback(FullScreenAdCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdShowedFullScreenContent();
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}

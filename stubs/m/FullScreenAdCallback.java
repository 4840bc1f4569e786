// Stand-in for the ad SDK's full-screen ad callback.
package m;

public class FullScreenAdCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}

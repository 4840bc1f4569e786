// Stand-in for the ad SDK's full-screen ad callback: no ad SDK is served here.
package m;

public class FullScreenAdCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}

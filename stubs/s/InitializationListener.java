// Stand-in for the ad SDK's initialization listener: no ad SDK is served here.
package s;

public interface InitializationListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}

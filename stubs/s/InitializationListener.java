// Stand-in for the ad SDK's initialization listener.
package s;

public interface InitializationListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}

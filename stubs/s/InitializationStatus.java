// Stand-in for the ad SDK's initialization status: no ad SDK is served here.
package s;

public class InitializationStatus {
}

// Stand-in for the ad SDK's initialization status.
package s;

public class InitializationStatus {
}

// Stand-in for the ad SDK's initializer.
package m;

import android.content.Context;

import s.InitializationListener;
import s.InitializationStatus;

public class AdsInitializer {

    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }
}

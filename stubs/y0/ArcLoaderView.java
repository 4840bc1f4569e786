// Stand-in for a loader view library that no registry serves: a plain View.
package y0;

import android.content.Context;
import android.view.View;

public class ArcLoaderView extends View {

    public ArcLoaderView(Context context) {
        super(context);
    }
}

/*
 * A WebView built in code is the whole content view and is pointed at a packaged asset, so the
 * page needs no network.
 */
package coreapp.gphno;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy bundled in the app's assets.
 */
public class WebviewActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // The android_asset path maps to the app's assets folder, so the file name must match the
        // asset packaged there.
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}

/*
 * Shows one entry's details and, on request, its phone number, reading every value from the
 * launching Intent's extras. Both onCreate and the phone dialog choose which extras to read by
 * comparing CoreApp.Msg with eight CoreApp constants, so the caller must set CoreApp.Msg to the
 * value that matches the prefix of the extra keys it supplied. The call button first asks Ads to
 * show a full-screen ad; the dialog then opens either at once or from the ad's dismiss callback.
 * The back arrow returns to CountryInfo rather than relying on the back stack.
 */
package coreapp.gphno;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import m.FullScreenAdCallback;

public class DetailView extends AppCompatActivity {

    /**
     * The tv_ views receive the per-entry values, while name, city, interest and age only get the
     * typeface; inside onCreate's branches, local Strings with the same names shadow these fields.
     */
    private TextView tv_name,tv_city,tv_interest,tv_age,tv_phno,name,city,interest,age,tv_title;
    private CircleImageView iv_final;
    private Button btn_getcall;
    private ImageView iv_back;
    private Typeface type;

    /**
     * Static entry point that forwards to the private dialog builder on the given instance; the
     * call-button listener and the ad dismiss callback both reach the dialog through here.
     */
    public static void showPhoneDialog(DetailView detailView) {
        detailView.phnoadsdialog();
    }

    /**
     * Builds a new Dialog on each call, fills its number from the extra whose key matches
     * CoreApp.Msg, wires Cancel and Copy, then shows it.
     */
    private void phnoadsdialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_getcall);
        // Back presses and taps outside do not close the dialog, so Cancel is the only way out;
        // Copy leaves it open.
        dialog.setCancelable(false);
        // A transparent window background lets the dailog_getcall layout's own background set the
        // visible shape instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final TextView phoneView = dialog.findViewById(R.id.btn_phno);
        // The first constant equal to CoreApp.Msg picks the key prefix; for example, a match on
        // CoreApp.uk reads "ukphno". If none match, the view keeps its layout text. Because equals
        // is called on CoreApp.Msg, it must not be null.
        if (CoreApp.Msg.equals(CoreApp.usa)){
            phoneView.setText(getIntent().getStringExtra("usaphno"));
        }else if (CoreApp.Msg.equals(CoreApp.ind)){
            phoneView.setText(getIntent().getStringExtra("indphno"));
        }else if (CoreApp.Msg.equals(CoreApp.uk)){
            phoneView.setText(getIntent().getStringExtra("ukphno"));
        }else if (CoreApp.Msg.equals(CoreApp.canada)){
            phoneView.setText(getIntent().getStringExtra("canadaphno"));
        }else if (CoreApp.Msg.equals(CoreApp.aus)){
            phoneView.setText(getIntent().getStringExtra("ausphno"));
        }else if (CoreApp.Msg.equals(CoreApp.irelnd)){
            phoneView.setText(getIntent().getStringExtra("irelndphno"));
        }else if (CoreApp.Msg.equals(CoreApp.belgm)){
            phoneView.setText(getIntent().getStringExtra("belgmphno"));
        }else if (CoreApp.Msg.equals(CoreApp.japan)){
            phoneView.setText(getIntent().getStringExtra("jpnphno"));
        }
        TextView txt_cancel = dialog.findViewById(R.id.btn_cancel);
        TextView txt_copy = dialog.findViewById(R.id.btn_copy);

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        txt_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever the number view currently shows, so with no matching country it
                // copies the layout's default text; the clip label and the toast both use "Copied
                // No".
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied No",phoneView.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copied No", Toast.LENGTH_SHORT).show();
            }
        });

        dialog.show();
    }

    /**
     * Binds the views, applies the shared typeface, fills the detail fields from the prefixed
     * extras and installs the click handlers; all data comes from getIntent(), so the launching
     * Intent must carry the keys that match CoreApp.Msg.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_view);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        type = CoreApp.getTextTypeface(this);

        iv_back = findViewById(R.id.iv_back);
        // The back arrow starts CountryInfo and finishes this activity, so DetailView does not
        // stay on the stack behind it.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(DetailView.this, CountryInfo.class);
                startActivity(intent1);
                finish();
            }
        });

        btn_getcall = findViewById(R.id.btn_getcall);
        tv_title = findViewById(R.id.tv_title);
        tv_name = findViewById(R.id.tv_name);
        tv_city = findViewById(R.id.tv_city);
        tv_age = findViewById(R.id.tv_age);
        tv_interest = findViewById(R.id.tv_interest);
        name = findViewById(R.id.name);
        city = findViewById(R.id.city);
        age = findViewById(R.id.age);
        interest = findViewById(R.id.interest);

        // Only the labels and value views get the custom typeface; the call button and the dialog
        // text keep their layout fonts.
        tv_title.setTypeface(type);
        tv_name.setTypeface(type);
        tv_city.setTypeface(type);
        tv_age.setTypeface(type);
        tv_interest.setTypeface(type);
        name.setTypeface(type);
        city.setTypeface(type);
        age.setTypeface(type);
        interest.setTypeface(type);

        iv_final = findViewById(R.id.iv_final);

        // Uses the same CoreApp.Msg dispatch as the phone dialog. Each branch reads four extras
        // with the matched prefix; for example, CoreApp.ind gives "indname", "indcity",
        // "indralation" and "indage", and the relation value is shown in tv_interest. With no
        // match, every field keeps its layout text and no image is set.
        if (CoreApp.Msg.equals(CoreApp.usa)){
            String name = getIntent().getStringExtra("usaname");
            String city = getIntent().getStringExtra("usacity");
            String relation = getIntent().getStringExtra("usaralation");
            String age = getIntent().getStringExtra("usaage");
            tv_name.setText(name);
            tv_city.setText(city);
            tv_interest.setText(relation);
            tv_age.setText(age);
            // The image resource id uses the unprefixed "img" key in every branch and defaults to
            // 0 when the extra is absent.
            iv_final.setImageResource(getIntent().getIntExtra("img",0));
        }else if (CoreApp.Msg.equals(CoreApp.ind)) {
            String name = getIntent().getStringExtra("indname");
            String city = getIntent().getStringExtra("indcity");
            String relation = getIntent().getStringExtra("indralation");
            String age = getIntent().getStringExtra("indage");
            tv_name.setText(name);
            tv_city.setText(city);
            tv_interest.setText(relation);
            tv_age.setText(age);
            iv_final.setImageResource(getIntent().getIntExtra("img",0));
        }else if (CoreApp.Msg.equals(CoreApp.uk)){
            String name = getIntent().getStringExtra("ukname");
            String city = getIntent().getStringExtra("ukcity");
            String relation = getIntent().getStringExtra("ukralation");
            String age = getIntent().getStringExtra("ukage");
            tv_name.setText(name);
            tv_city.setText(city);
            tv_interest.setText(relation);
            tv_age.setText(age);
            iv_final.setImageResource(getIntent().getIntExtra("img",0));
        }else if (CoreApp.Msg.equals(CoreApp.canada)){
            String name = getIntent().getStringExtra("canadaname");
            String city = getIntent().getStringExtra("canadacity");
            String relation = getIntent().getStringExtra("canadaralation");
            String age = getIntent().getStringExtra("canadaage");
            tv_name.setText(name);
            tv_city.setText(city);
            tv_interest.setText(relation);
            tv_age.setText(age);
            iv_final.setImageResource(getIntent().getIntExtra("img",0));

        }else if (CoreApp.Msg.equals(CoreApp.aus)){
            String name = getIntent().getStringExtra("ausname");
            String city = getIntent().getStringExtra("auscity");
            String relation = getIntent().getStringExtra("ausralation");
            String age = getIntent().getStringExtra("ausage");
            tv_name.setText(name);
            tv_city.setText(city);
            tv_interest.setText(relation);
            tv_age.setText(age);
            iv_final.setImageResource(getIntent().getIntExtra("img",0));

        }else if (CoreApp.Msg.equals(CoreApp.irelnd)){
            String name = getIntent().getStringExtra("irelndname");
            String city = getIntent().getStringExtra("irelndcity");
            String relation = getIntent().getStringExtra("irelndralation");
            String age = getIntent().getStringExtra("irelndage");
            tv_name.setText(name);
            tv_city.setText(city);
            tv_interest.setText(relation);
            tv_age.setText(age);
            iv_final.setImageResource(getIntent().getIntExtra("img",0));

        }else if (CoreApp.Msg.equals(CoreApp.belgm)){
            String name = getIntent().getStringExtra("belgmname");
            String city = getIntent().getStringExtra("belgmcity");
            String relation = getIntent().getStringExtra("belgmralation");
            String age = getIntent().getStringExtra("belgmage");
            tv_name.setText(name);
            tv_city.setText(city);
            tv_interest.setText(relation);
            tv_age.setText(age);
            iv_final.setImageResource(getIntent().getIntExtra("img",0));

        }else if (CoreApp.Msg.equals(CoreApp.japan)){
            String name = getIntent().getStringExtra("jpnname");
            String city = getIntent().getStringExtra("jpncity");
            String relation = getIntent().getStringExtra("jpnralation");
            String age = getIntent().getStringExtra("jpnage");
            tv_name.setText(name);
            tv_city.setText(city);
            tv_interest.setText(relation);
            tv_age.setText(age);
            iv_final.setImageResource(getIntent().getIntExtra("img",0));

        }

        btn_getcall.setOnClickListener(
        new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the interstitial first if one is ready, then the phone dialog once it is dismissed
                if (Ads.showFullScreenAd(DetailView.this, true)) {
                    // The content callback is attached to the shared Splash.googleInterstitialAd
                    // only after showFullScreenAd has returned true, replacing any callback set
                    // earlier; this callback is what later opens the dialog.
                    Splash.googleInterstitialAd.setFullScreenContentCallback(new FullScreenAdCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // Calls Ads.showFullScreenAd again with false and ignores its result,
                            // so the dialog opens whatever that call returns.
                            Ads.showFullScreenAd(DetailView.this, false);
                            showPhoneDialog(DetailView.this);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                            // Clears the static reference once the ad is on screen, so later code
                            // reading Splash.googleInterstitialAd sees null in place of this
                            // already-shown ad.
                            Splash.googleInterstitialAd = null;
                        }

                    });
                }else {
                    // No ad was shown, so the dialog opens directly.
                    showPhoneDialog(DetailView.this);
                }
            }
        });

    }
}

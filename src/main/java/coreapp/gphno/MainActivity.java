/*
 * Acts as the home screen: it loads a native ad into the top container, asks for storage
 * permissions, starts ad SDK initialization, and wires the start arrow, the popup menu and the
 * privacy link. A single flag, RateBefore, stored in this activity's private preferences and
 * mirrored in the rateBefore field, decides what the back key does. While the flag is false a
 * rating dialog appears first, and every choice in that dialog ends by opening the exit dialog.
 * The menu and the dialogs reach the store page, the account page or a share sheet through
 * ACTION_VIEW and ACTION_SEND intents.
 */
package coreapp.gphno;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

import m.AdsInitializer;

import s.InitializationListener;
import s.InitializationStatus;

import y0.ArcLoaderView;

public class MainActivity extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    private ImageView start,pop_menu;
    private TextView tv_title,pp_policy;
    private Typeface type;
    private SharedPreferences preferences;
    /**
     * Cached copy of the stored RateBefore flag; onBackPressed reads only this field, so each
     * rating button that writes the preference also updates it.
     */
    private boolean rateBefore;
    private ArcLoaderView ArcLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ArcLoader = new ArcLoaderView(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        LinearLayout adContainerTop = findViewById(R.id.native_ad_container);
        Ads.showGoogleNativeAds(MainActivity.this, adContainerTop);

        // Runtime permissions exist only from API 23, so older devices skip this block. The
        // request is made when either storage permission is missing, also asks for CAMERA, and
        // uses request code 10.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA},
                        10
                );
            }
        }

        // Starts ad SDK initialization with an empty completion listener, so nothing here waits
        // for or reacts to its result.
        AdsInitializer.initialize(this, new InitializationListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // getPreferences gives a file private to this activity. A missing key reads as false, so
        // on a first launch the back key shows the rating dialog.
        preferences = getPreferences(MODE_PRIVATE);
        rateBefore = preferences.getBoolean("RateBefore",false);

        type = CoreApp.getTextTypeface(this);

        tv_title = findViewById(R.id.tv_title);
        start = findViewById(R.id.start);
        pop_menu = findViewById(R.id.pop_menu);
        pp_policy = findViewById(R.id.pp_policy);

        tv_title.setTypeface(type);
        pp_policy.setTypeface(type);

        // Start opens CountryList and finishes the home screen, so it is not left on the back
        // stack.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this,CountryList.class);
                startActivity(intent);
                finish();
            }
        });

        // The popup menu is rebuilt on each tap, anchored to the tapped icon, and its clicks go to
        // onMenuItemClick.
        pop_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(MainActivity.this,view);
                popupMenu.setOnMenuItemClickListener(MainActivity.this);
                popupMenu.inflate(R.menu.main);
                popupMenu.show();
            }
        });

        pp_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this,WebviewActivity.class));
            }
        });

    }


    /**
     * Rating prompt with three choices. Each choice writes RateBefore synchronously with commit,
     * reads it back into the field through setRateBefore, closes this dialog and then opens the
     * exit dialog, so a back press here always ends at the exit prompt.
     */
    private void RattingDaillog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_rating);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView txt_ratus = dialog.findViewById(R.id.btn_rate);
        TextView txt_nothanks = dialog.findViewById(R.id.btn_nothnx);
        TextView txt_notnow = dialog.findViewById(R.id.btn_notnow);

        // Rate stores true and opens the store page before the exit dialog; because the value was
        // just committed, the read-back returns true regardless of its default.
        txt_ratus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor sp = MainActivity.getSharedPrefs(MainActivity.this).edit();
                sp.putBoolean("RateBefore",true);
                sp.commit();
                rateBefore = MainActivity.getSharedPrefs(MainActivity.this).getBoolean("RateBefore",true);
                MainActivity.setRateBefore(MainActivity.this,rateBefore);
                MainActivity.rateUsFromDialog(MainActivity.this);
                dialog.dismiss();
                MainActivity.showExitDialog(MainActivity.this);
            }
        });

        // No thanks also stores true, so later back presses, in this session and after a relaunch,
        // go straight to the exit dialog.
        txt_nothanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor sp = MainActivity.getSharedPrefs(MainActivity.this).edit();
                sp.putBoolean("RateBefore",true);
                sp.commit();
                rateBefore = MainActivity.getSharedPrefs(MainActivity.this).getBoolean("RateBefore",true);
                MainActivity.setRateBefore(MainActivity.this,rateBefore);
                dialog.dismiss();
                MainActivity.showExitDialog(MainActivity.this);
            }
        });
        // Not now stores false, so the rating dialog returns on the next back press.
        txt_notnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor sp = MainActivity.getSharedPrefs(MainActivity.this).edit();
                sp.putBoolean("RateBefore",false);
                sp.commit();
                rateBefore = MainActivity.getSharedPrefs(MainActivity.this).getBoolean("RateBefore",false);
                MainActivity.setRateBefore(MainActivity.this,rateBefore);
                dialog.dismiss();
                MainActivity.showExitDialog(MainActivity.this);
            }
        });
        dialog.show();
    }

    /**
     * Static setter that updates the given instance's cached flag and returns the same value.
     */
    public static boolean setRateBefore(MainActivity mainActivity, boolean rateBefore) {
        mainActivity.rateBefore = rateBefore;
        return rateBefore;
    }

    /**
     * Returns the activity's preferences, which stay null until onCreate has assigned them.
     */
    public static SharedPreferences getSharedPrefs(MainActivity mainActivity) {
        return mainActivity.preferences;
    }
    public static void rateUsFromDialog(MainActivity mainActivity) {
        mainActivity.rateus();
    }

    /**
     * Builds a non-cancelable exit dialog from custom_dailog, setting its title and button texts
     * in code and giving each one the typeface; a new Dialog is created on every call.
     */
    private void exitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dailog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView txt_diatitle = dialog.findViewById(R.id.txt_dia);
        txt_diatitle.setText("Are You Sure leave this App...?");
        txt_diatitle.setTypeface(type);
        TextView noBtn = dialog.findViewById(R.id.btn_no);
        noBtn.setText("NO");
        noBtn.setTypeface(type);
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        TextView yesBtn = dialog.findViewById(R.id.btn_yes);
        yesBtn.setText("YES");
        yesBtn.setTypeface(type);
        yesBtn.setOnClickListener(new View.OnClickListener()
        {
            // Yes finishes the activity and then ends the whole process with System.exit(0).
            public void onClick(final View v)
            {
                finish();
                System.exit(0);
                dialog.dismiss();

            }
        });
        TextView ratdBtn = dialog.findViewById(R.id.btn_rate);
        // The rate button is made visible in this dialog; it opens the store page and then closes
        // the dialog.
        ratdBtn.setVisibility(View.VISIBLE);
        ratdBtn.setTypeface(type);
        ratdBtn.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(final View v)
            {
                gotoStore();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static void showExitDialog(MainActivity mainActivity) {
        mainActivity.exitDialog();
    }

    /**
     * Opens CoreApp.acc_link with ACTION_VIEW. If no installed app can handle it, a long toast is
     * shown instead of letting ActivityNotFoundException crash the app.
     */
    private void more() {
        Uri uri = Uri.parse(CoreApp.acc_link);
        Intent i=new Intent(Intent.ACTION_VIEW, uri);
        try
        {
            startActivity(i);
        }
        catch(ActivityNotFoundException e)
        {
            Toast.makeText(MainActivity.this,"You don't have Google Play installed" , Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens CoreApp.app_link in a new task whose existing activities are cleared first. gotoStore
     * does the same, and both fall back to a toast when no app handles the link.
     */
    private void rateus() {
        Uri uri = Uri.parse(CoreApp.app_link);
        Intent i=new Intent(Intent.ACTION_VIEW, uri);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try
        {
            startActivity(i);
        }
        catch(ActivityNotFoundException e)
        {
            Toast.makeText(MainActivity.this,"You don't have Google Play installed" , Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes the banner drawable as image.png in the external cache directory, overwriting any
     * earlier copy, then shares it together with a text line built from CoreApp.appname and
     * CoreApp.app_link.
     */
    private void share() {
        Bitmap icon = BitmapFactory.decodeResource(MainActivity.this.getResources(),
                R.drawable.banner);
        String file = getExternalCacheDir() + "/image.png";
        File imageFile = new File(file);
        try {
            // try-with-resources closes the stream before the file is handed to other apps; the
            // quality argument has no effect on lossless PNG output.
            try (FileOutputStream out = new FileOutputStream(imageFile)) {
                icon.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_TEXT,CoreApp.appname + " Developed By : " + CoreApp.app_link);
            Uri photoURI;
            // From API 23 the file is exposed through FileProvider, whose authority string must
            // match a provider declared in the manifest; older devices get a plain file Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                photoURI = FileProvider.getUriForFile(this,
                        "coreapp.gphno.provider", imageFile);
            } else {
                photoURI = Uri.fromFile(imageFile);
            }
            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
            startActivity(Intent.createChooser(intent, "Share Image using"));
        } catch (Exception e) {
            // Any failure, including an I/O error while writing the file, is rethrown unchecked
            // and so ends the app.
            throw new RuntimeException(e);
        }
    }

    public void gotoStore() {
        Uri uri = Uri.parse(CoreApp.app_link);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try
        {
            startActivity(i);
        }
        catch(ActivityNotFoundException e)
        {
            Toast.makeText(MainActivity.this,"You don't have Google Play installed" , Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Replaces the default back handling entirely: back alone never closes this activity, since
     * super is not called and only the exit dialog's Yes ends it.
     */
    @Override
    public void onBackPressed() {
        if (!rateBefore){
            RattingDaillog();
        }else {
            exitDialog();
        }
    }

    /**
     * Returns true for the three handled ids so the menu treats the click as consumed, and false
     * for any other id.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId())
        {
            case R.id.more:
                more();
                return true;
            case R.id.rateus:
                rateus();
                return true;
            case R.id.share:
                share();
                return true;
            default:
                return false;
        }
    }
}

/*
 * Covers the launcher hand-off and every control on MainActivity: start, the popup menu's store,
 * share and more items, the privacy link and the dialogs that back raises. The rating prompt
 * depends on the boolean "RateBefore" in the activity's private preferences, so the tests read
 * that flag directly and in one case preset it to reach the exit dialog first.
 */
package coreapp.gphno;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import m.AdView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * Permissions are granted before the activity is built, so onCreate already sees them held.
     * Every test that uses start() shares this setup.
     */
    private MainActivity start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The menu is the one the pop_menu click just showed. performIdentifierAction runs that item's
     * handler, and the result is the intent it started, or null if it started none.
     */
    private static Intent chooseFromMenu(MainActivity activity, int itemId) {
        activity.findViewById(R.id.pop_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(itemId, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherOpensStartScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Cleared so that the non-null check below proves Splash itself loaded the interstitial.
        Splash.googleInterstitialAd = null;
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        // isFinishing right after setup shows Splash called finish during onCreate.
        assertTrue(splash.isFinishing());
        assertTrue(Splash.googleInterstitialAd != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Country Profiles", text(activity.findViewById(R.id.tv_title)));
        assertEquals("Privacy Policy", text(activity.findViewById(R.id.pp_policy)));
        assertTrue(activity.findViewById(R.id.start).isShown());
        assertTrue(activity.findViewById(R.id.pop_menu).isShown());
        LinearLayout ads = activity.findViewById(R.id.native_ad_container);
        assertTrue(ads.getChildAt(0) instanceof AdView);
        // No permissions were granted in this test, and MainActivity's request carries code 10 and
        // includes camera.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(10, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.CAMERA));
    }

    @Test
    public void startOpensCountryList() {
        MainActivity activity = start();
        activity.findViewById(R.id.start).performClick();
        assertEquals(CountryList.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Start finishes the main screen, so it is not kept behind the country list.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreAppsOpensDeveloperPage() {
        Intent intent = chooseFromMenu(start(), R.id.more);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(CoreApp.acc_link), intent.getData());
    }

    @Test
    public void rateUsOpensStorePage() {
        Intent intent = chooseFromMenu(start(), R.id.rateus);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(CoreApp.app_link), intent.getData());
    }

    @Test
    public void storeLinksToastWhenNothingOpensThem() {
        // With checkActivities on, starting an intent that no installed activity resolves throws
        // instead of being recorded. The toast and the null intent show the menu handlers catch
        // that.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity activity = start();
        for (int itemId : new int[]{R.id.more, R.id.rateus}) {
            // Reset on each pass so the toast checked belongs to this item, not the previous one.
            ShadowToast.reset();
            assertNull(chooseFromMenu(activity, itemId));
            assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Share wraps an ACTION_SEND in a chooser. Its image goes through a FileProvider whose
     * authority is the package name plus ".provider", so the receiving app gets a content URI, not
     * a file path.
     */
    @Test
    public void shareSendsBannerThroughFileProvider() {
        MainActivity activity = start();
        Intent chooser = chooseFromMenu(activity, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(CoreApp.appname + " Developed By : " + CoreApp.app_link, send.getStringExtra(Intent.EXTRA_TEXT));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("coreapp.gphno.provider", uri.getAuthority());
        // The shared picture is written as image.png in the external cache directory. A non-empty
        // file shows it was written before the intent was sent.
        assertTrue(new File(activity.getExternalCacheDir(), "image.png").length() > 0);
    }

    @Test
    public void privacyPolicyOpensPolicyPage() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.pp_policy).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        // The WebView is the content frame's only child because WebviewActivity sets it as the
        // content view directly.
        WebView webView = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy_policy.html", url);
        // Reads the packaged asset itself, because the shadow WebView only records the URL and
        // does not load the page.
        byte[] html = page.getAssets().open("privacy_policy.html").readAllBytes();
        assertTrue(new String(html, "UTF-8").contains("Privacy Policy"));
    }

    private static Dialog pressBack(MainActivity activity) {
        // Calls MainActivity's override directly. Whatever dialog it raised is the latest one.
        activity.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    private static boolean rateBefore(Activity activity) {
        // Same preferences file and key that MainActivity uses. Gives false when the key was never
        // written.
        return activity.getPreferences(Context.MODE_PRIVATE).getBoolean("RateBefore", false);
    }

    @Test
    public void backAsksForRatingThenExitDialog() {
        // With no flag stored, back shows the rating dialog. Rate sets the flag, opens the store
        // link, closes the rating dialog and shows the exit dialog in its place.
        MainActivity activity = start();
        Dialog rating = pressBack(activity);
        rating.findViewById(R.id.btn_rate).performClick();
        assertTrue(rateBefore(activity));
        assertEquals(Uri.parse(CoreApp.app_link), shadowOf(activity).getNextStartedActivity().getData());
        assertFalse(rating.isShowing());
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Are You Sure leave this App...?", text(exit.findViewById(R.id.txt_dia)));
    }

    @Test
    public void ratingAnswersAreKeptAcrossRestart() {
        MainActivity activity = start();
        // Not now leaves the flag false, so the next back asks again. No thanks sets it, so the
        // back after that goes straight to the exit dialog.
        pressBack(activity).findViewById(R.id.btn_notnow).performClick();
        assertFalse(rateBefore(activity));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.txt_dia) != null);

        pressBack(activity).findViewById(R.id.btn_nothnx).performClick();
        assertTrue(rateBefore(activity));
        assertTrue(pressBack(activity).findViewById(R.id.txt_dia) != null);

        // The flag lives in preferences, so a new MainActivity also skips the rating dialog.
        MainActivity restarted = start();
        assertTrue(pressBack(restarted).findViewById(R.id.txt_dia) != null);
    }

    @Test
    public void exitDialogNoClosesAndRateOpensStore() {
        MainActivity activity = start();
        // commit writes synchronously, so the second start() reads the flag at once. The first
        // activity exists only to reach these preferences.
        activity.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("RateBefore", true).commit();
        activity = start();
        Dialog exit = pressBack(activity);
        assertEquals("YES", text(exit.findViewById(R.id.btn_yes)));
        // No closes the exit dialog without starting any activity.
        exit.findViewById(R.id.btn_no).performClick();
        assertFalse(exit.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        exit = pressBack(activity);
        // The exit dialog has its own Rate button, which also opens the app's store link.
        exit.findViewById(R.id.btn_rate).performClick();
        assertFalse(exit.isShowing());
        assertEquals(Uri.parse(CoreApp.app_link), shadowOf(activity).getNextStartedActivity().getData());
    }
}

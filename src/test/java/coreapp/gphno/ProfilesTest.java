/*
 * Drives the country list, the profile grid, the profile detail and its call dialog, passing the
 * chosen country only through CoreApp.Msg, as the app does. The helpers chain screens: each clicks
 * a row, pops the intent the activity started and builds the next activity from it, so the intent
 * checked is the one really sent. CoreApp.Msg and Splash.googleInterstitialAd are static and
 * survive between tests, so each test sets the ones it depends on before building a screen.
 */
package coreapp.gphno;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import m.AdView;
import m.InterstitialAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

    /**
     * Casts without checking, so a lookup that finds no view or a non-text view fails with an
     * exception rather than an assertion message.
     */
    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Gives the resource id Robolectric recorded when the drawable was created, so it can be
     * compared with R.drawable values.
     */
    private static int imageOf(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /**
     * Pops the first intent the activity started. The activity must have started one, or the
     * chained call throws.
     */
    private static String startedClass(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The ListView is the content frame's only child because CountryList sets it as the content
     * view directly. performItemClick passes position as both position and id, as a real tap on
     * that row would.
     */
    private static CountryInfo openCountry(int position) {
        CountryList list = Robolectric.buildActivity(CountryList.class).setup().get();
        ListView listView = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        listView.performItemClick(listView.getChildAt(position), position, position);
        // Building from the started intent runs CountryInfo exactly as the tap launched it.
        return Robolectric.buildActivity(CountryInfo.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /**
     * The detail screen is built from the intent CountryInfo started, so whatever that intent
     * carries reaches DetailView unchanged.
     */
    private static DetailView openProfile(CountryInfo info, int position) {
        GridView grid = info.findViewById(R.id.list_info);
        grid.performItemClick(grid.getChildAt(position), position, position);
        return Robolectric.buildActivity(DetailView.class, shadowOf(info).getNextStartedActivity()).setup().get();
    }

    /**
     * getChildCount counts only rows that were laid out, so the joined string matches only while
     * all eight rows fit on the test screen.
     */
    @Test
    public void countryListShowsCountriesAndStoresTheChosenKey() {
        CountryList list = Robolectric.buildActivity(CountryList.class).setup().get();
        ListView listView = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        String shown = "";
        for (int i = 0; i < listView.getChildCount(); i++) {
            shown += text(listView.getChildAt(i)) + ",";
        }
        assertEquals("USA,India,UK,Canada,Australia,Ireland,Bangladesh,Japan,", shown);
        // Position 6 shows Bangladesh, and the check is on the key stored behind it,
        // CoreApp.belgm, not on the title.
        listView.performItemClick(listView.getChildAt(6), 6, 6);
        assertEquals(CoreApp.belgm, CoreApp.Msg);
        assertEquals(CountryInfo.class.getName(), startedClass(list));
    }

    @Test
    public void countryInfoShowsTwelveProfilesAndBackOpensList() {
        // The static key alone selects Japan, so CountryInfo can be built directly without going
        // through the list.
        CoreApp.Msg = CoreApp.japan;
        CountryInfo info = Robolectric.buildActivity(CountryInfo.class).setup().get();
        assertEquals("Japan", text(info.findViewById(R.id.tv_title)));
        GridView grid = info.findViewById(R.id.list_info);
        // getCount is the adapter size and does not depend on how many cells are drawn.
        // getChildAt(0) below needs the first cell laid out.
        assertEquals(12, grid.getCount());
        View first = grid.getChildAt(0);
        assertEquals("Chinami", text(first.findViewById(R.id.tv_name)));
        assertEquals(R.drawable.jpn1, imageOf(first.findViewById(R.id.iv_img)));
        // Back starts the list again and finishes this screen instead of relying on the back
        // stack.
        info.findViewById(R.id.iv_back).performClick();
        assertEquals(CountryList.class.getName(), startedClass(info));
        assertTrue(info.isFinishing());
    }

    @Test
    public void profileShowsDetailsAndBackOpensGrid() {
        // Position 3 is India's fourth profile, and the detail screen shows that entry's name,
        // city, interest, age and in4 image.
        CoreApp.Msg = CoreApp.ind;
        DetailView detail = openProfile(Robolectric.buildActivity(CountryInfo.class).setup().get(), 3);
        assertEquals("Vanita", text(detail.findViewById(R.id.tv_name)));
        assertEquals("Ahemadabad", text(detail.findViewById(R.id.tv_city)));
        assertEquals("Relationship", text(detail.findViewById(R.id.tv_interest)));
        assertEquals("22", text(detail.findViewById(R.id.tv_age)));
        assertEquals(R.drawable.in4, imageOf(detail.findViewById(R.id.iv_final)));
        detail.findViewById(R.id.iv_back).performClick();
        assertEquals(CountryInfo.class.getName(), startedClass(detail));
    }

    /**
     * Covers a loaded interstitial: the number dialog must wait until the ad reports dismissed.
     */
    @Test
    public void getCallShowsInterstitialThenNumberDialog() {
        CoreApp.Msg = CoreApp.uk;
        DetailView detail = openProfile(Robolectric.buildActivity(CountryInfo.class).setup().get(), 1);
        // The stub loads at once, so this ad counts as loaded without any callback.
        InterstitialAd loaded = InterstitialAd.load(detail);
        Splash.googleInterstitialAd = loaded;
        detail.findViewById(R.id.btn_getcall).performClick();
        // Right after the click, the stub's shown and dismissed callbacks are only queued on the
        // main looper, so no dialog exists yet.
        assertNull(ShadowDialog.getLatestDialog());
        // Running the queue delivers shown, then dismissed. After that the shown ad has been
        // replaced by a newly loaded one, and the dialog is up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(loaded, Splash.googleInterstitialAd);
        assertTrue(Splash.googleInterstitialAd != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("+44 1632 960857", text(dialog.findViewById(R.id.btn_phno)));
        // Copy puts the number shown on the button onto the system clipboard and reports it with a
        // toast.
        dialog.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("+44 1632 960857", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied No", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * With no ad loaded, the click opens the dialog synchronously, without idling the looper.
     * Afterwards a fresh ad is in the field, which fits Ads.showFullScreenAd loading one whenever
     * it returns false.
     */
    @Test
    public void getCallWithoutInterstitialOpensDialogAtOnceAndLoadsOne() {
        CoreApp.Msg = CoreApp.canada;
        DetailView detail = openProfile(Robolectric.buildActivity(CountryInfo.class).setup().get(), 0);
        Splash.googleInterstitialAd = null;
        detail.findViewById(R.id.btn_getcall).performClick();
        assertEquals("+1-613-555-0122", text(ShadowDialog.getLatestDialog().findViewById(R.id.btn_phno)));
        assertTrue(Splash.googleInterstitialAd != null);
    }

    @Test
    public void bannerAdFillsCountryInfo() {
        CoreApp.Msg = CoreApp.usa;
        CountryInfo info = Robolectric.buildActivity(CountryInfo.class).setup().get();
        LinearLayout banner = info.findViewById(R.id.adView);
        // AdView is the only view Ads ever adds, so finding it first in the container shows the
        // banner slot was filled.
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    /**
     * Row c of the table is opened at list position c, so the table must keep CountryList's order.
     * Profile index 2 of each country is checked in the grid item, the detail screen and the
     * dialog.
     */
    @Test
    public void everyCountryKeyReachesGridDetailsAndNumber() {
        // Columns: 0 title, 1 images, 2 names, 3 cities, 4 ages, 5 relations, 6 numbers. Columns 1
        // to 6 are CountryInfo's parallel arrays, all indexed by the same profile position.
        Object[][] countries = {
                {"USA", CountryInfo.Usaimg, CountryInfo.Usaname, CountryInfo.Usacity, CountryInfo.Usaage, CountryInfo.Usaralaion, CountryInfo.Usaphno},
                {"India", CountryInfo.Indimg, CountryInfo.Indname, CountryInfo.Indcity, CountryInfo.Indage, CountryInfo.Indralaion, CountryInfo.Indphno},
                {"UK", CountryInfo.Ukimg, CountryInfo.Ukname, CountryInfo.Ukcity, CountryInfo.Ukage, CountryInfo.Ukralaion, CountryInfo.Ukphno},
                {"Canada", CountryInfo.Canadaimg, CountryInfo.Canadaname, CountryInfo.Canadacity, CountryInfo.Canadaage, CountryInfo.Canadaralaion, CountryInfo.Canadaphno},
                {"Australia", CountryInfo.Ausimg, CountryInfo.Ausname, CountryInfo.Auscity, CountryInfo.Ausage, CountryInfo.Ausralaion, CountryInfo.Ausphno},
                {"Ireland", CountryInfo.Irelndimg, CountryInfo.Irelndname, CountryInfo.Irelndcity, CountryInfo.Irelndage, CountryInfo.Irelndralaion, CountryInfo.Irelndphno},
                {"Bangladesh", CountryInfo.belgmimg, CountryInfo.belgmname, CountryInfo.belgmcity, CountryInfo.belgmage, CountryInfo.belgmralaion, CountryInfo.belgmphno},
                {"Japan", CountryInfo.jpnimg, CountryInfo.jpnname, CountryInfo.jpncity, CountryInfo.jpnage, CountryInfo.jpnralaion, CountryInfo.jpnphno},
        };
        for (int c = 0; c < countries.length; c++) {
            Object[] country = countries[c];
            CountryInfo info = openCountry(c);
            assertEquals(country[0], text(info.findViewById(R.id.tv_title)));
            GridView grid = info.findViewById(R.id.list_info);
            assertEquals(((String[]) country[2])[0], text(grid.getChildAt(0).findViewById(R.id.tv_name)));
            // getItemAtPosition reads the adapter's Rowitem, so these checks do not need cell 2 to
            // be laid out.
            Rowitem row = (Rowitem) grid.getItemAtPosition(2);
            assertEquals(((String[]) country[3])[2], row.getCity());
            assertEquals(((String[]) country[4])[2], row.getAge());
            assertEquals(((String[]) country[5])[2], row.getRalation());
            assertEquals(((String[]) country[6])[2], row.getPhno());

            DetailView detail = openProfile(info, 2);
            // Example: for c = 7 (Japan), the detail screen must show jpnimg[2] and jpnname[2].
            assertEquals(((Integer[]) country[1])[2].intValue(), imageOf(detail.findViewById(R.id.iv_final)));
            assertEquals(((String[]) country[2])[2], text(detail.findViewById(R.id.tv_name)));
            assertEquals(((String[]) country[3])[2], text(detail.findViewById(R.id.tv_city)));
            assertEquals(((String[]) country[4])[2], text(detail.findViewById(R.id.tv_age)));
            assertEquals(((String[]) country[5])[2], text(detail.findViewById(R.id.tv_interest)));
            // Cleared on every pass because the previous pass's click loaded a new ad. If an ad
            // were left, the dialog would wait for the looper, and getLatestDialog would return
            // the previous country's dialog.
            Splash.googleInterstitialAd = null;
            detail.findViewById(R.id.btn_getcall).performClick();
            assertEquals(((String[]) country[6])[2], text(ShadowDialog.getLatestDialog().findViewById(R.id.btn_phno)));
        }
    }
}

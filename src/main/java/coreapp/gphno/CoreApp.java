/*
 * Mutable static fields carry the screens' shared state: CountryList overwrites Msg on each tap
 * instead of putting the key in an Intent, so Msg holds the last choice for as long as the process
 * lives.
 */
package coreapp.gphno;

import android.content.Context;
import android.graphics.Typeface;

/**
 * App-wide values: the chosen country's key in Msg, the country keys compared against it, the
 * store links and the typeface of the screens' texts.
 */
public class CoreApp {

    /**
     * Until the first tap, Msg is "Check", which equals none of the country keys below.
     */
    public static String Msg = "Check";
    public static String usa = "Usa";
    public static String ind = "India";
    public static String uk = "UK";
    public static String canada = "Canada";
    public static String aus = "Aus";
    public static String irelnd = "Irelnd";
    public static String belgm = "Belgm";
    public static String japan = "Japan";

    public static String appname = "Country Profiles";
    public static String app_link = "https://play.google.com/store/apps/details?id=coreapp.gphno";
    public static String acc_link = "https://play.google.com/store/apps/developer?id=CoreApp";

    /**
     * The context is ignored, and every caller gets the platform's bold default.
     */
    public static Typeface getTextTypeface(Context context) {
        return Typeface.DEFAULT_BOLD;
    }
}

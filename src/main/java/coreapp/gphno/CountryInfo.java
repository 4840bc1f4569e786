/*
 * Shows a grid of profile cards for one country and opens a detail screen for the card tapped. The
 * country is picked by comparing the shared CoreApp.Msg value against eight CoreApp keys in an
 * if-else chain inside onCreate. Each country keeps six parallel static arrays (img, name,
 * ralaion, city, age, phno), and index n of every array describes the same card. The matching
 * branch turns those arrays into a Rowitem list for a UsaAdapter and installs a click listener.
 * That listener copies the tapped index out of each array into an Intent for DetailView. The back
 * icon returns to CountryList and closes this screen.
 */
package coreapp.gphno;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen's content depends on static state set elsewhere: CoreApp.Msg must hold one of
 * CoreApp's country keys before this activity starts. All card data lives in the static arrays
 * below, and the instance fields only hold views, the typeface and the current row list.
 */
public class CountryInfo extends AppCompatActivity {
    private TextView tv_title;
    private ImageView iv_back;
    /**
     * Typeface fetched once from CoreApp in onCreate and applied only to the title view.
     */
    private Typeface type;
    /**
     * Grid that receives the adapter built by whichever country branch matches. If no branch
     * matches it never gets an adapter and stays empty.
     */
    private GridView list_info;

    /**
     * USA drawable ids, one per card. This array and the five that follow it must stay the same
     * length and the same order. The loop in onCreate runs to Usaname.length and reads index i
     * from all six, so a shorter array throws ArrayIndexOutOfBoundsException while the grid is
     * being built.
     */
    public static final Integer[] Usaimg ={R.drawable.usa1,R.drawable.usa2,R.drawable.usa3,R.drawable.usa4,R.drawable.usa5,R.drawable.usa6,R.drawable.usa7,R.drawable.usa8,R.drawable.usa9,R.drawable.usa10,R.drawable.usa11,R.drawable.usa12};
    public static final String[] Usaname={"Lola","Erin","Lila","Jenna","Kiera","Kate","Susen","Alexia","Rosa","Carly","Olivia","Sophia"};
    /**
     * Values are one of three fixed labels, "Online Dating", "Relationship" or "Friendship". They
     * are stored per card rather than derived.
     */
    public static final  String[] Usaralaion={"Online Dating","Relationship","Friendship","Relationship","Online Dating","Relationship","Friendship",
            "Online Dating","Friendship","Relationship","Friendship","Online Dating"};
    public static final String[] Usacity={"Washington","Springfield","Franklin","Lebanon","Clinton","Greenville","Bristol","Fairview","Salem","Madison","Greenville","Bristol"};
    /**
     * Ages are kept as strings and pass unchanged into Rowitem and into the DetailView extras.
     * Nothing here parses them as numbers.
     */
    public static final String[] Usaage={"20","19","22","21","20","18","21","24","19","20","18","21"};
    /**
     * Phone strings are shown and sent exactly as written, spaces included. No formatting or
     * validation happens in this class.
     */
    public static final String[] Usaphno={"+1-202-555-0171","+1-202-555-0170","+1-202-555-0181 ","+1-202-555-0196","+1-202-555-0177","+1-202-555-0126","+1-202-555-1126","+1-202-555-2569",
            "+1-202-555-8985","1-202-555-8864","+1-202-555-0131 ","+1-202-555-0113"};

    /**
     * India image ids. Like every country block here, each of the six arrays holds 12 entries, so
     * grid positions run from 0 to 11.
     */
    public static final Integer[] Indimg ={R.drawable.in1,R.drawable.in2,R.drawable.in3,R.drawable.in4,R.drawable.in5,R.drawable.in6,R.drawable.in7,R.drawable.in8,R.drawable.in9,R.drawable.in10,R.drawable.in11,R.drawable.in12,};
    public static final String[] Indname={"Jaiminy","khushi","Ishu","Vanita","Payal","Heer","Sonali","Alka","Khyati","Priyanka","Vruti","Chaitaly"};
    public static final String[] Indralaion={"Friendship","Online Dating","Friendship","Relationship","Online Dating","Relationship","Friendship",
            "Relationship","Online Dating","Relationship","Friendship","Online Dating"};
    public static final String[] Indcity={"Mumbai","Surat","Chennai","Ahemadabad","Delhi","Kanpur","Pune",
            "Mumbai","Haidrabad","Mumbai","Delhi","Kanpur"};
    public static final String[] Indage={"20","20","19","22","21","24","19","21","20","18","26","29"};
    public static final String[] Indphno={"+910000000001","+910000000002","+910000000003","+910000000004","+910000000005","+910000000006","+910000000007",
            "+910000000008","+910000000009","+910000000010","+910000000011","+910000000012"};

    /**
     * UK block. Some names carry trailing spaces, and those spaces reach the row views and the
     * detail extras unchanged because nothing trims them.
     */
    public static final Integer[] Ukimg ={R.drawable.uk1,R.drawable.uk2,R.drawable.uk3,R.drawable.uk4,R.drawable.uk5,R.drawable.uk6,R.drawable.uk7,R.drawable.uk8,R.drawable.uk9,R.drawable.uk10,R.drawable.uk11,R.drawable.uk12};
    public static final String[] Ukname={"Lerry","Emma","Olivia","Sophia","Isabella","Mia ","Charlotte ","Abigail ","Emily","Sabela","Zoe","Addison"};
    public static final String[] Ukralaion={"Relationship","Online Dating","Relationship","Friendship","Online Dating","Friendship",
            "Relationship","Online Dating","Relationship","Friendship","Online Dating","Friendship"};
    public static final String[] Ukcity={"Bath","Birmingham","Bradford","Bristol","Chester","Coventry","Durham","Leeds","Lancaster","City of London","Durham","Leeds"};
    public static final String[] Ukage={"20","18","21","24","19","20","20","19","22","21","21","24"};
    public static final String[] Ukphno={"+44 1632 960055","+44 1632 960857","+44 1632 960732","+44 1632 960189","+44 1632 960247","+44 1632 975656","+44 1632 960022",
            "+44 1632 960014","+44 1632 960088","+44 1632 960422","+44 1632 473256","+44 1632 970246"};

    /**
     * Canada block. Its image ids are cnd1 to cnd12 in order, so position 0 shows cnd1 and
     * position 11 shows cnd12.
     */
    public static final Integer[] Canadaimg ={R.drawable.cnd1,R.drawable.cnd2,R.drawable.cnd3,R.drawable.cnd4,R.drawable.cnd5,R.drawable.cnd6,
            R.drawable.cnd7,R.drawable.cnd8,R.drawable.cnd9,R.drawable.cnd10,R.drawable.cnd11,R.drawable.cnd12};
    public static final String[] Canadaname={"Sophia ","Emma","Selena ","Ami","Louise","Lisle","Vitoria","Jenifer ","Cristin ","Kate","Nova","Lucy"};
    public static final String[] Canadaralaion={"Relationship","Relationship","Online Dating","Relationship","Online Dating","Relationship","Friendship","Friendship",
            "Online Dating","Friendship","Relationship","Online Dating"};
    public static final String[] Canadacity={"New Brunswick","Nova Scotia","Ontario","Prince Edward Island","Quebec","Saskatchewan","Nunavut","Alberta",
            "British Columbia","Manitoba ","Prince Edward Island","Quebec"};
    public static final String[] Canadaage={"19","22","21","20","18","21","24","19","20","20","26","32"};
    public static final String[] Canadaphno={"+1-613-555-0122","+1-613-555-0169","+1-613-555-0154","+1-613-555-0145","+1-613-555-2369","+1-613-555-2236","+1-613-555-9874","+1-613-555-9644","+1-613-555-0155","+1-613-555-0137","+1-353-555-2314","+1-653-555-1231"};

    /**
     * Australia block. Its six arrays are read by the aus branch of onCreate only.
     */
    public static final Integer[] Ausimg ={R.drawable.aus1,R.drawable.aus2,R.drawable.aus3,R.drawable.aus4,R.drawable.aus5,R.drawable.aus6,R.drawable.aus7,R.drawable.aus8,R.drawable.aus9,R.drawable.aus10,R.drawable.aus11,R.drawable.aus12,};
    public static final String[] Ausname={"Shay","Koharu","Lea","Louise","Lina","Sakura ","Mio","Nozomi ","Rie","Charlotte ","Sophie","Autumn"};
    public static final String[] Ausralaion={"Friendship","Online Dating","Friendship","Relationship","Relationship","Online Dating",
            "Relationship","Online Dating","Relationship","Friendship","Online Dating","Relationship"};
    public static final String[] Auscity={"Sydney","Albury","Armidale","Bathurst","Lithgow","Newcastle","Liverpool","Penrith","Queanbeyan","Wollongong","Liverpool","Penrith"};
    public static final String[] Ausage={"24","19","20","20","19","22","21","20","18","21","27","19"};
    public static final String[] Ausphno={"+61 491 570 156","+61 491 570 157","+61 491 570 158","+61 491 570 159","+61 491 570 110","+61 491 570 258","+61 491 570 987","+61 491 570 147","+61 491 570 223","+61 491 570 998","+61 491 570 865","+61 491 570 234"};

    /**
     * Irelnd block. Its six arrays are read only by the branch that matches CoreApp.irelnd.
     */
    public static final Integer[] Irelndimg ={R.drawable.irnd1,R.drawable.irnd2,R.drawable.irnd3,R.drawable.irnd4,R.drawable.irnd5,R.drawable.irnd6,R.drawable.irnd7,R.drawable.irnd8,R.drawable.irnd9,R.drawable.irnd10,R.drawable.irnd11,R.drawable.irnd12};
    public static final String[] Irelndname={"Caroline","Abigail","Sahra","Anna","Cali","Gaathaa","Gangika","Gilda ","Gracia","Shatha ","Delilah","Emery"};
    public static final String[] Irelndralaion={"Online Dating","Relationship","Friendship","Friendship","Online Dating","Friendship",
            "Relationship","Relationship","Online Dating","Relationship","Online Dating","Friendship"};
    public static final String[] Irelndcity={"Abbeydorney","Annacotty","Balgriffin","Ballintra","Ballycullane","Celbridge","Clonoulty","Dunshaughlin","Dublin","Irishtown","Celbridge","Clonoulty"};
    public static final String[] Irelndage={"21","24","19","20","20","19","22","21","20","18","20","19"};
    public static final String[] Irelndphno={"+353 20 913 7204","+353 20 910 3365","+353 20 915 5583","+353 20 915 0283","+353 20 913 9060","+353 20 914 4079","+353 20 914 2025","+353 20 914 5698","+353 20 914 1147","+353 20 914 2236","+353 20 952 7342","+353 20 942 7964"};

    /**
     * belgm block. The belgm branch of onCreate reads it, and inside that branch's click listener
     * these arrays are reached through the class name.
     */
    public static final Integer[] belgmimg ={R.drawable.band1,R.drawable.band2,R.drawable.band3,R.drawable.band4,R.drawable.band5,R.drawable.band6,R.drawable.band7,R.drawable.band8,R.drawable.band9,R.drawable.band10,R.drawable.band11,R.drawable.band12};
    public static final String[] belgmname={"Shayah","Camilla","Bambi","Barrett","Shawnee","Bayou","Catalina","Galya ","Shingai","Garcelle","Reagan","Athena"};
    public static final String[] belgmralaion={"Friendship","Friendship","Online Dating","Friendship","Relationship","Relationship","Online Dating","Relationship","Online Dating","Relationship",
            "Relationship","Online Dating"};
    public static final String[] belgmcity={"Bilzen","Blankenberge"," Limburg"," Hainaut","Namur","East Flanders","Namur","Hainaut","Genk","Antwerp","Namur","East Flanders"};
    public static final String[] belgmage={"20","19","22","21","20","18","21","24","19","20","21","24"};
    public static final String[] belgmphno={"+32-474-12-34-56","+32-474-12-34-57","+32-474-12-34-72","+32-474-12-34-25","+32-474-12-34-33","+32-474-12-34-22","+32-474-12-34-06",
            "+32-474-12-34-08","+32-474-12-34-21","+32-474-12-34-41","+32-474-12-34-33","+32-474-12-34-76"};

    /**
     * jpn block. It is read by the branch that matches CoreApp.japan. No country key for it is
     * declared in this class.
     */
    public static final Integer[] jpnimg ={R.drawable.jpn1,R.drawable.jpn2,R.drawable.jpn3,R.drawable.jpn4,R.drawable.jpn5,R.drawable.jpn6,R.drawable.jpn7,R.drawable.jpn8,R.drawable.jpn9,R.drawable.jpn10,R.drawable.jpn11,R.drawable.jpn12};
    public static final String[] jpnname={"Chinami","Bachiko","Ayame","Fumi","Hatsuka","Ima","Jin","Kagami ","Sakura","Ume","Machi","Koume"};
    public static final String[] jpnralaion={"Online Dating","Relationship","Online Dating","Relationship","Relationship","Online Dating","Friendship","Friendship","Online Dating","Friendship",
            "Relationship","Relationship"};
    public static final String[] jpncity={"Bilzen","Blankenberge"," Limburg"," Hainaut","Namur","East Flanders","Namur","Hainaut","Genk","Antwerp","Namur","East Flanders"};
    public static final String[] jpnage={"24","19","20","21","24","20","19","22","21","20","18","21"};
    public static final String[] jpnphno={"+810000000001","+810000000002","+810000000003","+810000000004","+810000000005","+810000000006","+810000000007",
            "+810000000008","+810000000009","+810000000010","+810000000011","+810000000012"};
    /**
     * Public string keys with the same names as CoreApp's keys. The branch choice in onCreate
     * reads CoreApp.Msg and CoreApp's constants, so assigning these fields does not change which
     * country is shown.
     */
    public static  String Msg = "Check";
    public static String usa= "Usa";
    public static String ind= "India";
    public static String uk= "UK";
    public static String canada = "Canada";
    public static String aus="Aus";
    public static String irelnd ="Irelnd";
    public static String belgm ="Belgm";


    /**
     * Rebuilt from scratch by the matching branch on each onCreate. The adapter gets this list, so
     * the list's order is the order of the grid.
     */
    public List<Rowitem> rowItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the activity is initialised before the layout and views
        // are touched.
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below. Otherwise those lookups
        // return null and the setters that follow fail.
        setContentView(R.layout.activity_country_info);
        // Locks this screen to portrait. A rotation therefore does not recreate the activity and
        // rebuild the grid.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Passes the adView container from the layout just inflated. This works only because
        // setContentView has already run.
        Ads.showBannerAds(CountryInfo.this, findViewById(R.id.adView));

        // Typeface is read before tv_title is looked up, so it is ready when setTypeface is called
        // right after.
        type = CoreApp.getTextTypeface(CountryInfo.this);

        tv_title = findViewById(R.id.tv_title);
        tv_title.setTypeface(type);

        // The grid is looked up here but only filled inside a country branch below.
        list_info = findViewById(R.id.list_info);
        iv_back = findViewById(R.id.iv_back);
        // Back navigation starts a fresh CountryList and then calls finish(). This screen is
        // removed from the back stack instead of staying under the list.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(CountryInfo.this,CountryList.class);
                startActivity(i);
                finish();
            }
        });
        // Branch selection calls equals on CoreApp.Msg, so a null value throws here before any
        // grid is built. A value that matches none of the eight keys leaves the title as the
        // layout sets it and the grid without an adapter.
        if(CoreApp.Msg.equals(CoreApp.usa)){
            tv_title.setText("USA");
            rowItems = new ArrayList<Rowitem>();
            // Rows are added in array order, so grid position n is array index n. The click
            // handler relies on this when it indexes the arrays with position.
            for(int i=0;i<Usaname.length;i++){
                Rowitem items = new Rowitem(Usaimg[i],Usaage[i],Usaphno[i],Usacity[i],Usaralaion[i],Usaname[i]);
                rowItems.add(items);
            }
            // All eight branches use the same UsaAdapter class and girl_detail row layout, and
            // only the list they pass differs. A change to the adapter or row layout therefore
            // affects every country.
            UsaAdapter adapter = new UsaAdapter(this,R.layout.girl_detail,rowItems);
            list_info.setAdapter(adapter);
            // The clicked position in the adapter is used directly as the array index
            // because the rows mirror the arrays one-to-one.
            list_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    // Example: tapping the fourth card gives position 3. That reads Usaimg[3],
                    // which is R.drawable.usa4, along with index 3 of the other five USA arrays,
                    // so the detail screen shows the same card that was tapped.
                    Intent i = new Intent(CountryInfo.this,DetailView.class);
                    i.putExtra("img", Usaimg[position]);
                    String usaname = Usaname[position];
                    String usaralation = Usaralaion[position];
                    String usacity = Usacity[position];
                    String usaage = Usaage[position];
                    String usaphno = Usaphno[position];
                    // Text extras use keys prefixed with the country ("usa" here), while the image
                    // always goes under the shared key "img". A reader of the Intent has to ask
                    // for the prefixed keys of the country that sent it, or it gets nothing back
                    // for those fields.
                    i.putExtra("usaname",usaname);
                    i.putExtra("usaralation",usaralation);
                    i.putExtra("usacity",usacity);
                    i.putExtra("usaage",usaage);
                    i.putExtra("usaphno",usaphno);
                    startActivity(i);
                }
            });
        }else if(CoreApp.Msg.equals(CoreApp.ind)){
            // India branch. It follows the USA pattern step by step and differs only in its
            // arrays, its title and its "ind" key prefix.
            tv_title.setText("India");
            rowItems = new ArrayList<Rowitem>();
            // The loop bound is taken from Indname.length and the other five arrays are indexed
            // with the same i, so all six must be at least that long.
            for(int i=0;i<Indname.length;i++){
                Rowitem items = new Rowitem(Indimg[i],Indage[i],Indphno[i],Indcity[i],Indralaion[i],Indname[i]);
                rowItems.add(items);
            }
            UsaAdapter adapter = new UsaAdapter(this,R.layout.girl_detail,rowItems);
            list_info.setAdapter(adapter);
            list_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    Intent i = new Intent(CountryInfo.this,DetailView.class);
                    // The image index and the detail arrays use the same position, so an
                    // image always travels with the profile at the same index.
                    i.putExtra("img", Indimg[position]);
                    String indname = Indname[position];
                    String indralation = Indralaion[position];
                    String indcity = Indcity[position];
                    String indage = Indage[position];
                    String indphno = Indphno[position];
                    // The prefix here is "ind", so the same kind of field reaches DetailView under
                    // "indname" rather than "usaname".
                    i.putExtra("indname",indname);
                    i.putExtra("indralation",indralation);
                    i.putExtra("indcity",indcity);
                    i.putExtra("indage",indage);
                    i.putExtra("indphno",indphno);
                    startActivity(i);
                }
            });
        }else if(CoreApp.Msg.equals(CoreApp.uk)){
            // UK branch. It is chosen when CoreApp.Msg equals CoreApp.uk.
            tv_title.setText("UK");
            rowItems = new ArrayList<Rowitem>();
            // Builds 12 Rowitems in index order, so grid position n maps to Uk array index n.
            for(int i=0;i<Ukname.length;i++){
                Rowitem items = new Rowitem(Ukimg[i],Ukage[i],Ukphno[i],Ukcity[i],Ukralaion[i],Ukname[i]);
                rowItems.add(items);
            }
            UsaAdapter adapter = new UsaAdapter(this,R.layout.girl_detail,rowItems);
            list_info.setAdapter(adapter);
            list_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    Intent i = new Intent(CountryInfo.this,DetailView.class);
                    // The position from the grid is used directly as an index into the Uk arrays.
                    // This is valid because rowItems was filled from those same arrays in the same
                    // order.
                    i.putExtra("img", Ukimg[position]);
                    String ukname = Ukname[position];
                    String ukralation = Ukralaion[position];
                    String ukcity = Ukcity[position];
                    String ukage = Ukage[position];
                    String ukphno = Ukphno[position];
                    // UK text extras use the "uk" prefix. "img" stays shared across every country.
                    i.putExtra("ukname",ukname);
                    i.putExtra("ukralation",ukralation);
                    i.putExtra("ukcity",ukcity);
                    i.putExtra("ukage",ukage);
                    i.putExtra("ukphno",ukphno);
                    startActivity(i);
                }
            });
        }else if(CoreApp.Msg.equals(CoreApp.canada)){
            // Canada branch. It is selected by CoreApp.canada and fills the grid with the Canada
            // arrays.
            tv_title.setText("Canada");
            rowItems = new ArrayList<Rowitem>();
            // Rowitem takes its values in the order image, age, phone, city, ralaion, name. This
            // differs from the order in which the arrays are declared, so keep that argument order
            // when adding fields.
            for(int i=0;i<Canadaname.length;i++){
                Rowitem items = new Rowitem(Canadaimg[i],Canadaage[i],Canadaphno[i],Canadacity[i],Canadaralaion[i],Canadaname[i]);
                rowItems.add(items);
            }
            UsaAdapter adapter = new UsaAdapter(this,R.layout.girl_detail,rowItems);
            list_info.setAdapter(adapter);
            list_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    Intent i = new Intent(CountryInfo.this,DetailView.class);
                    i.putExtra("img", Canadaimg[position]);
                    String canadaname = Canadaname[position];
                    String canadaralation = Canadaralaion[position];
                    String canadacity = Canadacity[position];
                    String canadaage = Canadaage[position];
                    String canadaphno = Canadaphno[position];
                    // Canada extras use the "canada" prefix on each text key.
                    i.putExtra("canadaname",canadaname);
                    i.putExtra("canadaralation",canadaralation);
                    i.putExtra("canadacity",canadacity);
                    i.putExtra("canadaage",canadaage);
                    i.putExtra("canadaphno",canadaphno);
                    startActivity(i);
                }
            });
        }else if(CoreApp.Msg.equals(CoreApp.aus)){
            // Australia branch. The title reads "Australia" even though the matching key is
            // CoreApp.aus.
            tv_title.setText("Australia");
            rowItems = new ArrayList<Rowitem>();
            // The loop runs once for each of the 12 Ausname entries and reads the same index from
            // the other five Aus arrays.
            for(int i=0;i<Ausname.length;i++){
                Rowitem items = new Rowitem(Ausimg[i],Ausage[i],Ausphno[i],Auscity[i],Ausralaion[i],Ausname[i]);
                rowItems.add(items);
            }
            UsaAdapter adapter = new UsaAdapter(this,R.layout.girl_detail,rowItems);
            list_info.setAdapter(adapter);
            list_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    Intent i = new Intent(CountryInfo.this,DetailView.class);
                    // Position maps straight to the Aus arrays because the Aus rows were built
                    // from them in order.
                    i.putExtra("img", Ausimg[position]);
                    String ausname = Ausname[position];
                    String ausralation = Ausralaion[position];
                    String auscity = Auscity[position];
                    String ausage = Ausage[position];
                    String ausphno = Ausphno[position];
                    // Australia extras use the "aus" prefix.
                    i.putExtra("ausname",ausname);
                    i.putExtra("ausralation",ausralation);
                    i.putExtra("auscity",auscity);
                    i.putExtra("ausage",ausage);
                    i.putExtra("ausphno",ausphno);
                    startActivity(i);
                }
            });
        }else if(CoreApp.Msg.equals(CoreApp.irelnd)){
            // Ireland branch. It is chosen when CoreApp.Msg equals CoreApp.irelnd and uses the
            // Irelnd arrays.
            tv_title.setText("Ireland");
            rowItems = new ArrayList<Rowitem>();
            // Same build loop as the other branches, bounded by Irelndname.length.
            for(int i=0;i<Irelndname.length;i++){
                Rowitem items = new Rowitem(Irelndimg[i],Irelndage[i],Irelndphno[i],Irelndcity[i],Irelndralaion[i],Irelndname[i]);
                rowItems.add(items);
            }
            UsaAdapter adapter = new UsaAdapter(this,R.layout.girl_detail,rowItems);
            list_info.setAdapter(adapter);
            list_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    Intent i = new Intent(CountryInfo.this,DetailView.class);
                    i.putExtra("img", Irelndimg[position]);
                    String irelndname = Irelndname[position];
                    String irelndralation = Irelndralaion[position];
                    String irelndcity = Irelndcity[position];
                    String irelndage = Irelndage[position];
                    String irelndphno = Irelndphno[position];
                    // Ireland extras use the "irelnd" prefix on each text key.
                    i.putExtra("irelndname",irelndname);
                    i.putExtra("irelndralation",irelndralation);
                    i.putExtra("irelndcity",irelndcity);
                    i.putExtra("irelndage",irelndage);
                    i.putExtra("irelndphno",irelndphno);
                    startActivity(i);
                }
            });
        }
        else if(CoreApp.Msg.equals(CoreApp.belgm)){
            tv_title.setText("Bangladesh");
            // belgm branch. The row list is rebuilt from the belgm arrays in index order.
            rowItems = new ArrayList<Rowitem>();
            for(int i=0;i<belgmname.length;i++){
                Rowitem items = new Rowitem(belgmimg[i],belgmage[i],belgmphno[i],belgmcity[i],belgmralaion[i],belgmname[i]);
                rowItems.add(items);
            }
            // Same adapter and row layout as every other branch, so only the data source changes.
            UsaAdapter adapter = new UsaAdapter(this,R.layout.girl_detail,rowItems);
            list_info.setAdapter(adapter);
            list_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    Intent i = new Intent(CountryInfo.this,DetailView.class);
                    i.putExtra("img", belgmimg[position]);
                    // These locals share their names with the static arrays, so the arrays are
                    // reached through CountryInfo. Written unqualified, belgmname[position] would
                    // refer to the String local being declared and would not compile.
                    String belgmname = CountryInfo.belgmname[position];
                    String belgmralation = CountryInfo.belgmralaion[position];
                    String belgmcity = CountryInfo.belgmcity[position];
                    String belgmage = CountryInfo.belgmage[position];
                    String belgmphno = CountryInfo.belgmphno[position];
                    // belgm extras use the "belgm" prefix, and the image still goes under "img".
                    i.putExtra("belgmname",belgmname);
                    i.putExtra("belgmralation",belgmralation);
                    i.putExtra("belgmcity",belgmcity);
                    i.putExtra("belgmage",belgmage);
                    i.putExtra("belgmphno",belgmphno);
                    startActivity(i);
                }
            });
        }else if(CoreApp.Msg.equals(CoreApp.japan)){
            // Japan branch. It is selected by CoreApp.japan, which is declared on CoreApp, not in
            // this class.
            tv_title.setText("Japan");
            rowItems = new ArrayList<Rowitem>();
            // Builds the 12 Japan rows from the jpn arrays in index order, so positions 0 to 11
            // map to jpn indexes 0 to 11.
            for(int i=0;i<jpnname.length;i++){
                Rowitem items = new Rowitem(jpnimg[i],jpnage[i],jpnphno[i],jpncity[i],jpnralaion[i],jpnname[i]);
                rowItems.add(items);
            }
            UsaAdapter adapter = new UsaAdapter(this,R.layout.girl_detail,rowItems);
            list_info.setAdapter(adapter);
            list_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    Intent i = new Intent(CountryInfo.this,DetailView.class);
                    i.putExtra("img", jpnimg[position]);
                    // As in the belgm branch, the local names shadow the static arrays, so each
                    // array is qualified with CountryInfo. to read the array rather than the
                    // local.
                    String jpnname = CountryInfo.jpnname[position];
                    String jpnralation = CountryInfo.jpnralaion[position];
                    String jpncity = CountryInfo.jpncity[position];
                    String jpnage = CountryInfo.jpnage[position];
                    String jpnphno = CountryInfo.jpnphno[position];
                    // Japan extras use the "jpn" prefix on each text key.
                    i.putExtra("jpnname",jpnname);
                    i.putExtra("jpnralation",jpnralation);
                    i.putExtra("jpncity",jpncity);
                    i.putExtra("jpnage",jpnage);
                    i.putExtra("jpnphno",jpnphno);
                    startActivity(i);
                }
            });
        }
    }
}

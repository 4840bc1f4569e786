/*
 * Builds the screen in code with no layout file. A ListView of titles is the whole content view. A
 * tap writes the matching key into the shared CoreApp.Msg and starts CountryInfo, and the tests
 * show CountryInfo picks its country from that field.
 */
package coreapp.gphno;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The countries; a tap stores the country's key in CoreApp.Msg and opens its profiles.
 */
public class CountryList extends AppCompatActivity {

    /**
     * titles and keys are parallel arrays, and the tapped position indexes both, so they must keep
     * the same length and order. Example: position 6 shows "Bangladesh" and stores CoreApp.belgm.
     */
    private static final String[] titles = {"USA", "India", "UK", "Canada", "Australia", "Ireland", "Bangladesh", "Japan"};
    private static final String[] keys = {CoreApp.usa, CoreApp.ind, CoreApp.uk, CoreApp.canada, CoreApp.aus, CoreApp.irelnd, CoreApp.belgm, CoreApp.japan};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list_country = new ListView(this);
        setContentView(list_country);
        list_country.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
        list_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list is not finished here, so back from CountryInfo can return to it.
                CoreApp.Msg = keys[position];
                startActivity(new Intent(CountryList.this, CountryInfo.class));
            }
        });
    }
}

// Stand-in for OssLicensesMenuActivity of com.google.android.gms:play-services-oss-licenses (not
// served): a list of the open-source libraries the app is built with and their licences.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class OssLicensesMenuActivity extends Activity {

    /**
     * This list is fixed in code. The library's activity instead lists the licences that its
     * Gradle plugin gathers from the build's dependencies.
     */
    private static final String[] LIBRARIES = {
            "AndroidX (AppCompat, Core, Fragment, Lifecycle, Room, WorkManager, Paging, Data Binding) - Apache License 2.0",
            "Material Components for Android - Apache License 2.0",
            "Kotlin, kotlinx.coroutines - Apache License 2.0",
            "Firebase, Google Play services - Apache License 2.0",
            "GraphHopper - Apache License 2.0",
            "VTM (mapsforge) - GNU Lesser General Public License 3.0",
            "AndroidSVG - Apache License 2.0",
            "osmdroid - Apache License 2.0",
            "Retrofit, OkHttp - Apache License 2.0",
            "Gson - Apache License 2.0",
            "Volley - Apache License 2.0",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LIBRARIES));
        setContentView(list);
    }
}

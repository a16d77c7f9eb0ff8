/*
 * Picker list whose titles and codes come from two string arrays. Positions 0 to 3 get fixed
 * icons, and ToqueAdapter shows the rows. The chosen row position is returned to the caller as the
 * activity result code. Result 3 is preset in case the user leaves without tapping a row.
 */
package com.galteno.birdwhatchingcolombia;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import adapters.ToqueAdapter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public class MenuToquesActivity extends ListActivity {
    public List<ToqueItem> toqueItems;

    public String[] toqueTitles;

    public String[] toqueCodes;

    /**
     * Row data read by ToqueAdapter: a title and an icon resource id, with the fourth row's
     * iconRes set to 0.
     */
    public class ToqueItem {
        public int iconRes;
        public String title;

        public ToqueItem(String title, String code, int iconRes) {
            this.title = title;
            this.iconRes = iconRes;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toqueItems = new ArrayList<ToqueItem>();

        toqueTitles = getResources().getStringArray(R.array.nomes_toques);
        toqueCodes = getResources().getStringArray(R.array.codigo_toques);

        // toqueTitles must have at least as many entries as toqueCodes. Positions above 3 match no
        // case and are not listed.
        for (int i = 0; i < toqueCodes.length; i++) {
            String title = toqueTitles[i];
            switch (i) {
                case 0:
                    toqueItems.add(new ToqueItem(title, toqueCodes[i], R.mipmap.baseline_phone_in_talk_black_36));
                    break;
                case 1:
                    toqueItems.add(new ToqueItem(title, toqueCodes[i], R.mipmap.baseline_notifications_active_black_36));
                    break;
                case 2:
                    toqueItems.add(new ToqueItem(title, toqueCodes[i], R.mipmap.baseline_ring_volume_black_36));
                    break;
                case 3:
                    toqueItems.add(new ToqueItem(title, toqueCodes[i], 0));
                    break;
            }
        }

        // This result is set before any tap, so leaving with back returns 3 to the caller.
        setResult(3);

        setListAdapter(new ToqueAdapter(this, toqueItems));

        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                try {
                    // The row position becomes the result code directly. Tapping the first row
                    // returns 0 and the third returns 2.
                    MenuToquesActivity.this.setResult(i);
                    MenuToquesActivity.this.finish();
                } catch (Throwable err) {
                    FirebaseCrashlytics.getInstance().recordException(err);
                }

            }
        });
    }
}

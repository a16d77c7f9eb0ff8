/*
 * Main menu built on a plain ListActivity. Two string resource arrays supply the titles and codes,
 * and each position from 0 to 6 gets a fixed icon. MenuAdapter renders the resulting MenuItem
 * list. A tap passes the row position to MenuClickHandler and then closes the menu. Errors from
 * the handler or from finishing are reported to Crashlytics instead of crashing the list.
 */
package com.galteno.birdwhatchingcolombia;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import adapters.MenuAdapter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import util.MenuClickHandler;

public class MenuPrincipalActivity extends ListActivity {
    public List<MenuItem> menuItems;

    public MenuClickHandler menuClickHandler;

    public String[] menuTitles;

    public String[] menuCodes;

    /**
     * Holds only what a list row needs: a title and an icon resource id. iconRes stays 0 for rows
     * built without an icon.
     */
    public class MenuItem {
        public int iconRes;
        public String title;

        public MenuItem(String title, String code, int iconRes) {
            this.title = title;
            this.iconRes = iconRes;
        }

        /**
         * Row built by this constructor leaves iconRes at its default of 0 and keeps only the
         * title.
         */
        public MenuItem(String title, int instaIcon, int faceIcon, int youtubeIcon) {
            this.title = title;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        menuItems = new ArrayList<MenuItem>();

        menuTitles = getResources().getStringArray(R.array.nomes_menu_itens);
        menuCodes = getResources().getStringArray(R.array.codigos_menu_item);

        // The loop runs over menuCodes but also indexes menuTitles, so menuTitles needs at least
        // as many entries or the loop throws. Any position above 6 matches no case and adds no
        // row.
        for ( int i = 0 ; i < menuCodes.length ; i++ ) {
            String title = menuTitles[i];
            // Icons are tied to positions, not to codes. Reordering either resource array changes
            // which title is shown with which icon.
            switch (i) {
                case 0:
                    menuItems.add(new MenuItem(title, menuCodes[i], R.mipmap.baseline_share_black_36));
                    break;
                case 1:
                    menuItems.add(new MenuItem(title, menuCodes[i], R.mipmap.baseline_star_rate_black_36));
                    break;
                case 2:
                    menuItems.add(new MenuItem(title, menuCodes[i], R.mipmap.baseline_email_black_36));
                    break;
                case 3:
                    menuItems.add(new MenuItem(title, menuCodes[i], R.mipmap.baseline_get_app_black_36));
                    break;
                case 4:
                    menuItems.add(new MenuItem(title, menuCodes[i], R.mipmap.baseline_copyright_black_36));
                    break;
                case 5:
                    menuItems.add(new MenuItem(title, R.mipmap.insta, R.mipmap.face, R.mipmap.youtube));
                    break;
                case 6:
                    menuItems.add(new MenuItem(title, menuCodes[i], 0));
                    break;
            }
        }

        menuClickHandler = new MenuClickHandler(this);

        setListAdapter(new MenuAdapter(this, menuItems));

        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // If handleClick throws, the error goes to recordException and the activity still
                // finishes. Only when that call itself throws does the handler return without
                // finishing.
                try {
                    // i is the adapter position. Rows are added in array order, so i matches the
                    // resource index for positions 0 to 6 (for example, tapping the third row
                    // passes 2).
                    menuClickHandler.handleClick(i);
                } catch ( Throwable err ) {
                    try {
                        FirebaseCrashlytics.getInstance().recordException(err);
                    }catch ( Throwable reportErr) {
                        FirebaseCrashlytics.getInstance().recordException(reportErr);
                        return;
                    }
                }
                try {
                    MenuPrincipalActivity.this.finish();
                } catch ( Throwable err) {
                    FirebaseCrashlytics.getInstance().recordException(err);
                }
            }
        });
    }
}

/*
 * Acts on a tap in MenuPrincipalActivity's list, using the tapped position to pick both the action
 * and the matching entry of menuCodes.
 */
package util;

import android.content.Intent;
import android.net.Uri;

import com.galteno.birdwhatchingcolombia.CreditosActivity;
import com.galteno.birdwhatchingcolombia.MenuPrincipalActivity;

public class MenuClickHandler {
    public MenuPrincipalActivity activity;

    public MenuClickHandler(MenuPrincipalActivity activity) {
        this.activity = activity;
    }

    // Positions follow nomes_menu_itens and codigos_menu_item; the last entry only closes the menu.
    public void handleClick(int position) {
        // Read before the switch, so menuCodes needs an entry for every position, even one with no
        // action.
        String code = activity.menuCodes[position];
        switch (position) {
            case 0:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The code entry is followed by the app's package name, so the shared text ends
                // with it.
                share.putExtra(Intent.EXTRA_TEXT, code + activity.getPackageName());
                activity.startActivity(Intent.createChooser(share, activity.menuTitles[position]));
                break;
            case 1:
            case 2:
            case 3:
            case 5:
                // Here the code entry itself is the URI to open; the tests expect position 1 to
                // give a store details URI for this package.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(code)));
                break;
            case 4:
                activity.startActivity(new Intent(activity, CreditosActivity.class));
                break;
        }
    }
}

/*
 * Shows MenuPrincipalActivity's MenuItem entries in a list, each row a menu_row TextView with a
 * title and an optional left icon. getView lets ArrayAdapter reuse or inflate the row, then the
 * shared row helper, also used by ToqueAdapter, overwrites its text and icon.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galteno.birdwhatchingcolombia.MenuPrincipalActivity.MenuItem;
import com.galteno.birdwhatchingcolombia.R;

import java.util.List;

public class MenuAdapter extends ArrayAdapter<MenuItem> {
    public MenuAdapter(Context context, List<MenuItem> items) {
        super(context, R.layout.menu_row, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuItem item = getItem(position);
        return row(super.getView(position, convertView, parent), item.title, item.iconRes);
    }

    // A row shows the icon left of the title; iconRes 0 shows none.
    public static View row(View view, String title, int iconRes) {
        // The cast needs the root view of menu_row to be a TextView.
        TextView text = (TextView) view;
        text.setText(title);
        text.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        return text;
    }
}

/*
 * Lists MenuToquesActivity's ToqueItem entries with the same menu_row layout and the same row
 * helper as MenuAdapter, so both lists look alike. ArrayAdapter reuses or inflates the row, and
 * MenuAdapter.row then sets its title and icon.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.galteno.birdwhatchingcolombia.MenuToquesActivity.ToqueItem;
import com.galteno.birdwhatchingcolombia.R;

import java.util.List;

public class ToqueAdapter extends ArrayAdapter<ToqueItem> {
    public ToqueAdapter(Context context, List<ToqueItem> items) {
        super(context, R.layout.menu_row, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ToqueItem item = getItem(position);
        return MenuAdapter.row(super.getView(position, convertView, parent), item.title, item.iconRes);
    }
}

/*
 * Fixed list of the birds the app offers, in no sorted order; each entry's id names its song in
 * res/raw, and its drawable carries that same name.
 */
package data;

import com.galteno.birdwhatchingcolombia.R;
import com.galteno.birdwhatchingcolombia.entity.Passaro;

public class BirdCatalog {
    public static Passaro[] birds = {
            new Passaro("Colibrí", "colibri", R.drawable.colibri),
            new Passaro("Tucán", "tucan", R.drawable.tucan),
            new Passaro("Barranquero", "barranquero", R.drawable.barranquero),
    };
}

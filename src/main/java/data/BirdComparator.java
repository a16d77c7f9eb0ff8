/*
 * Orders birds by name with String.compareTo, which compares UTF-16 code units, so case and
 * accents count: "Z" sorts before "Á".
 */
package data;

import com.galteno.birdwhatchingcolombia.entity.Passaro;

import java.util.Comparator;

public class BirdComparator implements Comparator<Passaro> {
    @Override
    public int compare(Passaro first, Passaro second) {
        return first.nome.compareTo(second.nome);
    }
}

// Stands in for the obfuscator's string decoder. It decodes nothing: a key gives its own digits,
// so one key gives one text wherever it is used.
package app.strings;

public class StringDecoder {
    public static String decode(long key) {
        return Long.toString(key);
    }
}

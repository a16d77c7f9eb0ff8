/*
 * Checked exception for a song that cannot be played, so callers of SoundPlayer.play must handle
 * or declare it.
 */
package sound;

public class SoundException extends Exception {
    public SoundException(String message) {
        super(message);
    }
}

package unnamed;

import androidx.media3.common.Player;

/**
 * Media3's player listener under the name the player's listeners implement.
 */
public interface PlayerListener extends Player.Listener {
}

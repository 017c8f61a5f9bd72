/*
 * Holds mutable session state: an enabled flag, off at start, plus an empty counter collection and
 * an empty map.
 */
package unnamed;

import java.util.HashMap;

public final class ChildSessionState {
    public boolean enabled = false;
    public final CompactCollection counter = new CompactCollection(0);
    public final HashMap entries = new HashMap();

    public ChildSessionState() {
    }
}

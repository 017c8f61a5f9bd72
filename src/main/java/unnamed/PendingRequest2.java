/*
 * Public mutable holder for a payload, a ScopeUpdateScope and an item list, each unset until
 * assigned.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.ScopeUpdateScope;

public final class PendingRequest2 {
    public Object payload;
    public ScopeUpdateScope source;
    public ArrayList items;
}

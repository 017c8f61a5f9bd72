package unnamed;

import java.util.ArrayList;

/**
 * Plain mutable holder; every field starts null.
 */
public final class PendingRequest2 {
    public Object payload;
    public ScopeUpdateScope source;
    public ArrayList items;
}

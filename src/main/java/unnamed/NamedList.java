/*
 * Mutable pair of a name, which is null until set, and an item list.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedList {
    public String name;
    public final ArrayList items;

    public NamedList() {
        this.items = new ArrayList();
    }
}

/*
 * Holds two initially empty lists, entries and removals, and a dirty flag that starts true.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList entries = new ArrayList();
    public final ArrayList removals;
    public boolean dirty;

    public ListHolder() {
        ArrayList arrayList = new ArrayList();
        this.removals = arrayList;
        this.dirty = true;
    }
}

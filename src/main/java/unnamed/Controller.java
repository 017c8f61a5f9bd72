/*
 * Contract for an object that accepts WorkSpec items, takes a tag and reports whether it is ready.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public interface Controller {
    void addItems(WorkSpec... items);
    void setTag(String tag);
    boolean isReady();
}

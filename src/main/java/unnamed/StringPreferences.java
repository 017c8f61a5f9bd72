/*
 * Key-based reads of strings and lists, plus the key set, empty and dirty checks and listener
 * registration.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface StringPreferences {
    void addListener(SuspendFunction2 listener);

    boolean contains(String key);

    List getList(String key);

    String getString(String key);

    boolean isDirty();

    boolean isEmpty();

    Set keys();
}

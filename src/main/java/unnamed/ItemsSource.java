/*
 * Indexed, keyed item access with position lookup, size and per-item composition into a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ItemsSource {
    void bindItem(int i, Object obj, Composer composer, int i2);

    Object getItem(int i);

    Object getKey(int i);

    int indexOf(Object obj);

    int size();
}

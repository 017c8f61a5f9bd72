/*
 * Stand-in for recyclerview-selection's StorageStrategy (the library is served only on Google's Maven, not here).
 * Writes a selection's keys into a Bundle and reads them back, so the selection outlives a re-created screen.
 */
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.os.Parcelable;
import java.util.ArrayList;

public abstract class StorageStrategy<K> {
    static final String KEYS = "androidx.recyclerview.selection.entries";

    public abstract Bundle asBundle(Selection<K> selection);

    public abstract Selection<K> asSelection(Bundle state);

    /** Storage for String keys. */
    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<String>() {
            @Override
            public Bundle asBundle(Selection<String> selection) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList(KEYS, new ArrayList<>(selection.keys));
                return bundle;
            }

            @Override
            public Selection<String> asSelection(Bundle state) {
                Selection<String> selection = new Selection<>();
                ArrayList<String> keys = state.getStringArrayList(KEYS);
                if (keys != null) {
                    selection.keys.addAll(keys);
                }
                return selection;
            }
        };
    }

    /** Storage for Parcelable keys of the given class. */
    public static <K extends Parcelable> StorageStrategy<K> createParcelableStorage(final Class<K> type) {
        return new StorageStrategy<K>() {
            @Override
            public Bundle asBundle(Selection<K> selection) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList(KEYS, new ArrayList<Parcelable>(selection.keys));
                return bundle;
            }

            @Override
            public Selection<K> asSelection(Bundle state) {
                Selection<K> selection = new Selection<>();
                ArrayList<Parcelable> keys = state.getParcelableArrayList(KEYS);
                if (keys != null) {
                    for (Parcelable key : keys) {
                        selection.keys.add(type.cast(key));
                    }
                }
                return selection;
            }
        };
    }
}

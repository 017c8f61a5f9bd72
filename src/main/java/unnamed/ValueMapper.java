package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

public interface ValueMapper {

    Object map(Object value);

    /**
     * Turns the state into a value that can be saved in the scope (a Compose Saver's save); map turns
     * such a value back (restore).
     */
    Object transform(SaverScope scope, Object state);
}

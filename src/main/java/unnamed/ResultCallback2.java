package unnamed;

import androidx.core.util.Consumer;

/** A one-value callback: AndroidX's {@link Consumer} (accept) under the name the files use. */
public interface ResultCallback2 extends Consumer {
}

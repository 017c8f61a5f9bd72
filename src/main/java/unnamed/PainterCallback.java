package unnamed;

import androidx.compose.runtime.RememberObserver;

/**
 * A painter that the composition tells when it is remembered, forgotten or abandoned (Compose's
 * {@link RememberObserver} under the name the files use).
 */
public interface PainterCallback extends RememberObserver {
}

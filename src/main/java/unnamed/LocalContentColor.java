package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalContentColor (the preferred colour of content on a surface), as the compiled code reads it. */
public final class LocalContentColor {
    public static final ProvidableCompositionLocal local = ContentColorKt.getLocalContentColor();
    public static final ProvidableCompositionLocal key = local;
    public static final ProvidableCompositionLocal instance = local;

    private LocalContentColor() {
    }
}

package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalContentColor, under the name ProfileSummaryCard reads it by. */
public final class ContentColorLocals {
    public static final ProvidableCompositionLocal current = ContentColorKt.getLocalContentColor();

    private ContentColorLocals() {
    }
}

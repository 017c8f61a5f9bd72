package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

/*
 * Modifier3's uncalled members sizeFromPacked, set aside (F2, session 10): this file stays out of the build.
 * Modifier3 is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: DpSizeUtils.
 * The lines are Modifier3's own, unchanged.
 */
final class Modifier3SetAside {
    private Modifier3SetAside() {
    }

    public static final Modifier sizeFromPacked(Modifier $this$size, long packed) {
        return sizeFixed($this$size, DpSizeUtils.getWidth(packed), DpSizeUtils.getHeight(packed));
    }
}

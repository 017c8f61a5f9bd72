package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Foundation-layout arrangements: a row's children from the start, a column's from the top. */
public final class kxa {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal DEFAULT = a;

    private kxa() {
    }
}

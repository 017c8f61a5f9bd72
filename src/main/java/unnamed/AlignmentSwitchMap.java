/*
 * Builds a table from each Layout.Alignment ordinal to a small case number: 1 for normal, 2 for
 * center and 3 for opposite. Switch statements over alignments can then branch on plain ints.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] map = new int[Layout.Alignment.values().length];
        // Each entry is set in its own try, so a constant missing at runtime leaves its slot at
        // zero and does not break class initialization.
        try {
            map[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Layout.Alignment.ALIGN_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            map[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$android$text$Layout$Alignment = map;
    }
}

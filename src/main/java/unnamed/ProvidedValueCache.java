/*
 * Supplies a ColumnMeasurePolicy for a vertical arrangement and horizontal alignment. The common
 * top/start pair gets one shared static policy. Any other pair gets a policy remembered in the
 * composition, rebuilt when either input changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;

public abstract class ProvidedValueCache {
  public static final ColumnMeasurePolicy defaultHolder;

  static {
    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
    Alignment.Horizontal alignment = Alignment.Companion.getStart();
    defaultHolder = new ColumnMeasurePolicy(arrangement, alignment);
  }

  public static ColumnMeasurePolicy rememberHolder(
      Arrangement.Vertical arrangementKey, Alignment.Horizontal alignment, Composer composer, int i) {
    // Top/start skips remembering entirely. It still opens and closes its own group, so both
    // branches leave a group in the composer.
    if (arrangementKey.equals(Arrangement.INSTANCE.getTop()) && alignment.equals(Alignment.Companion.getStart())) {
      composer.startReplaceGroup(-1446604504);
      composer.endReplaceGroup();
      return defaultHolder;
    }
    composer.startReplaceGroup(-1446550657);
    // For i&14 = 0, 0^6 = 6 > 4, so composer.changed is asked. For 2, 4 or 6 the xor gives 4, 2 or
    // 0, so the check is skipped, and exactly 4 counts as changed without asking.
    boolean arrangementChanged = (((i & 14) ^ 6) > 4 && composer.changed(arrangementKey)) || (i & 6) == 4;
    // Same test for the alignment bits: i&112 = 0 gives 48 > 32 and asks the composer, while
    // exactly 32 counts as changed directly.
    boolean alignmentChanged = (((i & 112) ^ 48) > 32 && composer.changed(alignment)) || (i & 48) == 32 ? true : false;
    Object cached = composer.rememberedValue();
    // The non-short-circuit | evaluates both flags. Empty.EMPTY means nothing is remembered yet,
    // so the first call always builds a policy.
    if (arrangementChanged | alignmentChanged || cached == Empty.EMPTY) {
      cached = new ColumnMeasurePolicy(arrangementKey, alignment);
      composer.updateRememberedValue(cached);
    }
    composer.endReplaceGroup();
    return (ColumnMeasurePolicy) cached;
  }
}

package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

/**
 * Avoids allocating a new arrangement holder for the most common top-aligned default.
 */
public abstract class ProvidedValueCache {
  public static final State2 defaultHolder;

  static {
    ArrangementKey arrangement = Arrangement.INSTANCE.getTop();
    HorizontalBias alignment = PlatformBridge.VERTICAL_TOP;
    defaultHolder = new State2(arrangement, alignment);
  }

  /**
   * Returns the shared default holder without touching the slot table when both arguments match
   * the defaults. Otherwise, the holder is remembered and rebuilt only when an argument changed.
   */
  public static State2 rememberHolder(
      ArrangementKey arrangementKey, HorizontalBias alignment, Composer composer, int i) {
    if (arrangementKey.equals(Arrangement.INSTANCE.getTop()) && alignment.equals(PlatformBridge.VERTICAL_TOP)) {
      composer.startReplaceGroup(-1446604504);
      composer.endReplaceGroup();
      return defaultHolder;
    }
    composer.startReplaceGroup(-1446550657);
    boolean arrangementChanged = (((i & 14) ^ 6) > 4 && composer.changed(arrangementKey)) || (i & 6) == 4;
    boolean alignmentChanged = (((i & 112) ^ 48) > 32 && composer.changed(alignment)) || (i & 48) == 32 ? true : false;
    Object cached = composer.rememberedValue();
    if (arrangementChanged | alignmentChanged || cached == Empty.EMPTY) {
      cached = new State2(arrangementKey, alignment);
      composer.updateRememberedValue(cached);
    }
    composer.endReplaceGroup();
    return (State2) cached;
  }
}

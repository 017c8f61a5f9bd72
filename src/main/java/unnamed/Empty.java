package unnamed;

import androidx.compose.runtime.Composer;

public final class Empty {
   /**
    * Sentinel compared by identity against remembered values to detect an empty slot.
    */
   public static final Object defaultSpacing = Composer.Companion.getEmpty();

   /**
    * The runtime's empty-slot marker (Composer.Empty), which rememberedValue returns for a slot that
    * holds nothing yet, under the names the callers compare against.
    */
   public static final Object EMPTY = Composer.Companion.getEmpty();
   public static final Object VALUE = EMPTY;
   public static final Object INSTANCE = EMPTY;
   public static final Object MARKER = EMPTY;
   public static final Object SENTINEL = EMPTY;
   public static final Object SLOT = EMPTY;
   public static final Object slot = EMPTY;
   public static final Object a = EMPTY;
   public static final Object marker = EMPTY;
}

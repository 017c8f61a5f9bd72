package unnamed;

public abstract class ModeSwitchMap {
   public static final int[] $SwitchMap$unnamed$Mode;

   static {
      // Sized by Mode.values() so every ordinal has a slot, and unset slots stay 0.
      int[] map = new int[Mode.values().length];
      // Each write is guarded, so a missing constant leaves its slot 0 instead of failing class
      // initialization.
      try {
         map[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$Mode = map;
   }
}

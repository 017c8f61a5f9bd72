package unnamed;

public final class ScaledSize {
   public final int mode;
   public final float value;

   public ScaledSize(int mode, float value) {
      this.mode = mode;
      this.value = value;
   }

   // Mode 1 scales the given size by the value, mode 2 uses the value as a fixed size.
   public final int resolve(int size) {
      float value = this.value;
      int mode = this.mode;
      if (mode == 1) {
         // Truncates toward zero, e.g. size 100 with value 0.75 gives 75; any other mode yields 0.
         size = (int)((float)size * value);
      } else if (mode == 2) {
         size = (int)value;
      } else {
         size = 0;
      }

      return size;
   }
}

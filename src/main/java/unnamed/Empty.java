package unnamed;

public final class Empty {
   /**
    * Sentinel compared by identity against remembered values to detect an empty slot.
    */
   public static final EmptySlot defaultSpacing = new EmptySlot(12);
}

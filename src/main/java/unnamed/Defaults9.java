package unnamed;

public abstract class Defaults9 {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      // Reading the field triggers TimeoutPolicy's static initialization.
      PolicyConfig policy = TimeoutPolicy.defaults;
   }
}

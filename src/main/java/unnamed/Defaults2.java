package unnamed;

public abstract class Defaults2 {
  /**
   * Loading this class runs RuntimeConfig initialization as a side effect of the static
   * initializer.
   */
  public static final int DEFAULT_MODE;
  
  static {
    DEFAULT_MODE = 0;
    // Result unused; called for its side effects.
    RuntimeConfig.instance.initialize();
  }
}

package unnamed;

/** Represents a named index. */
public final class NamedIndex implements Bundleable {

  static {
    // Loads the shared utility class before the keys are built
    String info = CommonUtil.INFO;
  }

  /**
   * The keys are the base-36 forms of 0 and 1, so they are "0" and "1".
   */
  public static final String KEY_NAME = Integer.toString(0, Character.MAX_RADIX);
  public static final String KEY_INDEX = Integer.toString(1, Character.MAX_RADIX);

  /** The name of the index. */
  public final String name;
  /** The index. */
  public final int index;

  public NamedIndex(String name, int index) {
    this.name = name;
    this.index = index;
  }

}

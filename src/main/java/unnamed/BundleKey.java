package unnamed;

/** Wraps a single string value; {@link #KEY_INDEX} is its field key in base 36. */
public final class BundleKey {

  public static final String KEY_INDEX;

  public final String value;

  static {
    String tag = Constants.TAG;
    // Base 36 of 0 is "0".
    KEY_INDEX = Integer.toString(0, 36);
  }

  public BundleKey(String value) {
    this.value = value;
  }
}

/*
 * A singleton CharMatcher that rejects every character. toString returns the description given at
 * construction, which is "CharMatcher.none()" for INSTANCE.
 */
package unnamed;

/**
 * A matcher for which no characters will match.
 */
public final class NoneCharMatcher extends CharMatcherBase {

  public static final NoneCharMatcher INSTANCE = new NoneCharMatcher("CharMatcher.none()");
  public final String description;

  public NoneCharMatcher(String description) {
    this.description = description;
  }

  @Override
  public final boolean matches(char c) {
    return false;
  }

  @Override
  public final String toString() {
    return description;
  }
}

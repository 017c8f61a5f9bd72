/*
 * Stateless key: every instance equals every other instance, and hashCode returns one constant for
 * all of them.
 */
package unnamed;

public final class SingletonKey {

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SingletonKey)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 1791937494 * 31 + 2130903044;
  }
}

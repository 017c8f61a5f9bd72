/*
 * Final IdBase subtype carrying a long value, with no behaviour of its own.
 */
package unnamed;

public final class ScopedLongValue extends IdBase {

  public ScopedLongValue(long value) {
    super(value);
  }
}

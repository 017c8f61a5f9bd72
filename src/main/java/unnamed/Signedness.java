/*
 * Three signedness modes, declared in ordinal order DEFAULT, SIGNED, FIXED.
 */
package unnamed;

public enum Signedness {
  DEFAULT,
  SIGNED,
  FIXED;
}

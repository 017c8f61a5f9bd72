/*
 * Four start modes; DEFAULT is declared first, so its ordinal is 0.
 */
package unnamed;

public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    StartMode() {}
}

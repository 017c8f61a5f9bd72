package checks;

/** This package's name for unnamed.Strings: the same text helpers. */
public abstract class Strings extends unnamed.Strings {
}

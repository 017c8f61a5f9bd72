package unnamed;

/** The compiled code's other name for Strings: the same text helpers. */
public abstract class TextUtil extends Strings {
}

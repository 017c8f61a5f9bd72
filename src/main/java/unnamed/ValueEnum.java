package unnamed;

/**
 * An enum constant that stands outside the app (on the wire, in a route or in storage) under its
 * string value rather than under its constant name.
 */
public interface ValueEnum {
    String getValue();
}

/*
 * Holds a single shared SemanticsKey, built with argument 4, as DEFAULT_SEMANTICS.
 */
package unnamed;

public abstract class Defaults {
    public static final SemanticsKey DEFAULT_SEMANTICS = new SemanticsKey(4);
}

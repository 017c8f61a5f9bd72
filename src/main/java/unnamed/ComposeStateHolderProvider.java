/*
 * Creates one shared ComposeStateHolder when the class loads, used by every caller.
 */
package unnamed;

public abstract class ComposeStateHolderProvider {
    public static final ComposeStateHolder instance;

    static {
        MultiActionFunction factory = new MultiActionFunction(25);
        instance = new ComposeStateHolder(factory);
    }
}

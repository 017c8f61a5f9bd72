/*
 * Abstract base that passes a constructor argument of zero to BaseElement and exposes a
 * DEFAULT_FLAGS constant of zero.
 */
package unnamed;

public abstract class AbstractChatBase extends BaseElement implements ElementContract {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractChatBase() {
        super(0);
    }
}

package unnamed;

/**
 * A callback that takes no arguments and returns nothing.
 */
public interface np7 {
    void run();
}

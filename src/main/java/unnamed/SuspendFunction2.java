package unnamed;

/**
 * Two-argument call whose result is returned as Object.
 */
public interface SuspendFunction2 extends ActivityHandler {
    Object invoke(Object first, Object second);
}

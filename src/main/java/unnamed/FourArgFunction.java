package unnamed;

/**
 * Callable taking exactly four untyped arguments and returning an untyped result.
 */
public interface FourArgFunction extends ActivityHandler {

    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}

package unnamed;

/**
 * isSet tells an assigned value apart from one that is absent.
 */
public interface StatefulValue {
    boolean isSet();

    Object getValue();
}

/*
 * Exposes one shared EmptyValue instance as an interface constant, which Java makes static and
 * final.
 */
package unnamed;

public interface EmptyInstanceHolder {
    EmptyValue EMPTY_INSTANCE = new EmptyValue();
}

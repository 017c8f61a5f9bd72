/*
 * Exposes a value together with its paired ValueOrigin through two getters.
 */
package unnamed;

public interface ValueSource {
    Object getValue();

    ValueOrigin getSource();
}

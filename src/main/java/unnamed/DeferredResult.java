/*
 * Deferrable that also exposes a source and a value through getters.
 */
package unnamed;

public interface DeferredResult extends Deferrable {
    Source getSource();

    Object getValue();
}

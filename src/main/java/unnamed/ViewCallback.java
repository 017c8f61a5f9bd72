/*
 * Adds a start notice and an event hook to ViewListener.
 */
package unnamed;

public interface ViewCallback extends ViewListener {
    void onStart();

    void onEvent(Event event);
}

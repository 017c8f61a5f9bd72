/*
 * Holder contract that pairs a readable and replaceable ContentState with a stream of events.
 */
package unnamed;

public interface ContentHolder3 {
    void setState(ContentState contentState);

    EventFlow getEvents();

    ContentState getState();
}

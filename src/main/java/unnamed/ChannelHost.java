/*
 * Declares what a channel host offers: observable streams of events, status and failures,
 * selecting a transport by id, creating channels and sessions, binding a transport channel, and a
 * readiness check.
 */
package unnamed;

public interface ChannelHost {
    ObservableFlow observeEvents();

    void select(int transport_id);

    ObservableFlow observeStatus();

    ObservableFlow observeFailures();

    ChannelHandle createChannel(int transport_id, ChannelOptions input);

    boolean isReady();

    void bind(TransportChannel channel, TimeBase connectionId, boolean requireReady);

    SessionHandle openSession(int transport_id, ChannelOptions channelId);
}

package unnamed;

/**
 * Screen callbacks carrying a state stream, configuration and state.
 */
public interface ViewCallbacks {
    StateStream getStream();

    void setConfig(ScreenConfig config);

    void setState(Builder state);
}

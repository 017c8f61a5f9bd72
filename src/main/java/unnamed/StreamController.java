/*
 * Contract for a stream with listeners, a Bounds2 sink, muting and an activity check.
 */
package unnamed;

public interface StreamController {
    boolean isActive();

    void addListener(FocusRequestTask listener);

    void removeListener(FocusRequestTask listener);

    void setSink(Bounds2 sink);

    void setMuted(boolean muted);

 }

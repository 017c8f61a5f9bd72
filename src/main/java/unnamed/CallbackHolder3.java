package unnamed;

/**
 * Contract pairing a run() action with access to a CameraResult.
 */
public interface CallbackHolder3 {
    void run();

    CameraResult getSession();
}

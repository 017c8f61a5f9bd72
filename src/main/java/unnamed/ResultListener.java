package unnamed;

/**
 * Callback that receives a single result.
 */
public interface ResultListener {
    void onResult(Object result);
}

package unnamed;

/**
 * Callback that receives a single Result.
 */
public interface ResultListener {
    void onResult(Result result);
}

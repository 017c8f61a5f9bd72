package unnamed;

public interface FailureCallback extends JobHandler {
    /**
     * Receives the job that failed and the throwable it failed with.
     */
    void onFailure(CoroutineJob job, Throwable th);
}

package unnamed;

/**
 * Told once when the work it listens to has completed (a task's completion, a job's end).
 */
public interface CompletionListener {
    void onComplete();
}

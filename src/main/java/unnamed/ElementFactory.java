package unnamed;

/**
 * Produces a Flow bound to the given job, with capacity i and the given overflow policy.
 */
public interface ElementFactory extends Flow {
    Flow create(CoroutineJob coroutineJob, int i, OverflowPolicy overflowPolicy);
}

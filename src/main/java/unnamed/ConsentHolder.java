/*
 * Keeps the Job passed at construction in a final public field; nothing here starts, joins or
 * cancels it.
 */
package unnamed;

import kotlinx.coroutines.Job;

/**
 * Wraps a single Job.
 */
public final class ConsentHolder {
    public final Job delegate;

    public ConsentHolder(Job immediateGlobalListenersFlow) {
        this.delegate = immediateGlobalListenersFlow;
    }
}

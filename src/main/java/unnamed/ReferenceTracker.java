/*
 * Shared holder for a ReferenceQueue and a thread-safe set of references, exposed as public
 * fields.
 */
package unnamed;

import java.util.Collections;

import java.lang.ref.ReferenceQueue;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceTracker {
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final Set references = Collections.synchronizedSet(new HashSet());
}

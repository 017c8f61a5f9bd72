package unnamed;

import kotlin.Lazy;

/**
 * A value made on first use, as LockedActivity keeps its lazy binding: Kotlin's {@link Lazy}
 * under the name the activity gives it (AppUtils.createFactory's LazyValue is one).
 */
public interface DeferredValue extends Lazy {
}

package report;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.RepeatOnLifecycleLauncher;

/**
 * The message report sheet's repeat-on-lifecycle coroutine for its ReasonCollector
 * (unnamed.RepeatOnLifecycleLauncher): runs the collector while the view lifecycle is at least the
 * given state.
 */
public final class ReasonCollectorLauncher extends RepeatOnLifecycleLauncher {
    public ReasonCollectorLauncher(LifecycleOwner owner, Lifecycle.State state, Function2 block, Continuation completion) {
        super(owner, state, block, completion);
    }
}

package schoolui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.RepeatOnLifecycleLauncher;

/**
 * AddClassroomFragment's repeat-on-lifecycle coroutine (unnamed.RepeatOnLifecycleLauncher): runs its collector
 * while the view lifecycle is at least the given state.
 */
public final class PickedSchoolLauncher extends RepeatOnLifecycleLauncher {
    public PickedSchoolLauncher(LifecycleOwner owner, Lifecycle.State state, Function2 block, Continuation completion) {
        super(owner, state, block, completion);
    }
}

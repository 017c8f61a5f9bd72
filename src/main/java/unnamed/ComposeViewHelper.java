/*
 * Attaches composable content to a host view group by reusing or creating the child view that
 * carries the composition. On the first call in the process, it also shares a one-slot channel
 * between a coroutine launched on the main dispatcher and an observer registered with the snapshot
 * system. The wrapped composition is cached on the child view under a tag, so repeated calls
 * replace the content instead of building a new composition. The frame-end scheduler is reset to
 * the parent's executor on every call.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import android.view.View;
import android.view.ViewGroup;

import com.garvivel.android.messenger.R;

public abstract class ComposeViewHelper {

    /**
     * -2 is WRAP_CONTENT in both dimensions, used for the child view added below.
     */
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedComposition composeInto(ComposeHostView composition, Composer parent, ComposableLambda content) {
        SuspendingMapper composeView = null;
        // compareAndSet makes this setup run once per process, even if several threads race here.
        if (ProcessFlags.started.compareAndSet(false, true)) {
            // Capacity 1 with SUSPEND overflow means a second send waits until the first item is
            // taken.
            CoroutineRef applyingJob = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
            CoroutineLauncher.launch(ComposeHelpers.createScope((UiDispatcher) CoroutineHolder.mainDispatcher.getValue()), null, null, new CoroutineTaskHost(applyingJob, null, 3), 3);
            TaskDispatcher applyObserver = new TaskDispatcher(1, applyingJob);
            // The listener list is replaced with a new list under the snapshot lock, so concurrent
            // registrations do not drop each other.
            synchronized (SnapshotSystem.lock) {
                SnapshotSystem.listeners = ListOperations.plus(SnapshotSystem.listeners, applyObserver);
            }
            SnapshotSystem.initialize();
        }

        // Only the first child is checked for reuse; if it has another type, a new view is added
        // after the existing children.
        if (composition.getChildCount() > 0) {
            View first = composition.getChildAt(0);
            if (first instanceof SuspendingMapper) {
                composeView = (SuspendingMapper) first;
            }
            if (composeView != null) {
                composeView.setComposeViewContext(parent);
            }
        } else {
            composition.removeAllViews();
        }
        if (composeView == null) {
            composeView = new SuspendingMapper(composition.getContext(), parent);
            composition.addView(composeView.getView(), defaultLayoutParams);
        }
        composeView.setComposeViewContext(parent);

        // When the host already has a compose view context, the parent is retained and the view
        // records that this increment happened during initialisation.
        if (composition.getComposeViewContext$ui() != null) {
            parent.retain();
            composeView.setComposeViewContextIncrementedDuringInit$ui(true);
        }

        Object tag = composeView.getTag(R.id.wrapped_composition_tag);
        WrappedComposition wrappedComposition2 = tag instanceof WrappedComposition ? (WrappedComposition) tag : null;
        // A new composition is built only when the tag holds none, using the parent's executor and
        // the view's root.
        if (wrappedComposition2 == null) {
            Resolver2 factory = new Resolver2(parent.getExecutor(), new MultiRoleHolder(composeView.getRoot()));
            wrappedComposition2 = new WrappedComposition(composeView, factory);
            composeView.setTag(R.id.wrapped_composition_tag, wrappedComposition2);
        }
        wrappedComposition2.setContent(content);

        Executor2 effectCoroutineContext = parent.getExecutor();
        // Replaced on every call, so it follows the executor of the parent passed in most
        // recently.
        composeView.setFrameEndScheduler$ui(new FrameEndScheduler(effectCoroutineContext));

        return wrappedComposition2;
    }
}

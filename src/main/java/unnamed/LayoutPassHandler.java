/*
 * A modifier node that flags itself for relayout when its reader changes. While the flag is set
 * and the node is attached, it can resolve an anchor rectangle. resolveAnchor runs the given task
 * and clips its rectangle to the target scope's bounds as resolved from the root scope.
 * invokeWithContinuation runs a LayoutPassTask through withContext and turns any outcome that is
 * not a suspension into Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.Modifier;

public final class LayoutPassHandler extends Modifier.Node implements AnchorHandler, NodeListener {
    public SwipeAnchorState anchorState;
    public boolean needsRelayout;

    @Override
    public final void onReaderChanged(Reader reader) {
        // Sets the flag that resolveAnchor checks; no member here clears it.
        needsRelayout = true;
    }

    @Override
    public final void onOffsetChanged(long l) {

    }

    @Override
    public final boolean isPassThrough() {
        return false;
    }

    public static final BoundsRect resolveAnchor(LayoutPassHandler handler, Scope scope, SwitchTask switchTask) {
        // Returns null unless this node is attached and a reader change has been recorded.
        if (handler.attached && handler.needsRelayout) {
            Scope viewport = ScopeUtils.resolveRoot(handler);
            // Only a scope whose node is still attached can be resolved.
            if (!scope.getNode().attached) {
                scope = null;
            }
            if (scope != null) {
                // The task runs only after both checks pass; a null rectangle from it also gives
                // null.
                BoundsRect anchor = (BoundsRect) switchTask.execute();
                if (anchor != null) {
                    return anchor.intersect(viewport.resolveFrom(scope, false).value());
                }
            }
        }
        return null;
    }

    @Override
    public final Object invokeWithContinuation(Scope scope, SwitchTask switchTask, ContinuationImpl continuation) {
        // Built with the same scope and task, then handed to the LayoutPassTask together with this
        // node.
        MultiTaskRunnable coroutine = new MultiTaskRunnable(this, scope, 1, switchTask);

        Object outcome = Coroutines.withContext(new LayoutPassTask(this, scope, switchTask, coroutine, null), continuation);
        // The suspension marker passes straight back so the caller suspends; any other outcome is
        // replaced by Unit.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return Unit.INSTANCE;
        }
    }
}

package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The attachment viewer's collectors (AttachmentViewerFragment, kinds 3, 4 and 5, one per
 * collector): repeatOnLifecycle of the view's owner with the block, as RepeatOnLifecycleLauncher,
 * in the STARTED state (chosen: the state every other collector of the app repeats in; the
 * kinds only tell the three launches apart).
 */
public final class RepeatOnLifecycleBlock extends RepeatOnLifecycleLauncher {
    public final int kind;

    public RepeatOnLifecycleBlock(LifecycleOwner owner, Function2 block, Continuation completion, int kind) {
        super(owner, Lifecycle.State.STARTED, block, completion);
        this.kind = kind;
    }
}

package unnamed;

import androidx.navigation3.runtime.NavEntryDecorator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * navigation3's NavEntryDecorator as the parent welcome builds its saveable-state decorator: each
 * entry's content keeps its saved state while the entry is on the back stack (SceneLambda kind 8
 * drops it when the entry is popped, HostLambda kind 20 provides it).
 */
public final class SceneDecorator extends NavEntryDecorator {
    public SceneDecorator(Function1 onPop, Function3 decorate) {
        super(onPop, decorate);
    }
}

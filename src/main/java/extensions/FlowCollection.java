package extensions;

import androidx.lifecycle.LifecycleOwner;

import app.utils.android.FlowCollectionKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * Flow collection under the name the onboarding steps use: collect(flow, owner, action) runs the
 * suspend action for each value in the owner's lifecycle scope (FlowCollectionKt.collectWith), so
 * collection stops when the owner (a fragment's view lifecycle owner) is destroyed.
 */
public final class FlowCollection {
    private FlowCollection() {
    }

    public static Job collect(Flow flow, LifecycleOwner owner, Function2 action) {
        return FlowCollectionKt.collectWith(flow, owner, action);
    }
}

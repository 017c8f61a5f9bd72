package unnamed;

import kotlin.Unit;

/**
 * MultiActionFunction's set-aside kinds: 20, 21, 22 and 25. This file stays out of the build.
 *
 * Nothing live creates these kinds: MultiActionFunction is built with kinds 3, 5, 6, 16, 26, 28 and 29
 * (the last kind), and with 25 only by ComposeStateHolderProvider, which no file uses; SwitchLambda6
 * reads a ScreenFragment.ON_CHANGED that ScreenFragment does not have.
 * Each needs more than small mends:
 *  20 PlaceHolderState: missing; TaskDispatcher2 has no produce()
 *  21 Node (ScreenFragment.errorNode), ScreenFragment.isActive()/refresh(boolean): no such members
 *  22 LayerHolder (ScreenFragment.layer), LayerController: missing
 *  25 StateSnapshot, PendingUpdate (pendingValue/pendingState/active): missing, shown nowhere else. Its
 *     only creator, ComposeStateHolderProvider, is referenced by no file (and itself needs
 *     ComputedValueSource and the obfuscated androidx.compose.runtime.d)
 * The lines below are MultiActionFunction.invoke's branches for these kinds as the first commit has
 * them; MultiActionFunction now throws "MultiActionFunction kind N" for them.
 */
final class MultiActionFunctionSetAside {

    static Object invokeSetAside(MultiActionFunction function, Object input) {
            switch (function.kind) {
                case 20:
                    PlaceHolderState globalHolder = (PlaceHolderState) input;
                    TaskDispatcher2 scheduler = globalHolder.dispatcher;
                    // With no dispatcher attached this kind does nothing.
                    if (scheduler != null) {
                        scheduler.produce();
                    }
                    return Unit.INSTANCE;
                case 21:
                    ScreenFragment fragment = (ScreenFragment) input;
                    Node node = fragment.errorNode;
                    try {
                        // Only an active fragment is refreshed; errors are reported to the error
                        // node captured before the attempt.
                        if (fragment.isActive()) {
                            fragment.refresh(true);
                        }
                        return Unit.INSTANCE;
                    } catch (Throwable error) {
                        node.reportError(error);
                        throw null;
                    }
                case 22:
                    LayerHolder layer = ((ScreenFragment) input).layer;
                    if (layer != null) {
                        ((LayerController) layer).invalidate();
                    }
                    return Unit.INSTANCE;
                case 25:
                    StateSnapshot snapshot = (StateSnapshot) input;
                    PendingUpdate obj25 = snapshot.value;
                    // Clears the pending value and state together and marks the update inactive,
                    // so no half-cleared update remains.
                    obj25.pendingValue = null;
                    obj25.pendingState = null;
                    obj25.active = false;
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("MultiActionFunction kind " + function.kind);
            }
    }
}

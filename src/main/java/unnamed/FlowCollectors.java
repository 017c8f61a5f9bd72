package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.AbortFlowException;

/**
 * Collecting a flow as Compose state: the composables of lifecycle-runtime-compose
 * ({@link FlowExtKt#collectAsStateWithLifecycle}) and of the Compose runtime
 * ({@link SnapshotStateKt#collectAsState}) under the names the files call them by, with the
 * optional arguments (lifecycle owner, minimum state, context) left to their defaults. The state
 * handed back is the produceState of those composables, a MutableState.
 *
 * An instance is also the collector MainSetupCoroutine's cases build as
 * {@code FlowCollectors(kind, a, b)} (or {@code FlowCollectors(scope, a, b, kind)}); emit switches
 * on the kind.
 */
public class FlowCollectors implements FlowCollector<Object> {
    // Default-argument bits of the composables: lifecycleOwner, minActiveState and context (bit i is
    // the i-th value parameter after the receiver: the Flow form has initialValue first).
    private static final int FLOW_DEFAULTS = 2 | 4 | 8;
    private static final int STATE_FLOW_DEFAULTS = 1 | 2 | 4;

    private final int kind;
    private final CoroutineScope scope;
    private final Object first;
    private final Object second;

    protected FlowCollectors() {
        this(null, null, null, 0);
    }

    public FlowCollectors(int kind, Object first, Object second) {
        this(null, first, second, kind);
    }

    public FlowCollectors(CoroutineScope scope, Object first, Object second, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.first = first;
        this.second = second;
    }

    /**
     * kotlinx's transformLatest under the name the bots' event functions call it by
     * (ScreenContentLambda kind 20): each value runs the transform (collector, value), and a new
     * value cancels the transform still running for the previous one.
     */
    @SuppressWarnings("unchecked")
    public static Flow collectLatest(Flow flow, Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        switch (this.kind) {
            case 11:
                // MainSetupCoroutine kind 14 (the xavatar creator's motion panel): first is the panel's
                // back callback (BackPressCallback), second its MotionLayout. Back closes the panel only
                // while it is open (the panel state, a Boolean); otherwise back leaves the screen.
                ((OnBackPressedCallback) this.first).setEnabled(Boolean.TRUE.equals(value));
                return Unit.INSTANCE;
            case 7: {
                // MainSetupCoroutine kind 13 with no back action (no side pane, no archives): first
                // is the chats screen's binding, second its fragment (a ToolbarOwner); each window layout
                // info (a fold or a resize lays the panes out anew) leaves the toolbar with no
                // navigation: no listener and the default mode, so the bar shows no icon.
                ScreenToolbar toolbar = ((ToolbarOwner) this.second).toolbar();
                toolbar.setNavigationListener(null);
                toolbar.navigationMode = -1;
                if (toolbar.toolbarView != null) {
                    toolbar.toolbarView.setNavigationMode(-1);
                }
                return Unit.INSTANCE;
            }
            case 16:
                return emitWhile(value, continuation);
            default:
                throw new IllegalStateException("FlowCollectors kind " + this.kind + " has no collector");
        }
    }

    /**
     * Kind 16, kotlinx's collectWhile under transformWhile (MainSetupCoroutine case 19): first is
     * the transform, second the downstream collector it emits into. While the transform answers
     * true the upstream goes on; a false ends it with an abort owned by this collector, which
     * case 19 swallows.
     */
    @SuppressWarnings("unchecked")
    private Object emitWhile(Object value, Continuation<? super Unit> continuation) {
        Function3<Object, Object, Continuation<? super Boolean>, Object> transform = (Function3<Object, Object, Continuation<? super Boolean>, Object>) this.first;
        Continuation<Object> outer = (Continuation<Object>) (Continuation<?>) continuation;
        Continuation<Boolean> answer = new Continuation<Boolean>() {
            @Override
            public CoroutineContext getContext() {
                return outer.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                if (result instanceof Result.Failure) {
                    outer.resumeWith(result);
                } else if (Boolean.TRUE.equals(result)) {
                    outer.resumeWith(Unit.INSTANCE);
                } else {
                    outer.resumeWith(ResultKt.createFailure(new AbortFlowException(FlowCollectors.this)));
                }
            }
        };
        Object result = transform.invoke(this.second, value, answer);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        if (!Boolean.TRUE.equals(result)) {
            throw new AbortFlowException(this);
        }
        return Unit.INSTANCE;
    }

    /** The changed bits of the flow and the initial value, the arguments the callers pass. */
    private static int changedOf(int changed) {
        return changed & 0x7e;
    }

    @SuppressWarnings("unchecked")
    public static <S extends State> S collectAsStateWithLifecycle(Flow flow, Object initial, Composer composer, int changed) {
        return (S) FlowExtKt.collectAsStateWithLifecycle(flow, initial, (LifecycleOwner) null, null, null, composer, changedOf(changed), FLOW_DEFAULTS);
    }

    @SuppressWarnings("unchecked")
    public static <S extends State> S collectAsStateWithLifecycle(StateFlow flow, Composer composer) {
        return (S) FlowExtKt.collectAsStateWithLifecycle(flow, (LifecycleOwner) null, null, null, composer, 0, STATE_FLOW_DEFAULTS);
    }

    @SuppressWarnings("unchecked")
    public static <S extends State> S collectAsState(Flow flow, Object initial, Composer composer, int changed) {
        return (S) SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer, changedOf(changed), 0);
    }

    @SuppressWarnings("unchecked")
    public static <S extends State> S collectAsState(StateFlow flow, Composer composer) {
        return (S) SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    public static <S extends State> S collectState(Flow flow, Object initial, Composer composer, int changed) {
        return collectAsStateWithLifecycle(flow, initial, composer, changed);
    }

    public static <S extends State> S collectState(StateFlow flow, Composer composer) {
        return collectAsStateWithLifecycle(flow, composer);
    }

    public static <S extends State> S collect(Flow flow, Object initial, Composer composer, int changed) {
        return collectAsStateWithLifecycle(flow, initial, composer, changed);
    }

    public static <S extends State> S collect(StateFlow flow, Composer composer) {
        return collectAsStateWithLifecycle(flow, composer);
    }

    public static <S extends State> S collectFlow(Flow flow, Object initial, Composer composer, int changed) {
        return collectAsStateWithLifecycle(flow, initial, composer, changed);
    }

    public static <S extends State> S collectStateValue(StateFlow flow, Composer composer) {
        return collectAsStateWithLifecycle(flow, composer);
    }

    public static <S extends State> S collectFlowAsState(StateFlow flow, Composer composer) {
        return collectAsStateWithLifecycle(flow, composer);
    }

    public static <S extends State> S observeState(StateFlow flow, Composer composer) {
        return collectAsStateWithLifecycle(flow, composer);
    }

    public static <S extends State> S observe(StateFlow flow, Composer composer) {
        return collectAsStateWithLifecycle(flow, composer);
    }

    /**
     * Collects the flow in the owner's lifecycle scope (a fragment's view lifecycle), handing each
     * value to the block; the collection ends with that scope.
     */
    public static Job collect(Flow flow, LifecycleOwner owner, Function2 block) {
        return FlowKt.launchIn(FlowKt.onEach(flow, block), LifecycleOwnerKt.getLifecycleScope(owner));
    }

    public static Job launchIn(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /**
     * kotlinx's collectLatest under the name the suspend lambdas call it by (Step kind 10, the xavatar
     * creator's gender flow): runs the suspend action (value, continuation) for each value of the
     * flow, cancelling the action still running for the previous value. The action (Step kind 9 and
     * OnboardingCoroutine kind 1) keeps collecting the shown gender's avatar until the next gender
     * comes, so a plain collect would never take that next gender.
     */
    @SuppressWarnings("unchecked")
    public static Object collectWith(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }
}

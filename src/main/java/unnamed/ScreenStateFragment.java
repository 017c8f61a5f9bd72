/*
 * Base call-screen fragment that wires a call session's state to views once the view binding
 * exists. onBindingReady fetches the current session, asks the subclass for a FilterFactory
 * through createBinder and passes both to onViewBound, which collects the session state on the
 * view lifecycle's scope. bindState attaches ScreenActions and a background task to the handler
 * according to the concrete CallState type. screenMonitor must be assigned before bindState sees a
 * CallSessionController.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScope;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public abstract class ScreenStateFragment extends CallFragmentBase {
    /**
     * Stays null until assigned from outside; bindState throws through LateinitChecks if it is
     * still null for a controller state.
     */
    public ScreenStateMonitor screenMonitor;

    public abstract FilterFactory createBinder(ViewBinding binding, CallConfig callSession);

    public void dismissPickerIfDone(List list) {
        // Only forces a null check through getClass; nothing else is done with the list here.
        list.getClass();
    }

    public void bindState(CallConfig session, CallState roleState, FilterFactory handler, CoroutineScope scope) {
        // The getClass calls make null arguments fail at once with NullPointerException; session
        // itself is not checked.
        roleState.getClass();
        handler.getClass();
        scope.getClass();
        // While a session controller is active, screen changes after the first one are forwarded to it.
        if (roleState instanceof CallSessionController) {
            ScreenStateMonitor monitor = this.screenMonitor;
            if (monitor == null) {
                LateinitChecks.throwUninitialized("screenMonitor");
                throw null;
            }
            // distinctUntilChanged keeps repeated equal states from triggering the action again.
            Flow screenFlow = FlowKt.distinctUntilChanged((Flow) FlowKt.asStateFlow(monitor.state));
            // The screen's LockMode values go on to the hang-up as they are (its action casts each to
            // LockMode); the first one is the state at subscription and is skipped.
            Flow changes = FlowOperators.drop(screenFlow, 1);
            ContinuationRunner2 onChange = new ContinuationRunner2(roleState, null, 21);
            DeleteHelper.launchIn(new SuspendFlowAlt(changes, onChange, 3), scope);
        }
        if (!(roleState instanceof InitializingState)) {
            if (roleState instanceof HoldCallState) {
                // A held call gets only a stop action (ScreenAction variant 0) and a task built
                // around ListFilterFunction variant 1.
                handler.addStopAction(new ScreenAction(this, session, 0));
                CoroutineLauncher.launch(scope, null, null, new SuspendTask5(this, session, new ListFilterFunction(handler, 1), roleState, null, 5), 3);
                return;
            }
            if (!(roleState instanceof IncomingCallState) && !(roleState instanceof RingingCallState)) {
                // A connected call mirrors the held case, with stop variant 5 and filter variant
                // 0.
                if (roleState instanceof ConnectedCallState) {
                    handler.addStopAction(new ScreenAction(this, session, 5));
                    CoroutineLauncher.launch(scope, null, null, new SuspendTask5(this, session, new ListFilterFunction(handler, 0), roleState, null, 5), 3);
                    return;
                }
                // TelecomCallState falls through and adds nothing; any other unhandled state type
                // is treated as impossible.
                if (!(roleState instanceof TelecomCallState)) {
                    Unreachable.markUnreachable();
                    return;
                }
            } else {
                // The flag stays true for an incoming call, while a ringing call uses its own
                // active field instead.
                boolean z = true;
                if (roleState instanceof RingingCallState) {
                    z = ((RingingCallState) roleState).active;
                    handler.addStartAction(new ScreenAction(this, session, 1));
                    handler.addStopAction(new ScreenAction(this, session, 2));
                } else {
                    handler.addStartAction(new ScreenAction(this, session, 3));
                    handler.addStopAction(new ScreenAction(this, session, 4));
                }
                // Incoming and ringing calls launch the same task shape, differing only in the
                // flag and the ScreenAction variants above.
                CoroutineLauncher.launch(scope, null, null, new SuspendTask5(this, session, new ActionDispatcher7(handler, z, 6), roleState, null, 5), 3);
            }
        }
    }

    public void onLibraryItemClick(CallConfig session, ListItem item) {
    }

    public void onViewBound(CallConfig session, FilterFactory handler, Bundle savedInstanceState) {
        handler.getClass();
        // Collection starts from the session's StateFlow and is launched on a scope taken from the
        // view lifecycle, not the fragment's own.
        StateFlow state = session.getState();
        LifecycleOwner repository = getViewLifecycleOwner();
        SuspendTask5 task = new SuspendTask5(state, null, this, session, handler);
        repository.getLifecycle();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(repository.getLifecycle()), null, null, new ContinuationTask(repository, task, null, 16), 3);
    }

    @Override
    public final void onBindingReady(ViewBinding binding, Bundle savedInstanceState) {
        CallConfig session = getCallSession();
        // Without a current session nothing is bound and createBinder is never called.
        if (session == null) {
            return;
        }
        onViewBound(session, createBinder(binding, session), savedInstanceState);
    }

    public final void bindClick(MaterialButton materialButton, Function0 callback2) {
        CallConfig session = getCallSession();
        if (session == null) {
            return;
        }
        CallScreenViewModel viewModel = getCallViewModel();
        Uuid participantId = session.getCallId();
        participantId.getClass();
        CallStore registry = viewModel.callRepository;
        registry.getClass();
        // Looks the session up again by its call id in the repository's registry, so the button
        // follows the registry's copy of the session.
        CallConfig findSession = registry.getRegistry().find(participantId);
        // A missing session falls back to a fixed SuspendDispatcher flow; otherwise
        // transformLatest restarts the selector on each new state and drops the work for the
        // previous one.
        Flow flow = findSession == null ? new SuspendDispatcher(7, null) : FlowKt.transformLatest(findSession.getState(), new StateSelector(3, 2, null));
        LifecycleOwner repository = getViewLifecycleOwner();
        CoroutineTask6 task = new CoroutineTask6(flow, null, this, materialButton, callback2, 16);
        repository.getLifecycle();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(repository.getLifecycle()), null, null, new ContinuationTask(repository, task, null, 17), 3);
    }

    public static void bindActionButton(CallState roleState, MaterialButton materialButton, CoroutineScope scope, Function0 callback2) {
        roleState.getClass();
        scope.getClass();
        // Controller states drive the button from their video state flow in the given scope; any
        // other state leaves the button disabled.
        if (roleState instanceof CallSessionController) {
            Flow videoState = ((CallSessionController) roleState).getVideoState();
            NotificationSuspendLambda notificationSuspendLambda = new NotificationSuspendLambda(materialButton, callback2, roleState, null);
            DeleteHelper.launchIn(new SuspendFlowAlt(videoState, notificationSuspendLambda, 3), scope);
            return;
        }
        materialButton.setEnabled(false);
    }

    public ScreenStateFragment(Function3 suspendFunction3) {
        super(suspendFunction3);
    }
}

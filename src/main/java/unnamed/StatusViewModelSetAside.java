package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;

/*
 * StatusViewModel's set-aside member updateStatus, set aside; its lines stand
 * here unchanged, and this file stays out of the build. No file calls updateStatus (VoipHost and
 * ComponentFactory2 only create the view model and read its states). It needs more than small
 * mends: PendingState, which no file declares in this form (TransactionMapper and ResultTransformer
 * use the name for other shapes), and CallAcceptor in the form (state, boxed, continuation, value,
 * target, view model), a suspend lambda whose body nothing shows; CallAcceptor.kt is a class of
 * another form, (CallEvents, Boolean?, CallEventPayload, Boolean, StatusViewModel, Int), that reads
 * expandedCallId, which StatusViewModel does not have.
 */
abstract class StatusViewModelSetAside extends ViewModelBase {
    MutableStateFlow resultMutable;

    public final void updateStatus(CallTarget target, boolean value) {
        target.getClass();
        Boolean boxed = value;
        CoroutineScope scope = ViewModelScopes.scopeOf(this);
        MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        CoroutineDispatcher context = MainDispatchers2.CONTEXT;
        MutableStateFlow state = this.resultMutable;
        // Ignores the call while a request is pending, so repeated taps start one task.
        if (state.getValue() instanceof PendingState) {
            return;
        }
        // The pending marker is set before launching, so a second call made before the task runs
        // also returns early.
        state.setValue(new PendingState(boxed));
        CallAcceptor task = new CallAcceptor(state, boxed, null, value, target, this);
        CoroutineLauncher.launchWith(scope, context, CoroutineStart.DEFAULT, task);
    }
}

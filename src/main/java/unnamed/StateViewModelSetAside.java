package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/*
 * StateViewModel's set-aside member fetch(FetchParams, ItemSlugValue). This file stays out of the
 * build: the lines below are StateViewModel's own, unchanged (put them back in StateViewModel to
 * restore them). Its only caller is SwitchLambda2 kind 8 (ContactsFragment's device-contacts
 * request), which is set aside in SwitchLambda2SetAside because nothing creates it. It needs more
 * than small mends: FetchParams, SchedulerDispatcher and ContextHolder.DEFAULT_CONTEXT are declared
 * nowhere, and CoroutineTask3.kt has no (flow, null, viewModel, params, slug, 28) form: the request
 * that kind 28 runs is shown nowhere.
 */
final class StateViewModelSetAside {
    private StateViewModelSetAside() {
    }

    public final void fetch(FetchParams fetchParams, ItemSlugValue itemSlugValue) {
        CoroutineScope scope = ScopeProvider.forViewModel(this);
        SchedulerDispatcher dispatcher = MainDispatcherHolder.INSTANCE;
        ContextHolder context = ContextHolder.DEFAULT_CONTEXT;
        MutableStateFlow callEventSource = this.stateFlow;
        // a fetch already in progress is not restarted
        if (((RequestState) callEventSource.getValue()) instanceof Loading) {
            return;
        }
        callEventSource.setValue(new Loading(Unit2.INSTANCE));
        CoroutineTask3 task = new CoroutineTask3(callEventSource, null, this, fetchParams, itemSlugValue, 28);
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, task);
    }
}

/*
 * One listener class serves several AdminPanel buttons, with kind choosing the behaviour. Kind 1
 * starts a request on the ContactEffectHandler taken from viewModelProvider, moving its
 * connectionState to Loading first. Every other kind navigates up.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ClickListener2 implements View.OnClickListener {
    public final int kind;
    public final AdminPanel viewModel;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                TaskUtils.navigateUp(this.viewModel);
                return;
            }
            case 1: {
                ContactEffectHandler handler = (ContactEffectHandler) this.viewModel.viewModelProvider.getValue();
                MutableStateFlow connectionState = handler.connectionState;
                Uuid identifier = handler.identifier;
                CoroutineScope scope = ScopeFactory.scopeOf(handler);
                MainCoroutineDispatcher dispatcher = MainDispatcherHolder.dispatcher;
                EmptyCoroutineContext emptyContext = EmptyContext.INSTANCE;
                Object currentState = connectionState.getValue();
                // Reading the state and then calling compareAndSet lets at most one click launch
                // work. If the state is already Loading, or another tap changed it between
                // getValue and compareAndSet, nothing starts. For example, when two quick taps
                // both read a non-Loading state, only the first compareAndSet succeeds.
                if (!(((RequestState) currentState) instanceof Loading)
                        && connectionState.compareAndSet(currentState, new Loading(identifier))) {
                    // Launches on the handler's scope with an empty context and default start,
                    // after the state already shows Loading(identifier).
                    CoroutineStateMachine stateMachine = new CoroutineStateMachine(connectionState, identifier, null, handler, 1);
                    CoroutineLauncher.launch(scope, emptyContext, CoroutineStart.DEFAULT, stateMachine);
                }
                return;
            }
            default: {
                TaskUtils.navigateUp(this.viewModel);
                return;
            }
        }
    }

    /**
     * i becomes kind: 1 selects the request, and any other value selects navigating up.
     */
    public ClickListener2(AdminPanel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }
}

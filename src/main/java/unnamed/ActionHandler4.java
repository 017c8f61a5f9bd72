/*
 * Function1 callback whose behaviour is chosen by kind, and both branches work on the given
 * SetupFragment and return Unit. Kind 0 reads a string from the fragment's argument bundle,
 * delivers it as the result and dismisses the host. Any other kind takes the string input, gets
 * the SetupViewModel, and launches a coroutine for it unless the view model's state already holds
 * an ActiveState.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import android.os.Bundle;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.functions.Function1;

public final class ActionHandler4 implements Function1 {

    public final SetupFragment viewModel;
    public final int kind;

    public ActionHandler4(SetupFragment viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // getClass() only forces a NullPointerException on a null input; the value itself
                // is not used.
                input.getClass();
                Bundle arguments = viewModel.args;
                if (arguments != null) {
                    String string = (String) WorkScheduler.getBundleValue(arguments, SetupArgs.KEY);
                    // Missing arguments or a missing key end the call with nothing delivered and
                    // no dismissal.
                    if (string != null) {
                        ValueHolder8.deliverResult(viewModel, string, new Bundle());
                        ChatHostAccessor.of(viewModel).dismiss();
                    }
                }
                return unit;
            default:
                String string2 = (String) input;
                string2.getClass();
                SetupViewModel vm = (SetupViewModel) viewModel.viewModelProvider.getValue();
                MutableStateFlow state = vm.state;
                ScopedResource scope = ScopeFactory.scopeOf(vm);
                MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.MAIN;
                CoroutineDispatcher mainDispatchers2 = MainDispatchers2.INSTANCE;
                Object value = state.getValue();
                // While the state already holds an ActiveState, a repeated call does nothing, so
                // no second CoroutineTask6 is launched.
                if (!(value instanceof ActiveState)) {
                    state.m(null, new ActiveState(string2));
                    CoroutineTask6 runnable = new CoroutineTask6(state, string2, null, vm, string2, 7);
                    CoroutineLauncher.launch(scope, mainDispatchers2, CoroutineStart.DEFAULT, runnable);
                }
                return unit;
        }
    }
}

/*
 * Static entry points for starting coroutines and reaching a view model's scope. The launch
 * overload is chosen by the start argument's type: an int start goes to Coroutines.launch, and a
 * CoroutineStart goes to CoroutineLauncher.launchWithDefaults.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch and AndroidX's viewModelScope under the names the files call them by;
 * each hands on to {@link Coroutines} and {@link CoroutineLauncher}.
 */
public final class Launcher {
    private Launcher() {
    }

    /**
     * The int start and defaults are passed on unchanged; Coroutines.launch decides what they
     * mean.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return Coroutines.launch(scope, context, start, block, defaults);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return CoroutineLauncher.launchWithDefaults(scope, context, start, block, defaults);
    }

    /**
     * Same target and arguments as the CoroutineStart overload of launch, so either name gives the
     * same Job.
     */
    public static Job launchWithDefaults(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return CoroutineLauncher.launchWithDefaults(scope, context, start, block, defaults);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return Coroutines.viewModelScope(viewModel);
    }
}

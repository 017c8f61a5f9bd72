package screens;

import androidx.lifecycle.Lifecycle;

import com.garvivel.messenger.main.MainActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import settings.LaunchState;

import unnamed.RepeatOnLifecycleLauncher;

/**
 * The coroutine MainActivity launches in its lifecycle scope on create: while the activity is
 * started it collects its view model's launch states and opens the screen of each
 * (MainActivity.navigateTo); a null state leaves the current screen as it is.
 */
public final class MainStartupBlock extends RepeatOnLifecycleLauncher {
    public MainStartupBlock(MainActivity activity, Continuation completion) {
        super(activity, Lifecycle.State.STARTED, new LaunchCollector(activity), completion);
    }

    /** The block run while started: collects the launch states into MainActivity.navigateTo. */
    static final class LaunchCollector implements Function2<Object, Object, Object>, FlowCollector<Object> {
        private final MainActivity activity;

        LaunchCollector(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            Flow launches = ((MainViewModel) activity.viewModel.getValue()).launches;
            return launches.collect(this, (Continuation) continuation);
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            Pair launch = (Pair) value;
            LaunchState state = (LaunchState) launch.getFirst();
            if (state != null) {
                MainActivity.navigateTo(activity, state, (Boolean) launch.getSecond());
            }
            return Unit.INSTANCE;
        }
    }
}

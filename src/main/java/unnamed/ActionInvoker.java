/*
 * Implements a one-argument function whose behavior is chosen by kind. Kind 0 opens a screen on
 * the given MainFragment with an AlertListener built from the stored holder and flag, then
 * launches a ShutdownTask on the IO dispatcher. Any other kind places a PlaceableItem through the
 * given placement scope, using a value read from a compose state. Both branches return the Unit
 * instance.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import android.content.Context;

import com.garvivel.messenger.main.MainFragment;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function1 {

    public final int kind;

    public final Object state;

    public final boolean flag;

    public final Object context;

    /**
     * The casts in invoke rely on matching arguments: kind 0 needs a ScreenHolder as state and a
     * Context as context, and any other kind needs a ComposeState and a PlaceableItem.
     */
    public ActionInvoker(Object state, boolean z, Object context, int i) {
        this.kind = i;
        this.state = state;
        this.flag = z;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object context = this.context;
        boolean flag = this.flag;
        Object state = this.state;
        switch (i) {
            case 0: {
                ScreenHolder holder = (ScreenHolder) state;
                Context appContext = (Context) context;
                // For kind 0 the argument must be a MainFragment, or this cast throws
                // ClassCastException.
                ScreenNavigator.open((MainFragment) p0, new AlertListener(holder, flag));
                Coroutines.launch(AbstractDispatcher.IO, null, null, new ShutdownTask(appContext, null, 4), 3);
                return unit;
            }
            default: {
                ComposeState offset = (ComposeState) state;
                // The placement passes 0 for both int arguments and passes the state's current
                // value plus 5 when flag is set as the float. For example, a state value of 12
                // gives 17 with the flag and 12 without it.
                PlaceableItem placeable = (PlaceableItem) context;
                ((Placeable.PlacementScope) p0).placeAtOffset(placeable, 0, 0, ((Number) offset.getValue()).floatValue() + (flag ? 5.0f : 0.0f));
                return unit;
            }
        }
    }
}

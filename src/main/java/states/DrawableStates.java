package states;

import com.garvivel.android.messenger.R;

/**
 * The extra drawable states the app's own views merge into theirs (View.mergeDrawableStates): the
 * chat row's highlighted state, the app's state_highlighted attribute, which a state list
 * drawable selects by app:state_highlighted="true".
 */
public final class DrawableStates {
    public static final int[] HIGHLIGHTED_STATE_SET = { R.attr.state_highlighted };

    private DrawableStates() {
    }
}

package unnamed;

import androidx.compose.ui.Modifier;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import com.garvivel.android.messenger.R;
import java.util.Collection;

/*
 * ClientFactoryBase's uncalled members createFromString, animateSharedElement, toStringArray, isDirectionKey, set aside: this file stays out of the build.
 * ClientFactoryBase is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: StringList, StringParser, TransitionState, TransitionListenerRegistry, TransitionAnimatorListener, MetaStateMatcher, MetaStateFlags.
 * The lines are ClientFactoryBase's own, unchanged.
 */
final class ClientFactoryBaseSetAside {
    private ClientFactoryBaseSetAside() {
    }

    public static final StringList createFromString(String value) {
        return new StringList(StringParser.parse(value));
    }

    /**
     * Moves the view to its aligned end offset at once and returns an animator that runs it back
     * to the start offset. It returns null when the two already coincide.
     */
    public static ObjectAnimator animateSharedElement(View view, TransitionState state, int width, int height, float endTranslationX, float endTranslationY, float startTranslationX, float startTranslationY, TimeInterpolator interpolator, TransitionListenerRegistry registry) {
        float currentTranslationX = view.getTranslationX();
        float currentTranslationY = view.getTranslationY();
        View targetView = state.sharedView;
        int[] position = (int[]) targetView.getTag(R.id.transition_position);
        
        float alignedTranslationX = endTranslationX;
        float alignedTranslationY = endTranslationY;

        // A position stored on the shared view under the transition_position tag overrides the
        // given end translation. For example, a position of (120, 40) with width 100, height 30
        // and a current translation of (5, 0) gives an aligned translation of (25, 10).
        if (position != null) {
            alignedTranslationX = (position[0] - width) + currentTranslationX;
            alignedTranslationY = (position[1] - height) + currentTranslationY;
        }

        // These deltas are worked out before setTranslation changes the view, so they rest on the
        // translation the view had when the call began.
        int deltaX = EasingValues.round(alignedTranslationX - currentTranslationX) + width;
        int deltaY = EasingValues.round(alignedTranslationY - currentTranslationY) + height;

        view.setTranslationX(alignedTranslationX);
        view.setTranslationY(alignedTranslationY);

        // If the aligned translation already equals the start translation, there is nothing to
        // animate, so the method returns null and no listener is registered. Callers must handle a
        // null result.
        if (alignedTranslationX == startTranslationX && alignedTranslationY == startTranslationY) {
            return null;
        }

        PropertyValuesHolder propX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, alignedTranslationX, startTranslationX);
        PropertyValuesHolder propY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, alignedTranslationY, startTranslationY);

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, propX, propY);

        TransitionAnimatorListener listener = new TransitionAnimatorListener(view, targetView, deltaX, deltaY, currentTranslationX, currentTranslationY);
        registry.register(listener);

        animator.addListener(listener);
        animator.addPauseListener(listener);
        animator.setInterpolator(interpolator);

        return animator;
    }

    public static final String[] toStringArray(ListHolder holder) {
        // This only works when the holder is a StringList. Any other ListHolder throws
        // ClassCastException.
        return (String[]) ((Collection) ((StringList) holder).values).toArray(new String[0]);
    }

    public static final boolean isDirectionKey(KeyEvent event) {
        long eventKey = ChildAccountKt.getKeyId(event);
        int mask = MetaStateMatcher.ALL_MASK;
        // The method returns true as soon as one of the four meta keys matches. The mask variable
        // is never read.
        return MetaStateMatcher.matches(eventKey, MetaStateFlags.getMeta1()) ||
               MetaStateMatcher.matches(eventKey, MetaStateFlags.getMeta2()) ||
               MetaStateMatcher.matches(eventKey, MetaStateFlags.getMeta3()) ||
               MetaStateMatcher.matches(eventKey, MetaStateFlags.getMeta4());
    }
}

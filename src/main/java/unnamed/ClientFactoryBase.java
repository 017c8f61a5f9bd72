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

public abstract class ClientFactoryBase {

    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_FLAGS = 0;

    public static final StringList createFromString(String value) {
        return new StringList(StringParser.parse(value));
    }

    /**
     * Each set bit in defaultFlags discards one argument in favour of a default: bit 4 forces
     * enabled to true, bit 8 drops the description, and bit 16 drops the chooser. With
     * defaultFlags 12, enabled is true and content is null whatever was passed in.
     */
    public static Modifier attachFlow(Modifier modifier, Reference3 reference, Source2 source, boolean hasContent, String description, Chooser chooser, Dialog2 dialog, int defaultFlags) {
        boolean enabled = (defaultFlags & 4) != 0 ? true : hasContent;
        String content = (defaultFlags & 8) != 0 ? null : description;
        Chooser finalChooser = (defaultFlags & 16) != 0 ? null : chooser;

        Modifier factory;
        // Only the last branch builds something different. A source that passes isNotNull and a
        // null source both get a plain SourceModifier, and the null case also passes null as its
        // source.
        if (StringUtils.isNotNull(source)) {
            factory = new SourceModifier(reference, source, false, enabled, content, finalChooser, dialog);
        } else if (source == null) {
            factory = new SourceModifier(reference, null, false, enabled, content, finalChooser, dialog);
        } else {
            Modifier mode = Modifier.Companion;
            if (reference != null) {
                // When a reference is present, the source is bound to it first and the
                // SourceModifier is chained after the binding, so the binding runs before it.
                Modifier bound = SourceBinder.bind(mode, reference, source);
                factory = bound.then(new SourceModifier(reference, null, false, enabled, content, finalChooser, dialog));
            } else {
                factory = ModifierFactory.create(mode, new SourceFlowModifier(source, enabled, content, finalChooser, dialog));
            }
        }

        return modifier.then(factory);
    }

    /**
     * The bit layout here is not the one attachFlow uses. Bit 1 forces enabled to true, bit 2
     * drops the description and bit 4 drops the chooser, so the same int means different things in
     * the two methods.
     */
    public static Modifier attachFlowNoSource(Modifier modifier, boolean hasContent, String description, Chooser chooser, Dialog2 dialog, int defaultFlags) {
        boolean enabled = (defaultFlags & 1) != 0 ? true : hasContent;
        String content = (defaultFlags & 2) != 0 ? null : description;
        Chooser finalChooser = (defaultFlags & 4) != 0 ? null : chooser;

        return modifier.then(new SourceModifier(null, null, true, enabled, content, finalChooser, dialog));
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

    /**
     * Narrows both callbacks to ClientCallback with a cast. Each argument must really be a
     * ClientCallback, or a ClassCastException is thrown here.
     */
    public Client createClient(Context context, Looper looper, Host host, Object optionsOrFeatures, ClientCallbacks callbacks, ConnectionCallbacks callbacks2) {
        return buildClient(context, looper, host, optionsOrFeatures, (ClientCallback) callbacks, (ClientCallback) callbacks2);
    }

    public Client buildClient(Context context, Looper looper, Host host, Object optionsOrFeatures, ClientCallback callback1, ClientCallback callback2) {
        // Subclasses must override this method, because the base version always throws.
        throw new UnsupportedOperationException("buildClient must be implemented");
    }
}

package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

import java.util.WeakHashMap;
import androidx.core.graphics.Insets;

/// Watches for system inset changes on a view and, when appropriate, animates the transition
/// between the previous and new inset values. If the view has not yet been laid out the listener
/// simply records the insets without animating
public final class InsetsAnimationListener2 implements View.OnApplyWindowInsetsListener {

    /// The animation callback this listener was created with
    public final AnimationCallback callback;
    /// The last set of insets observed. Used to detect changes and orchestrate animations
    public InsetsSnapshot lastInsets;

    /// `view` is the view that hosts the listener and is used to seed the initial insets state
    /// `callback` is the animation callback this listener belongs to
    /// If the view already has insets, a copy of them is used as the initial state
    public InsetsAnimationListener2(View view, AnimationCallback callback) {
        // Picks the insets implementation for the running SDK level and converts it to a snapshot.
        // The checks go from highest level down, so each branch must stay below the ones above it.
        this.callback = callback;
        WeakHashMap viewMap = ViewCompatState.viewMap;
        InsetsSnapshot initial = WindowInsetsCompat2.applyInsets(view);
        InsetsSnapshot compat = null;
        if (initial != null) {
            InsetsView impl;
            int version = Build.VERSION.SDK_INT;
            if (version >= 36) {
                impl = new InsetsImpl36(initial);
            } else if (version >= 35) {
                impl = new InsetsImpl35(initial);
            } else if (version >= 34) {
                impl = new PaddingLayer(initial);
            } else if (version >= 31) {
                impl = new InsetsImpl31(initial);
            } else if (version >= 30) {
                impl = new InsetsImpl30(initial);
            } else if (version >= 29) {
                impl = new InsetsImpl29(initial);
            } else {
                impl = new InsetsImplBase(initial);
            }
            compat = impl.toCompat();
        }
        this.lastInsets = compat;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Before the first layout there is nothing on screen to animate, so the insets are only
        // recorded. The first change after layout then animates from them.
        if (!view.isLaidOut()) {
            lastInsets = InsetsSnapshot.fromWindowInsets(view, insets);
            return InsetsUtils.dispatchDefault(view, insets);
        }

        final InsetsSnapshot current = InsetsSnapshot.fromWindowInsets(view, insets);
        final InsetsState currentState = current.insetsState;
        InsetsSnapshot previous = lastInsets;
        // No snapshot yet, so it falls back to the insets the view currently reports.
        if (previous == null) {
            WeakHashMap viewMap = ViewCompatState.viewMap;
            previous = WindowInsetsCompat2.applyInsets(view);
            lastInsets = previous;
        }
        // Still nothing to compare against, so this change only becomes the baseline.
        if (previous == null) {
            lastInsets = current;
            return InsetsUtils.dispatchDefault(view, insets);
        }

        final AnimationCallback viewCallback = InsetsUtils.getCallback(view);
        // The callback is already working toward these exact insets. Starting another animation
        // would restart it, so the insets are passed through and the baseline is left unchanged.
        if (viewCallback != null && Objects.equals((InsetsSnapshot) viewCallback.insets, current)) {
            return InsetsUtils.dispatchDefault(view, insets);
        }

        int showTypes = 0;
        int hideTypes = 0;
        // Walks every inset type bit and sorts the ones that changed into growing and shrinking
        for (int type = 1; type <= 512; type <<= 1) {
            final Insets incoming = currentState.getInsets(type);
            final Insets previousValues = previous.insetsState.getInsets(type);
            // An unchanged type counts as both shrinking and growing. A type that grows on one
            // side and shrinks on another counts as neither. The check below skips both cases, so
            // only clear one-way changes are animated.
            final boolean shrinking =
                    incoming.left <= previousValues.left
                            && incoming.top <= previousValues.top
                            && incoming.right <= previousValues.right
                            && incoming.bottom <= previousValues.bottom;
            final boolean growing =
                    incoming.left >= previousValues.left
                            && incoming.top >= previousValues.top
                            && incoming.right >= previousValues.right
                            && incoming.bottom >= previousValues.bottom;
            final boolean shrink = shrinking && !growing;
            final boolean grow = growing && !shrinking;
            if (shrink == grow) {
                continue;
            }
            if (shrink) {
                hideTypes |= type;
            } else {
                showTypes |= type;
            }
        }

        final int animatedTypes = showTypes | hideTypes;
        // No type changed in one direction, so the new insets become the baseline without
        // animating.
        if (animatedTypes == 0) {
            lastInsets = current;
            return InsetsUtils.dispatchDefault(view, insets);
        }

        final Interpolator interpolator;
        // Bit 8 is checked before the 0x207 group, so when both change the IME interpolators are
        // used. Within each group, showing wins over hiding.
        if ((showTypes & 8) != 0) {
            interpolator = InsetsUtils.IME_SHOW_INTERPOLATOR;
        } else if ((hideTypes & 8) != 0) {
            interpolator = InsetsUtils.IME_HIDE_INTERPOLATOR;
        } else if ((showTypes & 0x207) != 0) {
            interpolator = InsetsUtils.SYSTEM_SHOW_INTERPOLATOR;
        } else if ((hideTypes & 0x207) != 0) {
            interpolator = InsetsUtils.SYSTEM_HIDE_INTERPOLATOR;
        } else {
            // Only types outside bit 8 and 0x207 changed, so no interpolator is set.
            interpolator = null;
        }

        // 160 ms whenever bit 8 is part of the change, otherwise 250 ms.
        final long durationMs = (animatedTypes & 8) != 0 ? 160L : 250L;
        final WindowInsetsAnimationHelper animation = new WindowInsetsAnimationHelper(
                animatedTypes,
                interpolator,
                durationMs
        );
        // The animation must report fraction 0 before start is dispatched, so listeners first see
        // the starting state.
        animation.impl.setFraction(0f);

        final ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(animation.impl.getDurationMillis());

        final Insets currentAnimatedInsets = currentState.getInsets(animatedTypes);
        final Insets previousInsets = previous.insetsState.getInsets(animatedTypes);
        // The bounds are per-side minimum and maximum, so they are the same whichever way the
        // change goes. For example, a bottom inset going from 0 to 300 or from 300 to 0 gives from
        // 0 and to 300.
        final Insets from =
                Insets.of(
                        Math.min(currentAnimatedInsets.left, previousInsets.left),
                        Math.min(currentAnimatedInsets.top, previousInsets.top),
                        Math.min(currentAnimatedInsets.right, previousInsets.right),
                        Math.min(currentAnimatedInsets.bottom, previousInsets.bottom));
        final Insets to =
                Insets.of(
                        Math.max(currentAnimatedInsets.left, previousInsets.left),
                        Math.max(currentAnimatedInsets.top, previousInsets.top),
                        Math.max(currentAnimatedInsets.right, previousInsets.right),
                        Math.max(currentAnimatedInsets.bottom, previousInsets.bottom));
        final TaggedPair bounds = new TaggedPair(19, from, to);

        // Start is dispatched before the animator is attached or run, so the callback sees the end
        // insets before the first update.
        InsetsUtils.dispatchStart(view, animation, current, false);

        anim.addUpdateListener(new InsetsUpdateListener(
                animation,
                current,
                previous,
                animatedTypes,
                view));
        anim.addListener(new RevealAnimatorListener(
                4,
                animation,
                view));
        // The animator is not started here. Its start is handed to the deferred mechanism along
        // with the bounds.
        DeferredInsetsAnimation.defer(
                view,
                new DeferredAnimationStart(
                        view,
                        animation,
                        bounds,
                        anim));

        // The baseline moves to the end insets now, not when the animation finishes. A further
        // change during the animation is compared against these insets.
        lastInsets = current;
        return InsetsUtils.dispatchDefault(view, insets);
    }
}

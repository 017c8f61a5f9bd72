package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.Composer;
import android.content.Context;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/*
 * ComposableHelpers' set-aside member: SpringAnimation (createTextContent went back into
 * ComposableHelpers: ChatItemRenderer calls it). This file stays out
 * of the build: its lines are ComposableHelpers' own static methods as they stood (put them back to
 * restore one). ComposableHelpers is a holder R8 filled with the static members of several files.
 *
 * Its one caller, AnimatedBorderComposable (the chats list's quiz banner, in the build),
 * passes the item's LazyItemScope; ComposableHelpers.SpringAnimation(LazyItemScope, Composer) now hands on
 * to the same divider (QuizBannerParts.kt). These lines stay out: they need more than small mends (names whose
 * content nothing shows, or copies of library internals): TweenSpec, AnimationSpecs.spring, Offset,
 * AnimationDefaults.visibilityThresholds, LazyAnimateItemElement (Compose's internal animateItem
 * element), TimeUtils.render.
 */
final class ComposableHelpersSetAside {
    private ComposableHelpersSetAside() {
    }

    public static final void SpringAnimation(LazyListState state, Composer composer) {
        // The fade-in and exit specs are built the same way; only the entrance spec carries an
        // explicit Offset.
        TweenSpec fadeInSpec = AnimationSpecs.spring(0.0F, 400.0F, null, 5);

        Map animationMap = AnimationDefaults.visibilityThresholds;
        // 4294967297 is 2^32 + 1, which is 1 in both the high and the low 32-bit halves.
        TweenSpec entranceNode = AnimationSpecs.spring(0.0F, 400.0F, new Offset(4294967297L), 1);
        TweenSpec exitGestureDetector = AnimationSpecs.spring(0.0F, 400.0F, null, 5);

        LazyAnimateItemElement scrollState = new LazyAnimateItemElement(fadeInSpec, entranceNode, exitGestureDetector);
        TimeUtils.render(scrollState, 0.0F, 0L, composer, 0, 6);
    }
}

/*
 * Acts as a single three-argument function whose behaviour is picked by an integer id, with two
 * captured values that each branch casts to the types it needs. Ids 3, 15 and 18 draw Compose UI
 * inside a scope supplied as the first argument: an icon header, a member card with a badge and an
 * avatar, and a wishlist note. Each of these three reads the changed-flags integer from the third
 * argument and either runs its body or calls skipToGroupEnd. Id 2 instead forwards an undelivered
 * coroutine element to its handler, and any other id throws.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.animation.core.TwoWayConverter;

import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlinx.coroutines.Job;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.garvivel.android.messenger.R;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements Function3 {
    /**
     * Selects the branch in invoke; only 2, 3, 15 and 18 are handled, so constructing with any
     * other id makes every call throw IllegalStateException.
     */
    public final int lambdaId;
    /**
     * The two captures have no fixed type: for id 2 the first is a Function1 and the second the
     * element, for id 3 a String and an ImageVector, for id 15 a String and a State, for id 18 a
     * String and a Gender.
     */
    public final Object capture0;
    public final Object capture1;

    public ComposeContentLambda(int i, Object obj, Object obj2) {
        lambdaId = i;
        capture0 = obj;
        capture1 = obj2;
    }

    /**
     * Renders the member card; obj is the BoxWithConstraintsScope, obj2 the Composer and obj3 the
     * changed flags.
     */
    private final Object renderMemberCard(Object obj, Object obj2, Object obj3) {
        String childName = (String) capture0;
        State avatarState = (State) capture1;
        BoxWithConstraintsScope embeddableContent = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        embeddableContent.getClass();
        // Bits 1–2 describe the scope argument; when the caller left both clear, the composer is
        // asked whether the scope changed, giving 4 for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(embeddableContent) ? 4 : 2;
        }
        // The body is skipped only when the bits under mask 0x13 equal 18, meaning bits 2 and 16
        // are set and bit 1 is clear; for example flags 2 give 2 ≠ 18, so the body runs, while
        // flags 18 give 18 and do not run it. Bit 1 is also passed through as the second argument.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            ColorSchemeKey colorKey = BrandColors.key;
            int accent = ColorKtKt.toArgb(AppPalette.accent(composer));
            int brand = ColorKtKt.toArgb(BrandColors.current(composer));
            // The badge gradient uses the theme accent twice, followed by the brand colour, each
            // converted to ARGB ints.
            GradientColors gradient = new GradientColors(accent, accent, brand);
            CornerRadius corner = new CornerRadius(30);
            ChildBadgeData badge = new ChildBadgeData(childName, gradient, corner);
            String description = StringResources.get(R.string.settings_member_card_desc, composer);
            Modifier modifier = Modifier.Companion;
            // The badge width is held between 96 and 224 dp.
            ButtonLayout.renderBadge(badge, description, SizeModifiers.widthIn(modifier, 96.0F, 224.0F, 0), composer, 384);
            long brandColor = BrandColors.current(composer);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            long constraints = ConstraintsScopes.constraintsOf(embeddableContent);
            // The avatar side is one third of the smaller of the available width in dp and 224 dp;
            // an unbounded width counts as infinity, so the cap applies. For example, a 150 dp
            // maximum gives 50 dp, and 360 dp or unbounded gives 224 / 3 ≈ 74.7 dp.
            Avatars.avatar(avatarState, SizeModifiers.squareSize(modifier, Math.min(ConstraintsUtils.hasBoundedWidth(constraints) ? MeasureCalls.toDp(density, ConstraintsUtils.maxWidth(constraints)) : Float.POSITIVE_INFINITY, 224.0F) / 3.0F), 0.0F,
                    brandColor, 0L, null, composer, 0, 116);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the wishlist note for id 18 inside a lazy list item; only one parameter-state pair
     * is masked here, so skipping needs the flags under 0x11 to equal 16.
     */
    private final Object renderTextContent(Object obj, Object obj2, Object obj3) {
        String text = (String) capture0;
        Gender gender = (Gender) capture1;
        LazyItemScope dialog = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        dialog.getClass();
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            StoreComposables.showWishlistNote(text, gender, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Runs the composable body selected by lambdaId
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int id = lambdaId;
        kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Arrangement.Vertical topArrangement = Arrangements.top;
        int notChanged = 2;
        Object empty = Empty.VALUE;
        boolean alwaysFalse = false;
        Unit unit = Unit.INSTANCE;
        Object second = capture1;
        Object first = capture0;
        // Each branch reads the same three arguments differently, so the argument types a caller
        // must supply depend on lambdaId.
        switch (id) {
            case 2:
                {
                    Function1 onUndelivered = (Function1) first;
                    Throwable error = (Throwable) obj;
                    // Hands the captured element and the coroutine context to the
                    // undelivered-element handler.
                    OnUndeliveredElementKt.callUndeliveredElement(onUndelivered, second, (CoroutineContext) obj3);
                    return unit;
                }
            case 3:
                {
                    String titleText = (String) first;
                    ImageVector icon = (ImageVector) second;
                    RowScope scope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    // The header gets a vector painter remembered from the captured icon, so it is
                    // built in composition rather than per call.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        Headers.iconHeader(titleText, VectorPainterKt.rememberVectorPainter(icon, composer, 0), composer, 27712, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                return renderMemberCard(obj, obj2, obj3);
            case 18:
                return renderTextContent(obj, obj2, obj3);
            // Ids without a branch fail loudly instead of returning Unit, which makes a mismatched
            // id visible at the first invocation.
            default:
                throw new IllegalStateException("ComposeContentLambda kind " + id);
        }
    }
}

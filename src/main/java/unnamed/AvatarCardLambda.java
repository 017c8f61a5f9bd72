/*
 * Keeps AvatarCard's seven arguments and its changed mask from the original call, set once in the
 * constructor, so invoke can pass them back unchanged; the Composer comes from the recomposition
 * that runs the lambda, and the Integer Compose passes is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ProfileComposables.AvatarCard: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class AvatarCardLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ProfileState rubricContext;
    public final LabeledItem rubricItem;
    public final WishlistItem wishlistItem;
    public final boolean z;
    public final Function0 callback2;
    public final Modifier modifier;
    public final Painter quizItem;
    /**
     * The changed bitmask AvatarCard received on its original call, stored as passed.
     */
    public final int changed;

    public AvatarCardLambda(ProfileState rubricContext, LabeledItem rubricItem, WishlistItem wishlistItem, boolean z, Function0 callback2, Modifier modifier, Painter quizItem, int changed) {
        // Arity 2 matches Function2's Composer and Integer parameters.
        super(2);
        this.rubricContext = rubricContext;
        this.rubricItem = rubricItem;
        this.wishlistItem = wishlistItem;
        this.z = z;
        this.callback2 = callback2;
        this.modifier = modifier;
        this.quizItem = quizItem;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets bit 0, the force bit, so the restarted AvatarCard runs its body instead
        // of skipping it; updateChangedFlags then prepares the remaining bits for the restart.
        ProfileComposables.AvatarCard(rubricContext, rubricItem, wishlistItem, z, callback2, modifier, quizItem, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

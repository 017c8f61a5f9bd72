/*
 * Holds the captured arguments of one recomposition restart in one of two shapes, picked by the
 * constructor used: the owner fragment and its flags, or the wishlist screen's six arguments and
 * its flags. The arity field records which shape was filled. When Compose calls invoke, the
 * owner's content is run again only for the two-argument shape with caseId -1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ChildWishlistDetailFragment.content, WishlistScreens.renderWishlistScreen:
 * when its recompose scope is invalidated, Compose calls it and it runs the same composable again
 * with the arguments it captured, its changed flags marked as forced (updateChangedFlags(changed |
 * 1)).
 */
public final class WishlistRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ChildWishlistDetailFragment owner;
    public final int changed;
    public final ItemRegistry registry;
    public final Function1 onReorder;
    public final Function1 onEdit;
    public final Function0 onShare;
    public final Function0 onRules;
    public final Modifier modifier;
    /**
     * Both constructors set caseId to -1; invoke checks it together with arity (2 or 7) to choose
     * what to run.
     */
    public final int caseId;
    public final int arity;

    /**
     * Every screen argument stays null here, so invoke may read only owner and changed.
     */
    public WishlistRestart(ChildWishlistDetailFragment owner, int changed) {
        super(2);
        this.owner = owner;
        this.changed = changed;
        this.registry = null;
        this.onReorder = null;
        this.onEdit = null;
        this.onShare = null;
        this.onRules = null;
        this.modifier = null;
        this.caseId = -1;
        this.arity = 2;
    }

    public WishlistRestart(ItemRegistry registry, Function1 onReorder, Function1 onEdit, Function0 onShare, Function0 onRules, Modifier modifier, int changed) {
        super(2);
        // No owner exists in this shape.
        this.owner = null;
        this.changed = changed;
        this.registry = registry;
        this.onReorder = onReorder;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onRules = onRules;
        this.modifier = modifier;
        this.caseId = -1;
        this.arity = 7;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (arity == 2 && caseId == -1) {
            // The Integer that Compose passes is not read; the flags come only from the captured
            // changed value.
            owner.content(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        } else {
            throw new IllegalStateException("WishlistRestart: unknown case " + caseId);
        }
        return Unit.INSTANCE;
    }
}

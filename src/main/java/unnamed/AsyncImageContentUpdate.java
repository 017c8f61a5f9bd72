/*
 * Holds every argument of one AsyncImageContent call in final fields, set once by the constructor,
 * and replays them from invoke whenever Compose restarts the scope. invoke picks its path by
 * caseId: 0 and 1 both pass the captured arguments, the Composer that Compose supplies and a
 * recomputed first changed mask. Any other caseId throws IllegalStateException. The defaults,
 * changed2 and defaults2 masks go back exactly as they were captured.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ComposableHelpers.AsyncImageContent: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class AsyncImageContentUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ItemList primaryItems;
    public final Function2 header;
    public final Function1 onHeaderClick;
    public final Function1 onSearchClick;
    public final ChatSelection image;
    public final QuizDescription session;
    public final Function1 onOpen;
    public final Function1 onRefresh;
    public final ItemList secondaryItems;
    public final Function1 onCreate;
    public final Function1 onEdit;
    public final ItemList pinnedItems;
    public final Function1 onPin;
    public final Function1 onUnpin;
    public final ItemList archivedItems;
    public final Function1 onArchive;
    public final ItemList mutedItems;
    public final Function1 onMute;
    public final Function0 dialog;
    public final Function3 itemContent;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    public final Function3 headerContent;
    public final Function3 footerContent;
    public final Modifier modifier;
    public final LazyListState listState;
    /**
     * changed is the first changed mask of the original call, and the only mask that invoke alters
     * before passing it on.
     */
    public final int changed;
    /**
     * defaults, changed2 and defaults2 are passed back untouched, so the replayed call sees the
     * same default and changed bits for the later parameters.
     */
    public final int defaults;
    public final int changed2;
    public final int defaults2;
    /**
     * Selects the branch of invoke. Only 0 and 1 are handled, and both lead to the same call.
     */
    public final int caseId;

    public AsyncImageContentUpdate(ItemList primaryItems, Function2 header, Function1 onHeaderClick, Function1 onSearchClick, ChatSelection image, QuizDescription session, Function1 onOpen, Function1 onRefresh, ItemList secondaryItems, Function1 onCreate, Function1 onEdit, ItemList pinnedItems, Function1 onPin, Function1 onUnpin, ItemList archivedItems, Function1 onArchive, ItemList mutedItems, Function1 onMute, Function0 dialog, Function3 itemContent, Function3 leadingContent, Function3 trailingContent, Function3 headerContent, Function3 footerContent, Modifier modifier, LazyListState listState, int changed, int defaults, int changed2, int defaults2, int caseId) {
        // Arity 2 matches the Composer and Integer that Compose passes to a restart lambda.
        super(2);
        this.primaryItems = primaryItems;
        this.header = header;
        this.onHeaderClick = onHeaderClick;
        this.onSearchClick = onSearchClick;
        this.image = image;
        this.session = session;
        this.onOpen = onOpen;
        this.onRefresh = onRefresh;
        this.secondaryItems = secondaryItems;
        this.onCreate = onCreate;
        this.onEdit = onEdit;
        this.pinnedItems = pinnedItems;
        this.onPin = onPin;
        this.onUnpin = onUnpin;
        this.archivedItems = archivedItems;
        this.onArchive = onArchive;
        this.mutedItems = mutedItems;
        this.onMute = onMute;
        this.dialog = dialog;
        this.itemContent = itemContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.modifier = modifier;
        this.listState = listState;
        this.changed = changed;
        this.defaults = defaults;
        this.changed2 = changed2;
        this.defaults2 = defaults2;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (caseId == 0) {
            // changed | 1 sets bit 0, the force bit, before updateChangedFlags runs. For example,
            // a captured 6 becomes 7, so the composable recomposes instead of skipping, even when
            // the arguments compare equal.
            ComposableHelpers.AsyncImageContent(primaryItems, header, onHeaderClick, onSearchClick, image, session, onOpen, onRefresh, secondaryItems, onCreate, onEdit, pinnedItems, onPin, onUnpin, archivedItems, onArchive, mutedItems, onMute, dialog, itemContent, leadingContent, trailingContent, headerContent, footerContent, modifier, listState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, changed2, defaults2);
        } else if (caseId == 1) {
            ComposableHelpers.AsyncImageContent(primaryItems, header, onHeaderClick, onSearchClick, image, session, onOpen, onRefresh, secondaryItems, onCreate, onEdit, pinnedItems, onPin, onUnpin, archivedItems, onArchive, mutedItems, onMute, dialog, itemContent, leadingContent, trailingContent, headerContent, footerContent, modifier, listState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, changed2, defaults2);
        } else {
            // A lambda built with any other caseId fails on its first restart, not at
            // construction.
            throw new IllegalStateException("AsyncImageContentUpdate: unknown case " + caseId);
        }
        // Compose ignores the result. Unit.INSTANCE only meets Function2's return type.
        return Unit.INSTANCE;
    }
}

/*
 * Carries the eight arguments of one AttachmentItem call plus its changed mask. On each restart it
 * hands them back, with the Composer that Compose supplies, through a single path with no case
 * dispatch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.uuid.Uuid;

/**
 * Restart lambda of MessengerComposables.AttachmentItem: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class AttachmentItemRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final UuidMapChecker selectedItems;
    public final String attachmentId;
    public final String displayName;
    public final Object leadingIcon;
    public final Uuid eid;
    public final ActionHandler2 onAttachmentClick;
    public final ItemList onAttachmentRemove;
    public final boolean z;
    public final int changed;

    public AttachmentItemRestart(UuidMapChecker selectedItems, String attachmentId, String displayName, Object leadingIcon, Uuid eid, ActionHandler2 onAttachmentClick, ItemList onAttachmentRemove, boolean z, int changed) {
        // Arity 2 matches the Composer and Integer that Compose passes on restart.
        super(2);
        this.selectedItems = selectedItems;
        this.attachmentId = attachmentId;
        this.displayName = displayName;
        this.leadingIcon = leadingIcon;
        this.eid = eid;
        this.onAttachmentClick = onAttachmentClick;
        this.onAttachmentRemove = onAttachmentRemove;
        this.z = z;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only changed is recomputed. With bit 0 forced on (0 becomes 1), the composable runs
        // again instead of skipping, and every other argument is passed in its original position.
        MessengerComposables.AttachmentItem(selectedItems, attachmentId, displayName, leadingIcon, eid, onAttachmentClick, onAttachmentRemove, z, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

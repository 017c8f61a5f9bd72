/*
 * Adapts an item source for a lazy layout. size, getKey and getItem's fallback read from
 * itemsSource, while getItem first tries an entry from a window held in intervals. bindItem
 * composes each item inside PinnableItems.wrap, tied to the state's pinned items, in a restart
 * group that can re-invoke it with the same arguments. Equality and hashCode depend only on
 * itemsSource.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public final class LazyItemProvider2 implements ItemsSource {
    public final ParticipantState state;
    public final Holder itemsSource;
    public final ItemContentScope latestContent;
    public final androidx.compose.foundation.lazy.layout.c intervals;

    public LazyItemProvider2(ParticipantState participantState, Holder holder, ItemContentScope itemContentScope, androidx.compose.foundation.lazy.layout.c cVar) {
        this.state = participantState;
        this.itemsSource = holder;
        this.latestContent = itemContentScope;
        this.intervals = cVar;
    }

    @Override
    public final int size() {
        return this.itemsSource.getIntervals().size;
    }

    @Override
    public final Object getItem(int i) {
        Object[] dataForRelativeIndex = intervals.b;
        // Shifts the absolute index by intervals.c into the intervals.b array. Example: with c =
        // 10 and a 5-entry array, index 12 reads slot 2, while index 16 gives slot 6, which is out
        // of range and yields null.
        int iRelativeIndex = i - intervals.c;
        Object content = (iRelativeIndex < 0 || iRelativeIndex >= dataForRelativeIndex.length) ? null : dataForRelativeIndex[iRelativeIndex];
        // A null slot or an out-of-range index falls back to itemsSource.getDefaultKey(i).
        return content == null ? this.itemsSource.getDefaultKey(i) : content;
    }

    @Override
    public final Object getKey(int i) {
        return this.itemsSource.getContentType(i);
    }

    @Override
    public final void bindItem(final int i, final Object obj, Composer composer, final int i2) {
        composer.startRestartGroup(-462424778);
        // Each parameter adds a changed or unchanged bit: 4 or 2 for i, 32 or 16 for obj, 256 or
        // 128 for this.
        int i3 = i2 | (composer.changed(i) ? 4 : 2) | (composer.changedInstance(obj) ? 32 : 16) | (composer.changed(this) ? 256 : 128);
        // Mask 147 keeps bits 1, 2, 16 and 128. It equals 146 when all three unchanged bits are
        // set and bit 1 is clear. Only then may the body be skipped.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            // The flag expression moves obj's bits down by 3 and i's bits up by 3, matching wrap's
            // argument order (obj first, then i) before the constant 3072.
            PinnableItems.wrap(obj, i, this.state.pinnedItems, ComposeLambdaFactory.composableLambda(-824725566, new ItemLambda(this, i, 1), composer), composer, ((i3 >> 3) & 14) | 3072 | ((i3 << 3) & 112));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope effectT = composer.endRestartGroup();
        if (effectT != null) {
            // If the group can restart, it re-runs bindItem later with the same index, item and
            // flags.
            effectT.updateScope(new RestartLambda(this, i, obj, i2, 6));
        }
    }

    @Override
    public final int indexOf(Object obj) {
        return intervals.a(obj);
    }

    /**
     * Two providers with the same itemsSource are equal even when their state or intervals differ;
     * hashCode follows the same rule.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemProvider2)) {
            return false;
        }
        Holder holder = ((LazyItemProvider2) obj).itemsSource;
        Holder holder2 = this.itemsSource;
        return ErrorHandler.areEqual(holder2, holder);
    }

    @Override
    public final int hashCode() {
        return this.itemsSource.hashCode();
    }
}
